/*
 * Generates an overworld with no terrain: both block-filling methods return at once, so chunks
 * stay empty. Population does no decoration of its own. It only posts Forge's Pre and Post
 * populate events with a per-chunk seeded Random, so event handlers can add content.
 */
package by.lanvinex.exaeterno.common.worldgen;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderGenerate;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;

public class ChunkProviderOverworldVoid extends ChunkProviderGenerate {
	private final World world;
	private final Random rand;

	public ChunkProviderOverworldVoid(World world, long seed) {
		super(world, seed, false);
		this.world = world;
		this.rand = new Random(seed);
	}
	public void func_147424_a(int x, int z, Block[] blocks) {
		return;
	}
	public void func_147422_a(int x, int z, Block[] blocks, byte[] metadata, BiomeGenBase[] biomes) {
		return;
	}
	public void func_73153_a(IChunkProvider provider, int chunkX, int chunkZ) {
		// Reseeding from the world seed on every call makes each chunk's seed depend only on its
		// coordinates and the world seed, not on the order in which chunks are populated.
		this.rand.setSeed(this.world.func_72905_C());
		// Dividing by 2, multiplying by 2 and adding 1 always gives an odd number. For example, 7
		// becomes 7 and -6 becomes -5.
		long xMultiplier = this.rand.nextLong() / 2L * 2L + 1L;
		long zMultiplier = this.rand.nextLong() / 2L * 2L + 1L;
		// XOR binds more loosely than +, so the world seed is XORed with the whole sum.
		this.rand.setSeed(((long) chunkX) * xMultiplier + ((long) chunkZ) * zMultiplier ^ this.world.func_72905_C());

		// This static flag is true only while the two events run and is reset right after.
		BlockFalling.field_149832_M = true;
		MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Pre(provider, this.world, this.rand, chunkX, chunkZ, false));
		MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Post(provider, this.world, this.rand, chunkX, chunkZ, false));
		BlockFalling.field_149832_M = false;
	}
}
