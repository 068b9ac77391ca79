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
				// The stride is 128 per bx and 2048 per bz. For example, bx=1, bz=2 gives 128 +
				// 4096 = 4224, and the largest, bx=bz=15, gives 1920 + 30720 = 32640.
				int flatComponent = bx * 128 + bz * 2048;
				blocks[flatComponent] = Blocks.field_150357_h;
			}		
	}
	public void func_147422_a(int x, int z, Block[] blocks, byte[] metadata, BiomeGenBase[] biomes) {
		return;
	}
	public void func_73153_a(IChunkProvider provider, int chunkX, int chunkZ) {
		return;
	}
}
