// Stand-in for Minecraft 1.7.10 (host): the skeleton; type 0 is normal, type 1 the wither skeleton (fire-proof).
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntitySkeleton extends EntityLivingBase {
	private int skeletonType;

	public EntitySkeleton(World world) {
		super(world);
	}

	public int func_82202_m() { return skeletonType; }

	public void func_82201_a(int type) {
		skeletonType = type;
		field_70178_ae = type == 1;
	}
}
