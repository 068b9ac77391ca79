// Stand-in for Minecraft 1.7.10 (host): the spider.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntitySpider extends EntityLivingBase {
	public EntitySpider(World world) {
		super(world);
	}

	/**
	 * Fixed; the game reads an attribute.
	 */
	@Override
	public float func_110138_aP() { return 16.0F; }
}
