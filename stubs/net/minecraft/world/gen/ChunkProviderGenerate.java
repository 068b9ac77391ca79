// Stand-in for Minecraft 1.7.10 (host): the overworld generator, reduced to a chunk laid out by its terrain and biome steps, which are empty here for subclasses to fill.
package net.minecraft.world.gen;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;

public class ChunkProviderGenerate implements IChunkProvider {
	private final World worldObj;

	public ChunkProviderGenerate(World world, long seed, boolean mapFeatures) {
		this.worldObj = world;
	}

	// Terrain step.
	public void func_147424_a(int chunkX, int chunkZ, Block[] blocks) {}

	// Biome step.
	public void func_147422_a(int chunkX, int chunkZ, Block[] blocks, byte[] metadata, BiomeGenBase[] biomes) {}

	@Override
	public Chunk func_73154_d(int chunkX, int chunkZ) {
		Block[] blocks = new Block[65536];
		byte[] metadata = new byte[65536];
		BiomeGenBase[] biomes = new BiomeGenBase[256];
		func_147424_a(chunkX, chunkZ, blocks);
		func_147422_a(chunkX, chunkZ, blocks, metadata, biomes);
		return new Chunk(worldObj, blocks, metadata, chunkX, chunkZ);
	}

	@Override
	public void func_73153_a(IChunkProvider provider, int chunkX, int chunkZ) {}
}
