// Stand-in for Minecraft 1.7.10 (host): the nether generator, reduced to a plain fill plus the fortress generator.
package net.minecraft.world.gen;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.structure.MapGenNetherBridge;

public class ChunkProviderHell implements IChunkProvider {
	public MapGenNetherBridge field_73172_c = new MapGenNetherBridge();
	private final World worldObj;
	private final Random hellRNG;

	public ChunkProviderHell(World world, long seed) {
		this.worldObj = world;
		this.hellRNG = new Random(seed);
	}

	// Terrain: netherrack up to y 63.
	public void func_147419_a(int chunkX, int chunkZ, Block[] blocks) {
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++)
				for (int y = 0; y < 64; y++)
					blocks[(x * 16 + z) * 128 + y] = Blocks.field_150424_aL;
	}

	// Biome step: bedrock floor and roof.
	public void func_147418_b(int chunkX, int chunkZ, Block[] blocks) {
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++) {
				blocks[(x * 16 + z) * 128] = Blocks.field_150357_h;
				blocks[(x * 16 + z) * 128 + 127] = Blocks.field_150357_h;
			}
	}

	@Override
	public Chunk func_73154_d(int chunkX, int chunkZ) {
		Block[] blocks = new Block[32768];
		func_147419_a(chunkX, chunkZ, blocks);
		func_147418_b(chunkX, chunkZ, blocks);
		field_73172_c.func_151539_a(this, worldObj, chunkX, chunkZ, blocks);
		return new Chunk(worldObj, blocks, new byte[blocks.length], chunkX, chunkZ);
	}

	@Override
	public void func_73153_a(IChunkProvider provider, int chunkX, int chunkZ) {
		field_73172_c.func_75051_a(worldObj, hellRNG, chunkX, chunkZ);
	}
}
