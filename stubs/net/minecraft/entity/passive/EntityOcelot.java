// Stand-in for Minecraft 1.7.10 (host): the ocelot.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityOcelot extends EntityAnimal {
	public EntityOcelot(World world) {
		super(world);
	}

	@Override
	public float func_110138_aP() { return 10.0F; }
}
