/*
 * Starts the mod with a config that turns on hijackNether, then checks that the dimension -1 world
 * uses WorldProviderNetherVoid and that its ChunkProviderHell yields field_150357_h at y 0 and 127
 * with field_150350_a between. The two static config flags are then switched off to show that a
 * later chunk loses the bedrock and its population adds nothing to generatedChunks or
 * populatedChunks.
 */
package by.lanvinex.exaeterno.common;

import static org.junit.Assert.*;

import by.lanvinex.exaeterno.common.worldgen.WorldProviderNetherVoid;
import by.lanvinex.exaeterno.example.Start;

import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import net.minecraft.init.Blocks;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.ChunkProviderHell;

import org.junit.Test;

public class NetherVoidTest {
	@Test
	public void voidNetherHoldsOnlyBedrockAndFortressesWhileAllowed() throws Exception {
		File dir = Files.createTempDirectory("exaeterno").toFile();
		// The config must exist before Start.start reads the directory; the nested
		// worldgen.hijackNether key is what selects the void provider.
		Files.write(new File(dir, "ExAeterno.cfg").toPath(), "{\"worldgen\": {\"hijackNether\": true}}".getBytes(StandardCharsets.UTF_8));
		Start.start(Side.SERVER, dir, Collections.<String>emptyList());
		WorldServer nether = new WorldServer(-1, 1L);
		assertTrue(nether.field_73011_w instanceof WorldProviderNetherVoid);

		ChunkProviderHell provider = (ChunkProviderHell) nether.field_73011_w.func_76555_c();
		Chunk chunk = provider.func_73154_d(0, 0);
		assertSame(Blocks.field_150357_h, chunk.func_150810_a(3, 0, 5));
		assertSame(Blocks.field_150357_h, chunk.func_150810_a(3, 127, 5));
		assertSame(Blocks.field_150350_a, chunk.func_150810_a(3, 64, 5));
		provider.func_73153_a(provider, 0, 0);
		assertEquals(1, provider.field_73172_c.generatedChunks.size());
		assertEquals(1, provider.field_73172_c.populatedChunks.size());

		// Static fields set directly and not restored here, so they stay false for anything run
		// after this in the same JVM.
		ExAeternoConfig.WORLDGEN_NETHER_GENERATE_BEDROCK = false;
		ExAeternoConfig.WORLDGEN_NETHER_GENERATE_FORTRESSES = false;
		chunk = provider.func_73154_d(1, 0);
		provider.func_73153_a(provider, 1, 0);
		assertSame(Blocks.field_150350_a, chunk.func_150810_a(3, 0, 5));
		// Still 1 each: only the entries from chunk 0,0, with none added for chunk 1,0.
		assertEquals(1, provider.field_73172_c.generatedChunks.size());
		assertEquals(1, provider.field_73172_c.populatedChunks.size());
	}
}
