// Stand-in for Minecraft 1.7.10 (host): the overworld generator, reduced to a flat fill.
package net.minecraft.world.gen;

import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;

public class ChunkProviderGenerate implements IChunkProvider {
	private final World worldObj;

	public ChunkProviderGenerate(World world, long seed, boolean mapFeatures) {
		this.worldObj = world;
	}

	// Terrain: stone up to y 63.
	public void func_147424_a(int chunkX, int chunkZ, Block[] blocks) {
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++)
				for (int y = 0; y < 64; y++)
					blocks[(x * 16 + z) * 256 + y] = Blocks.field_150348_b;
	}

	// Biome surface: bedrock floor, dirt under a grass top.
	public void func_147422_a(int chunkX, int chunkZ, Block[] blocks, byte[] metadata, BiomeGenBase[] biomes) {
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++) {
				int column = (x * 16 + z) * 256;
				blocks[column] = Blocks.field_150357_h;
				blocks[column + 60] = blocks[column + 61] = blocks[column + 62] = Blocks.field_150346_d;
				blocks[column + 63] = Blocks.field_150349_c;
			}
	}

	@Override
	public Chunk func_73154_d(int chunkX, int chunkZ) {
		Block[] blocks = new Block[65536];
		byte[] metadata = new byte[65536];
		BiomeGenBase[] biomes = new BiomeGenBase[256];
		Arrays.fill(biomes, BiomeGenBase.field_76772_c);
		func_147424_a(chunkX, chunkZ, blocks);
		func_147422_a(chunkX, chunkZ, blocks, metadata, biomes);
		return new Chunk(worldObj, blocks, metadata, chunkX, chunkZ);
	}

	@Override
	public void func_73153_a(IChunkProvider provider, int chunkX, int chunkZ) {}
}
