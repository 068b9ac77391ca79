/*
 * Generates a nether with no terrain. Each column gets a bedrock floor at y 0 and a roof at y 127
 * only while WORLDGEN_NETHER_GENERATE_BEDROCK is set; nether fortresses are laid out and populated
 * only while WORLDGEN_NETHER_GENERATE_FORTRESSES is set. Nothing else is generated.
 */
package by.lanvinex.exaeterno.common.worldgen;

import by.lanvinex.exaeterno.common.ExAeternoConfig;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderHell;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;

public class ChunkProviderNetherVoid extends ChunkProviderHell {
	private final World world;
	private final Random rand;

	public ChunkProviderNetherVoid(World world, long seed) {
		super(world, seed);
		this.world = world;
		this.rand = new Random(seed);
	}
	public Chunk func_73154_d(int chunkX, int chunkZ) {
		// 16 × 16 columns of 128 blocks; a column starts at (bx * 16 + bz) * 128.
		Block[] blocks = new Block[32768];
		if (ExAeternoConfig.WORLDGEN_NETHER_GENERATE_BEDROCK)
			for (int bx = 0; bx != 16; bx++)
				for (int bz = 0; bz != 16; bz++) {
					blocks[(bx * 16 + bz) * 128] = Blocks.field_150357_h;
					blocks[(bx * 16 + bz) * 128 + 127] = Blocks.field_150357_h;
				}
		if (ExAeternoConfig.WORLDGEN_NETHER_GENERATE_FORTRESSES)
			this.field_73172_c.func_151539_a(this, this.world, chunkX, chunkZ, blocks);
		return new Chunk(this.world, blocks, new byte[blocks.length], chunkX, chunkZ);
	}
	public void func_73153_a(IChunkProvider provider, int chunkX, int chunkZ) {
		// Seeded from the chunk coordinates and the world seed, as the overworld void does.
		this.rand.setSeed(((long) chunkX) * 341873128712L + ((long) chunkZ) * 132897987541L ^ this.world.func_72905_C());
		BlockFalling.field_149832_M = true;
		MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Pre(provider, this.world, this.rand, chunkX, chunkZ, false));
		if (ExAeternoConfig.WORLDGEN_NETHER_GENERATE_FORTRESSES)
			this.field_73172_c.func_75051_a(this.world, this.rand, chunkX, chunkZ);
		MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Post(provider, this.world, this.rand, chunkX, chunkZ, false));
		BlockFalling.field_149832_M = false;
	}
}
