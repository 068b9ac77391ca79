// Stand-in for Minecraft 1.7.10 (host): the squid.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntitySquid extends EntityLivingBase {
	public EntitySquid(World world) {
		super(world);
	}

	/**
	 * Fixed; the game reads an attribute.
	 */
	@Override
	public float func_110138_aP() { return 10.0F; }
}
