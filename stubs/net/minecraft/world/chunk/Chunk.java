// Stand-in for Minecraft 1.7.10 (host): a generated chunk, holding the blocks its generator laid out.
package net.minecraft.world.chunk;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class Chunk {
	private final Block[] blocks;
	private final int height;

	// Arrays are indexed (x * 16 + z) * height + y, with height = blocks.length / 256.
	public Chunk(World world, Block[] blocks, byte[] metadata, int chunkX, int chunkZ) {
		this.blocks = blocks;
		this.height = blocks.length / 256;
	}

	public Block func_150810_a(int x, int y, int z) {
		Block block = y >= 0 && y < height ? blocks[(x * 16 + z) * height + y] : null;
		return block == null ? Blocks.field_150350_a : block;
	}
}
