// Stand-in for Minecraft 1.7.10 (host): the nether generator, reduced to the fortress generator its subclasses use.
package net.minecraft.world.gen;

import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.structure.MapGenNetherBridge;

public class ChunkProviderHell implements IChunkProvider {
	public MapGenNetherBridge field_73172_c = new MapGenNetherBridge();

	public ChunkProviderHell(World world, long seed) {
	}

	@Override
	public Chunk func_73154_d(int chunkX, int chunkZ) {
		return null;
	}

	@Override
	public void func_73153_a(IChunkProvider provider, int chunkX, int chunkZ) {
	}
}
