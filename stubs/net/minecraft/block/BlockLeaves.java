// Stand-in for Minecraft 1.7.10 (host): leaves, which count as leaves for decay and have named subtypes.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;

public abstract class BlockLeaves extends Block {
	public BlockLeaves() {
		super(Material.field_151584_j);
		func_149711_c(0.2F);
		func_149713_g(1);
		func_149672_a(field_149779_h);
	}

	public abstract String[] func_150125_e();

	@Override
	public boolean isLeaves(IBlockAccess world, int x, int y, int z) { return true; }

	@Override
	public boolean func_149662_c() { return false; }

	// The basic foliage colour, with no biome to tint it.
	@Override
	public int func_149720_d(IBlockAccess world, int x, int y, int z) { return 0x48B518; }

	@Override
	public int func_149692_a(int metadata) { return metadata & 3; }
}
