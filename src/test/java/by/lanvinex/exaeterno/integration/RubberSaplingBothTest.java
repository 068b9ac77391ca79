/*
 * Starts the mod on the server side with both IC2 and MineFactory Reloaded named, after giving
 * each a distinct rubber sapling block, then checks which of the two blocks the last seed plants.
 * The expected block is worked out from the key order of IntegrationStarter's private integrations
 * map, read by reflection.
 */
package by.lanvinex.exaeterno.integration;

import static org.junit.Assert.*;

import by.lanvinex.exaeterno.example.Start;

import cpw.mods.fml.relauncher.Side;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import ic2.core.Ic2Items;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

import org.junit.BeforeClass;
import org.junit.Test;

import powercrystals.minefactoryreloaded.setup.MFRThings;

/** IC2 and MineFactory Reloaded both loaded: whichever integration runs first keeps the last seed slot. */
public class RubberSaplingBothTest {
	private static Block ic2Sapling, mfrSapling;

	@BeforeClass
	public static void startMod() throws Exception {
		// IC2's sapling is reached through an ItemBlock that wraps this block, while MineFactory
		// Reloaded's is assigned directly as a block.
		ic2Sapling = new Block(Material.field_151585_k) {};
		Ic2Items.rubberSapling = new ItemStack(new ItemBlock(ic2Sapling));
		MFRThings.rubberSaplingBlock = mfrSapling = new Block(Material.field_151585_k) {};
		Start.start(Side.SERVER, Files.createTempDirectory("rubber").toFile(), Arrays.asList("IC2", "MineFactoryReloaded"));
	}

	@Test
	public void theFirstToRunKeepsTheSlot() throws Exception {
		Field field = IntegrationStarter.class.getDeclaredField("integrations");
		field.setAccessible(true);
		List<Object> order = new ArrayList<Object>(((Map<?, ?>) field.get(null)).keySet());
		// If the keys iterate with IC2 before MineFactoryReloaded, IC2's block is expected to
		// grow; otherwise MFR's block is.
		boolean ic2First = order.indexOf("IC2") < order.indexOf("MineFactoryReloaded");
		assertSame(ic2First ? ic2Sapling : mfrSapling, RubberSaplingTest.plantLastSeed());
	}
}
