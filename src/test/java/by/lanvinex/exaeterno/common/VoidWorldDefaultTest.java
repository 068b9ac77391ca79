package by.lanvinex.exaeterno.common;

import static org.junit.Assert.*;

import by.lanvinex.exaeterno.example.Start;

import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;
import java.util.Collections;

import net.minecraft.init.Blocks;
import net.minecraft.world.WorldProviderSurface;
import net.minecraft.world.WorldServer;

import org.junit.BeforeClass;
import org.junit.Test;

// The default config (no hijackOverworld) needs its own start, so its own JVM.
public class VoidWorldDefaultTest {

	@BeforeClass
	public static void startMod() throws Exception {
		Start.start(Side.SERVER, Files.createTempDirectory("voidworlddefault").toFile(), Collections.<String>emptyList());
	}

	@Test
	public void withoutHijackTheOverworldKeepsItsProvider() {
		WorldServer overworld = new WorldServer(0, 42L);
		assertEquals(WorldProviderSurface.class, overworld.field_73011_w.getClass());
		assertEquals(Blocks.field_150348_b, overworld.field_73011_w.func_76555_c().func_73154_d(0, 0).func_150810_a(0, 10, 0));
	}
}
