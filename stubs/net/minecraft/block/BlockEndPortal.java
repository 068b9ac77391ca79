// Stand-in for Minecraft 1.7.10 (host): the end portal block, of which only its static flag is used.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockEndPortal extends Block {
	public static boolean field_149948_a;

	public BlockEndPortal() {
		super(Material.field_151567_E);
	}
}
