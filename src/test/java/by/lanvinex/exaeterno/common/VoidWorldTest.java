/*
 * Starts the mod with hijackOverworld set and checks the void overworld: dimension 0 gets
 * WorldProviderOverworldVoid, still named Overworld, whose chunks hold only field_150350_a, while
 * dimension -1 keeps WorldProviderHell. ChunkProviderVoid built directly lays field_150357_h at y
 * 0 in every column. A Recorder on the Forge event bus captures population events to show that
 * each populate call posts one Pre and one Post with a random seeded by chunk position, and that
 * BlockFalling.field_149832_M is set during population and cleared after.
 */
package by.lanvinex.exaeterno.common;

import static org.junit.Assert.*;

import by.lanvinex.exaeterno.common.worldgen.ChunkProviderVoid;
import by.lanvinex.exaeterno.common.worldgen.WorldProviderOverworldVoid;
import by.lanvinex.exaeterno.example.Start;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.BlockFalling;
import net.minecraft.init.Blocks;
import net.minecraft.world.WorldProviderHell;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;

import org.junit.BeforeClass;
import org.junit.Test;

public class VoidWorldTest {

	@BeforeClass
	public static void startMod() throws Exception {
		File configDir = Files.createTempDirectory("voidworld").toFile();
		Files.write(new File(configDir, "ExAeterno.cfg").toPath(),
				"{\"worldgen\": {\"hijackOverworld\": true}}".getBytes(StandardCharsets.UTF_8));
		Start.start(Side.SERVER, configDir, Collections.<String>emptyList());
	}

	@Test
	public void hijackedOverworldGeneratesEmptyChunks() {
		WorldServer overworld = new WorldServer(0, 42L);
		assertTrue(overworld.field_73011_w instanceof WorldProviderOverworldVoid);
		// The void provider keeps the name of the dimension it replaces.
		assertEquals("Overworld", overworld.field_73011_w.func_80007_l());
		// All 16 x 16 x 256 positions of a chunk at negative coordinates must be field_150350_a.
		Chunk chunk = overworld.field_73011_w.func_76555_c().func_73154_d(3, -2);
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++)
				for (int y = 0; y < 256; y++)
					assertEquals(Blocks.field_150350_a, chunk.func_150810_a(x, y, z));

		// An exact class check: this config hijacks only the overworld, so even a subclass here
		// would fail.
		assertEquals(WorldProviderHell.class, new WorldServer(-1, 42L).field_73011_w.getClass());
	}

	@Test
	public void voidGeneratorLaysOneBedrockLayerUnderEveryColumn() {
		// Built directly, unlike the hijacked provider above, whose chunks are all field_150350_a.
		Chunk chunk = new ChunkProviderVoid(new WorldServer(0, 42L), 42L).func_73154_d(0, 0);
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++) {
				assertEquals(Blocks.field_150357_h, chunk.func_150810_a(x, 0, z));
				assertEquals(Blocks.field_150350_a, chunk.func_150810_a(x, 128, z));
			}
	}

	public static class Recorder {
		/**
		 * Every Pre and Post event in arrival order.
		 */
		final List<PopulateChunkEvent> events = new ArrayList<PopulateChunkEvent>();
		/**
		 * The first nextLong drawn from each Pre event's rand, one per populate call.
		 */
		final List<Long> firstRolls = new ArrayList<Long>();
		/**
		 * BlockFalling.field_149832_M as read when each event arrived.
		 */
		final List<Boolean> falling = new ArrayList<Boolean>();

		private void record(PopulateChunkEvent event) {
			events.add(event);
			falling.add(BlockFalling.field_149832_M);
			// Only Pre events are sampled, so firstRolls holds one value per populate call.
			if (event instanceof PopulateChunkEvent.Pre) firstRolls.add(event.rand.nextLong());
		}

		@SubscribeEvent
		public void onPre(PopulateChunkEvent.Pre event) { record(event); }

		@SubscribeEvent
		public void onPost(PopulateChunkEvent.Post event) { record(event); }
	}

	@Test
	public void populationOnlyPostsEventsSeededByChunkPosition() {
		Recorder recorder = new Recorder();
		// The recorder stays registered on the global bus after this test.
		MinecraftForge.EVENT_BUS.register(recorder);
		WorldServer overworld = new WorldServer(0, 42L);
		IChunkProvider provider = overworld.field_73011_w.func_76555_c();
		provider.func_73153_a(provider, 1, 2);
		provider.func_73153_a(provider, 5, -5);
		// Chunk 1,2 is populated a second time so its roll can be compared with the first.
		provider.func_73153_a(provider, 1, 2);

		// Three calls, one Pre and one Post each.
		assertEquals(6, recorder.events.size());
		assertTrue(recorder.events.get(0) instanceof PopulateChunkEvent.Pre);
		assertTrue(recorder.events.get(1) instanceof PopulateChunkEvent.Post);
		assertEquals(1, recorder.events.get(1).chunkX);
		assertEquals(2, recorder.events.get(1).chunkZ);
		assertSame(overworld, recorder.events.get(0).world);
		// The same chunk gives the same first roll and another chunk a different one, so the rand
		// follows chunk position rather than call order.
		assertEquals(recorder.firstRolls.get(0), recorder.firstRolls.get(2));
		assertNotEquals(recorder.firstRolls.get(0), recorder.firstRolls.get(1));
		// The flag was true at every event and is false again once population returns.
		assertFalse(recorder.falling.contains(false));
		assertFalse(BlockFalling.field_149832_M);
	}
}
