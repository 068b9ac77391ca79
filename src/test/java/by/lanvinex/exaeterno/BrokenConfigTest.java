/*
 * Checks that a config file which fails to parse is left untouched and that the server still
 * starts on defaults. The test writes a JSON object cut off after its first pair into a fresh
 * directory, starts the mod there, and then compares the cooldown, the ore block count and the
 * file's bytes.
 */
package by.lanvinex.exaeterno;

import static org.junit.Assert.*;

import by.lanvinex.exaeterno.common.ContentRegistry;
import by.lanvinex.exaeterno.common.ExAeternoConfig;
import by.lanvinex.exaeterno.example.Start;

import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;

public class BrokenConfigTest {
	@Test
	public void aBrokenFileIsLeftAloneAndTheModStartsWithItsDefaults() throws Exception {
		File dir = Files.createTempDirectory("exaeterno").toFile();
		File file = new File(dir, "ExAeterno.cfg");
		// The trailing comma with no closing brace makes parsing fail, so the 5 in it must not
		// reach SIEVE_CLICK_COOLDOWN, which stays at 2.
		Files.write(file.toPath(), "{\"sieveClickCooldown\": 5,".getBytes(StandardCharsets.UTF_8));
		Start.start(Side.SERVER, dir, Collections.<String>emptyList());

		// Calling load again on the same broken file returns false.
		assertFalse(ExAeterno.CONFIG.load());
		assertEquals(2, ExAeternoConfig.SIEVE_CLICK_COOLDOWN);
		assertEquals(18, ContentRegistry.blockOres.size());
		assertEquals("{\"sieveClickCooldown\": 5,", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
	}
}
