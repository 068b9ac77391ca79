// Stand-in for Minecraft 1.7.10 (host): the cave spider, a smaller spider.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityCaveSpider extends EntitySpider {
	public EntityCaveSpider(World world) {
		super(world);
	}

	@Override
	public float func_110138_aP() { return 12.0F; }
}
