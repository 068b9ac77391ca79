// Stand-in for Minecraft 1.7.10 (host): the zombie, which may be a child and a zombie villager.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityZombie extends EntityLivingBase {
	private boolean child;
	private boolean villager;

	public EntityZombie(World world) {
		super(world);
	}

	@Override
	public boolean func_70631_g_() { return child; }

	public void func_82227_f(boolean child) { this.child = child; }

	public boolean func_82231_m() { return villager; }

	public void func_82229_g(boolean villager) { this.villager = villager; }
}
