/*
 * Uses ContentRegistry.itemSeeds subtypes on a ground block at 0,64,0 and checks what appears at
 * 0,65,0 and how many seeds remain. use() sets the ground, puts the stack in the player's current
 * hotbar slot and calls the item's use method with the given side, returning that same stack so
 * the caller reads its count after the call. Tests reset 0,65,0 between uses so each starts from
 * the same empty spot.
 */
package by.lanvinex.exaeterno.common;

import static org.junit.Assert.*;

import by.lanvinex.exaeterno.example.Start;

import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;
import java.util.Collections;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderSurface;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class SeedsTest {

	private World world;
	private EntityPlayerMP player;

	@BeforeClass
	public static void startMod() throws Exception {
		Start.start(Side.SERVER, Files.createTempDirectory("seeds").toFile(), Collections.<String>emptyList());
	}

	@Before
	public void setUp() {
		world = new World(new WorldProviderSurface(), false);
		player = new EntityPlayerMP(world, "player");
	}

	private ItemStack use(int type, int size, Block ground, int side) {
		world.func_147465_d(0, 64, 0, ground, 0, 3);
		ItemStack seeds = new ItemStack(ContentRegistry.itemSeeds, size, type);
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, seeds);
		ContentRegistry.itemSeeds.func_77648_a(seeds, player, world, 0, 64, 0, side, 0.5F, 1F, 0.5F);
		return seeds;
	}

	@Test
	public void sugarCaneOnSandBesideWaterAndSaplingOnDirtButNotOnStone() {
		// Water one block east of the ground is what lets subtype 2 plant field_150436_aH on
		// field_150354_m; the count drops from 2 to 1.
		world.func_147465_d(1, 64, 0, Blocks.field_150355_j, 0, 3);
		assertEquals(1, use(2, 2, Blocks.field_150354_m, 1).field_77994_a);
		assertEquals(Blocks.field_150436_aH, world.func_147439_a(0, 65, 0));

		world.func_147468_f(0, 65, 0);
		assertEquals(1, use(6, 2, Blocks.field_150346_d, 1).field_77994_a);
		assertEquals(Blocks.field_150345_g, world.func_147439_a(0, 65, 0));
		// Subtype 6 plants with metadata 0, while subtype 7 below gives 1.
		assertEquals(0, world.func_72805_g(0, 65, 0));

		world.func_147468_f(0, 65, 0);
		// On field_150348_b nothing is planted and both seeds stay.
		assertEquals(2, use(6, 2, Blocks.field_150348_b, 1).field_77994_a);
		assertTrue(world.func_147437_c(0, 65, 0));
	}

	@Test
	public void plantsOnlyOnTheTopFaceUnderAir() {
		// Side 2 is refused; only side 1, used everywhere else, plants.
		assertEquals(2, use(7, 2, Blocks.field_150346_d, 2).field_77994_a);
		world.func_147465_d(0, 65, 0, Blocks.field_150348_b, 0, 3);
		// A block already above the ground stops planting and is not replaced.
		assertEquals(2, use(7, 2, Blocks.field_150346_d, 1).field_77994_a);
		assertEquals(Blocks.field_150348_b, world.func_147439_a(0, 65, 0));
		world.func_147468_f(0, 65, 0);
		use(7, 1, Blocks.field_150346_d, 1);
		assertEquals(1, world.func_72805_g(0, 65, 0));
		// Using the last seed empties the held slot rather than leaving a zero-size stack.
		assertNull(player.func_70694_bm());
	}

	@Test
	public void subtypesWithoutEntryDoNothingAndCreativeKeepsTheSeed() {
		// Subtypes 0, 1 and 11 use up nothing and place nothing, so 0,65,0 stays empty through the
		// loop.
		for (int type : new int[] { 0, 1, 11 }) {
			assertEquals(1, use(type, 1, Blocks.field_150346_d, 1).field_77994_a);
			assertTrue(world.func_147437_c(0, 65, 0));
		}
		player.field_71075_bZ.field_75098_d = true;
		// With field_75098_d set the plant is placed but the count stays at 1.
		assertEquals(1, use(6, 1, Blocks.field_150346_d, 1).field_77994_a);
		assertEquals(Blocks.field_150345_g, world.func_147439_a(0, 65, 0));
	}
}
