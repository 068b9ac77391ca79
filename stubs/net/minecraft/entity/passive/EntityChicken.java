// Stand-in for Minecraft 1.7.10 (host): the chicken.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityChicken extends EntityAnimal {
	public EntityChicken(World world) {
		super(world);
	}

	@Override
	public float func_110138_aP() { return 4.0F; }
}
