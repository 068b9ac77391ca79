// Stand-in for Minecraft 1.7.10 (host): fire, taking Forge's per-block flammability.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFire extends Block {
	public BlockFire() {
		super(Material.field_151581_o);
	}

	public void setFireInfo(Block block, int encouragement, int flammability) {
	}
}
