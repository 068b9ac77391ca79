// Stand-in for Minecraft 1.7.10 (host): a living entity that grows up; a negative age is a child.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityAgeable extends EntityLivingBase {
	private int growingAge;

	public EntityAgeable(World world) {
		super(world);
	}

	public void func_70873_a(int age) { growingAge = age; }

	@Override
	public boolean func_70631_g_() { return growingAge < 0; }
}
