/*
 * Starts the mod on the server side with MineFactory Reloaded named and its rubber sapling block
 * replaced by a fresh test block. It then plants the seed item's subtype 11 on a placed block and
 * checks that the test block appears above it. plantLastSeed is package-visible, so
 * RubberSaplingBothTest reuses the same planting steps.
 */
package by.lanvinex.exaeterno.integration;

import static org.junit.Assert.*;

import by.lanvinex.exaeterno.common.ContentRegistry;
import by.lanvinex.exaeterno.example.Start;

import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;
import java.util.Collections;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderSurface;

import org.junit.BeforeClass;
import org.junit.Test;

import powercrystals.minefactoryreloaded.setup.MFRThings;

/** MineFactory Reloaded alone: its rubber sapling takes the last seed subtype. */
public class RubberSaplingTest {
	private static Block sapling;

	@BeforeClass
	public static void startMod() throws Exception {
		MFRThings.rubberSaplingBlock = sapling = new Block(Material.field_151585_k) {};
		Start.start(Side.SERVER, Files.createTempDirectory("rubber").toFile(), Collections.singletonList("MineFactoryReloaded"));
	}

	/** Uses the last seed subtype on dirt and returns what grows above it. */
	static Block plantLastSeed() {
		World world = new World(new WorldProviderSurface(), false);
		EntityPlayerMP player = new EntityPlayerMP(world, "player");
		world.func_147465_d(0, 64, 0, Blocks.field_150346_d, 0, 3);
		ItemStack seeds = new ItemStack(ContentRegistry.itemSeeds, 1, 11);
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, seeds);
		// Uses the stack on the top face (side 1) of the block at 0, 64, 0, so whatever gets
		// placed lands one block higher, at y 65, where the next line reads it.
		ContentRegistry.itemSeeds.func_77648_a(seeds, player, world, 0, 64, 0, 1, 0.5F, 1F, 0.5F);
		return world.func_147439_a(0, 65, 0);
	}

	@Test
	public void lastSeedSubtypePlantsTheRubberSapling() {
		assertSame(sapling, plantLastSeed());
	}
}
