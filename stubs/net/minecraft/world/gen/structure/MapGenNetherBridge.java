// Stand-in for Minecraft 1.7.10 (host): the nether fortress generator; it records the chunks it laid out and populated.
package net.minecraft.world.gen.structure;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

public class MapGenNetherBridge {
	/** Chunks laid out by func_151539_a, as {chunkX, chunkZ}. */
	public final List<int[]> generatedChunks = new ArrayList<int[]>();
	/** Chunks populated by func_75051_a, as {chunkX, chunkZ}. */
	public final List<int[]> populatedChunks = new ArrayList<int[]>();

	public void func_151539_a(IChunkProvider provider, World world, int chunkX, int chunkZ, Block[] blocks) {
		generatedChunks.add(new int[] { chunkX, chunkZ });
	}

	public void func_75051_a(World world, Random rand, int chunkX, int chunkZ) {
		populatedChunks.add(new int[] { chunkX, chunkZ });
	}
}
