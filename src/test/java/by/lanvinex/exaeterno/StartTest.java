/*
 * Starts the server side against an empty config directory and checks the results of registration.
 * These cover the barrel block and its tile entity, one ore block per recyclable ore, a non-empty
 * list in each of the eight recipe tables, the heat registry, and a newly created ExAeterno.cfg.
 */
package by.lanvinex.exaeterno;

import static org.junit.Assert.*;

import by.lanvinex.exaeterno.common.ContentRegistry;
import by.lanvinex.exaeterno.common.RecipeRegistry;
import by.lanvinex.exaeterno.common.recipes.EnumOre;
import by.lanvinex.exaeterno.common.recipes.RecipeBlob;
import by.lanvinex.exaeterno.common.tileentity.TileBarrel;
import by.lanvinex.exaeterno.example.Start;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;

public class StartTest {
	@Test
	public void serverStartRegistersContentAndFillsEveryTable() throws Exception {
		File config = Files.createTempDirectory("exaeterno").toFile();
		ExAeterno mod = Start.start(Side.SERVER, config, Collections.<String>emptyList());
		// The instance returned by start is the one stored in ExAeterno.INSTANCE.
		assertSame(mod, ExAeterno.INSTANCE);

		// Blocks are looked up under the "ExAeterno:" prefix, while the tile entity map is keyed
		// by the bare name.
		assertSame(ContentRegistry.blockBarrel, GameRegistry.BLOCKS.get("ExAeterno:blockBarrel"));
		assertEquals(TileBarrel.class, GameRegistry.TILE_ENTITIES.get("blockBarrel"));
		// An ore block is registered exactly when isRecycleableOre is true for that ore, so
		// non-recyclable ores must have no block.
		for (EnumOre ore : EnumOre.values())
			assertEquals(ore.isRecycleableOre(), GameRegistry.BLOCKS.containsKey("ExAeterno:blockOre" + ore.getName()));
		for (RecipeBlob<?> table : new RecipeBlob<?>[] { RecipeRegistry.SIEVE, RecipeRegistry.HEAVY_SIEVE, RecipeRegistry.HAMMER,
				RecipeRegistry.HEAVY_HAMMER, RecipeRegistry.CRUCIBLE, RecipeRegistry.BARREL, RecipeRegistry.COMPOSTER, RecipeRegistry.COMPRESSOR })
			assertFalse(table.getRecipes().isEmpty());
		assertFalse(RecipeRegistry.HEAT_REGISTRY.isEmpty());
		assertTrue(new File(config, "ExAeterno.cfg").isFile());
	}
}
