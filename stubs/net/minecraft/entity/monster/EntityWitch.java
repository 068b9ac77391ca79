// Stand-in for Minecraft 1.7.10 (host): the witch.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityWitch extends EntityLivingBase {
	public EntityWitch(World world) {
		super(world);
	}

	/**
	 * Fixed; the game reads an attribute.
	 */
	@Override
	public float func_110138_aP() { return 26.0F; }
}
