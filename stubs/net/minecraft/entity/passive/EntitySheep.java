// Stand-in for Minecraft 1.7.10 (host): the sheep.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntitySheep extends EntityAnimal {
	public EntitySheep(World world) {
		super(world);
	}

	@Override
	public float func_110138_aP() { return 8.0F; }
}
