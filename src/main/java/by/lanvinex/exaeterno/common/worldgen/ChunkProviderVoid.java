/*
 * Generates a world that is empty apart from a single layer. For each of the 16 by 16 columns,
 * exactly one array entry is set to Blocks.field_150357_h. The biome and population steps do
 * nothing.
 */
package by.lanvinex.exaeterno.common.worldgen;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderGenerate;

public class ChunkProviderVoid extends ChunkProviderGenerate {
	private final World world;

	public ChunkProviderVoid(World world, long seed) {
		super(world, seed, false);
		this.world = world;
	}
	public void func_147424_a(int x, int z, Block[] blocks) {
		for (int bx = 0; bx != 16; bx++)
			for (int bz = 0; bz != 16; bz++) {
				// A column of 256 blocks starts at (bx * 16 + bz) * 256; the layer is its y 0.
				blocks[(bx * 16 + bz) * 256] = Blocks.field_150357_h;
			}		
	}
	public void func_147422_a(int x, int z, Block[] blocks, byte[] metadata, BiomeGenBase[] biomes) {
		return;
	}
	public void func_73153_a(IChunkProvider provider, int chunkX, int chunkZ) {
		return;
	}
}
