// Stand-in for Minecraft 1.7.10 (host): the cake block, whose metadata counts eaten slices.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockCake extends Block {
	public BlockCake() {
		super(Material.field_151568_F);
	}

	@Override
	public boolean func_149662_c() { return false; }

	@Override
	public boolean func_149686_d() { return false; }
}
