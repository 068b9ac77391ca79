// Stand-in for Minecraft 1.7.10 (host): a block of the falling kind (sand, gravel); nothing falls here.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFalling extends Block {
	public static boolean field_149832_M;

	public BlockFalling() {
		super(Material.field_151595_p);
	}

	public BlockFalling(Material material) {
		super(material);
	}
}
