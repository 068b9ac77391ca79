// Stand-in for Minecraft 1.7.10 (host): the creeper, powered once lightning strikes it.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.world.World;

public class EntityCreeper extends EntityLivingBase {
	private boolean powered;

	public EntityCreeper(World world) {
		super(world);
	}

	public boolean func_70830_n() { return powered; }

	@Override
	public void func_70077_a(EntityLightningBolt bolt) {
		super.func_70077_a(bolt);
		powered = true;
	}
}
