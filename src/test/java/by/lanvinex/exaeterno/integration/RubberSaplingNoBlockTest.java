/*
 * Starts the mod on the server side with IC2 named, setting IC2's rubber sapling beforehand, then
 * checks that the seed item's last entry in seedEntries is null.
 */
package by.lanvinex.exaeterno.integration;

import static org.junit.Assert.*;

import by.lanvinex.exaeterno.common.ContentRegistry;
import by.lanvinex.exaeterno.common.item.ItemSeeds;
import by.lanvinex.exaeterno.example.Start;

import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;
import java.util.Collections;

import ic2.core.Ic2Items;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import org.junit.BeforeClass;
import org.junit.Test;

/** IC2 alone, its rubber sapling an item without a block: the last seed slot stays empty. */
public class RubberSaplingNoBlockTest {

	@BeforeClass
	public static void startMod() throws Exception {
		Ic2Items.rubberSapling = new ItemStack(Items.field_151055_y);
		Start.start(Side.SERVER, Files.createTempDirectory("rubber").toFile(), Collections.singletonList("IC2"));
	}

	@Test
	public void lastSeedSubtypeStaysEmpty() {
		ItemSeeds seeds = (ItemSeeds) ContentRegistry.itemSeeds;
		// The index is length - 1, so the check follows the array's size rather than a fixed
		// subtype number.
		assertNull(seeds.seedEntries[seeds.seedEntries.length - 1]);
	}
}
