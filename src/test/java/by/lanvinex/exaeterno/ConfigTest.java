/*
 * Checks that values edited in the config file are applied at start, and that the file is then
 * written back with every setting, including those the input left out.
 */
package by.lanvinex.exaeterno;

import static org.junit.Assert.*;

import by.lanvinex.exaeterno.common.ContentRegistry;
import by.lanvinex.exaeterno.common.ExAeternoConfig;
import by.lanvinex.exaeterno.common.recipes.EnumOre;
import by.lanvinex.exaeterno.example.Start;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;

public class ConfigTest {
	@Test
	public void editedValuesAreReadAndTheFileIsWrittenBackWhole() throws Exception {
		File dir = Files.createTempDirectory("exaeterno").toFile();
		File file = new File(dir, "ExAeterno.cfg");
		// Only IRON is listed under enabledOres, so both the ore block map and the ore item map
		// end up keyed by IRON alone.
		Files.write(file.toPath(), "{\"sieveClickCooldown\": 5, \"enabledOres\": {\"IRON\": true}}".getBytes(StandardCharsets.UTF_8));
		Start.start(Side.SERVER, dir, Collections.<String>emptyList());

		assertEquals(5, ExAeternoConfig.SIEVE_CLICK_COOLDOWN);
		assertEquals(Collections.singleton(EnumOre.IRON), ContentRegistry.blockOres.keySet());
		assertEquals(Collections.singleton(EnumOre.IRON), ContentRegistry.itemOres.keySet());
		// The file is parsed again after start: keys missing from the input must now be present,
		// with baits.ticksBeforeActivation at 400 and enabledOres.GOLD at false.
		JsonObject written = new JsonParser().parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
		assertEquals(5, written.get("sieveClickCooldown").getAsInt());
		assertEquals(400, written.getAsJsonObject("baits").get("ticksBeforeActivation").getAsInt());
		assertFalse(written.getAsJsonObject("enabledOres").get("GOLD").getAsBoolean());
	}
}
