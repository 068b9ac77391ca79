// Stand-in for Minecraft 1.7.10 (host): fire, keeping Forge's per-block flammability table.
package net.minecraft.block;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.block.material.Material;

public class BlockFire extends Block {
	private final Map<Block, int[]> fireInfo = new IdentityHashMap<Block, int[]>();

	public BlockFire() {
		super(Material.field_151581_o);
	}

	public void setFireInfo(Block block, int encouragement, int flammability) {
		fireInfo.put(block, new int[] { encouragement, flammability });
	}
}
