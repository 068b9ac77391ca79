// Stand-in for Minecraft 1.7.10 (host): a log, which keeps nearby leaves from decaying.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;

public class BlockLog extends Block {
	public BlockLog() {
		super(Material.field_151575_d);
		func_149711_c(2.0F);
		func_149672_a(field_149766_f);
	}

	@Override
	public boolean canSustainLeaves(IBlockAccess world, int x, int y, int z) { return true; }

	@Override
	public int func_149692_a(int metadata) { return metadata & 3; }
}
