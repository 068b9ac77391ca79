// Stand-in for Minecraft 1.7.10 (host): sand, a falling block whose metadata is its subtype.
package net.minecraft.block;

public class BlockSand extends BlockFalling {
	public BlockSand() {
		func_149672_a(field_149776_m);
	}

	@Override
	public int func_149692_a(int metadata) { return metadata; }
}
