// Stand-in for Minecraft 1.7.10 (host): the ghast, which fire does not hurt.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityGhast extends EntityLivingBase {
	public EntityGhast(World world) {
		super(world);
		field_70178_ae = true;
	}

	@Override
	public float func_110138_aP() { return 10.0F; }
}
