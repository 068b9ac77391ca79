/*
 * Drives a crucible through player clicks and hand-counted ticks to check how solids melt into
 * lava, how a bucket is filled, what heat does and how often changes are synced. crucible() places
 * the block, with an optional heat source under it, and records its x so that click() hits it.
 * click(stack) first puts the stack in the held slot. Solid and fluid volumes are read straight
 * from the tile as separate floats.
 */
package by.lanvinex.exaeterno.common;

import static org.junit.Assert.*;

import by.lanvinex.exaeterno.common.tileentity.TileCrucible;
import by.lanvinex.exaeterno.example.Start;

import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;
import java.util.Collections;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderSurface;
import net.minecraftforge.fluids.FluidRegistry;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class CrucibleTest {
	private World world;
	private EntityPlayerMP player;

	@BeforeClass
	public static void startMod() throws Exception {
		Start.start(Side.SERVER, Files.createTempDirectory("exaeterno").toFile(), Collections.<String>emptyList());
	}

	@Before
	public void makeWorld() {
		world = new World(new WorldProviderSurface(), false);
		player = new EntityPlayerMP(world, "player");
	}

	private int x;

	/** Places a crucible of the given metadata at x, 64, 0 over the given block (null for none); clicks go to it. */
	private TileCrucible crucible(int x, int meta, Block below) {
		// Kept in a field because click() takes no coordinates, so crucible() must run before any
		// click.
		this.x = x;
		if (below != null) world.func_147465_d(x, 63, 0, below, 0, 3);
		world.func_147465_d(x, 64, 0, ContentRegistry.blockCrucible, meta, 3);
		return (TileCrucible) world.func_147438_o(x, 64, 0);
	}

	private ItemStack held() {
		return player.func_70694_bm();
	}

	private void click(ItemStack stack) {
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, stack);
		click();
	}

	private void click() {
		// Calls the block's activation handler directly, using a fixed side and hit point.
		ContentRegistry.blockCrucible.func_149727_a(world, x, 64, 0, player, 1, 0.5F, 1F, 0.5F);
	}

	/**
	 * Each loop pass is one update of the tile, so a count of ticks is an exact amount of melting.
	 */
	private static void tick(TileCrucible crucible, int ticks) {
		for (int i = 0; i < ticks; i++) crucible.func_145845_h();
	}

	@Test
	public void meltsCobblestoneAndGravelIntoLavaForABucket() {
		TileCrucible crucible = crucible(0, 1, Blocks.field_150478_aa);
		// Each cobblestone adds 250 of solid. Three clicks reach 750, and a fourth is refused
		// while that much solid is in.
		click(new ItemStack(Blocks.field_150347_e, 4));
		click();
		click();
		assertEquals(750F, crucible.solidVolume, 0F);
		click();
		assertEquals(1, held().field_77994_a);
		// At 1 of solid a tick over the heat source, 250 ticks leave 500 of solid, so the fourth
		// stone fits and the total is 750 again.
		tick(crucible, 250);
		click();
		assertNull(held());
		assertEquals(750F, crucible.solidVolume, 0F);
		// 750 more ticks melt the rest. The four stones then make 1000 of lava and the melting
		// recipe is cleared.
		tick(crucible, 750);
		assertNull(crucible.currentRecipe);
		assertSame(FluidRegistry.LAVA, crucible.fluidContents.getFluid());
		assertEquals(1000, crucible.fluidContents.amount);
		// Filling swaps the empty bucket for the filled one and drains the crucible completely.
		click(new ItemStack(Items.field_151133_ar));
		assertSame(Items.field_151129_at, held().func_77973_b());
		assertTrue(crucible.isEmpty());

		// Five gravel at 0.8 give exactly one bucket, 0.8 mB a tick.
		click(new ItemStack(Blocks.field_150351_n, 5));
		click();
		click();
		// The first three gravel give 750 of solid, which melt to 600 of lava. The last two add
		// 500 of solid, which melt to 400, for 1000 in total.
		tick(crucible, 750);
		click();
		click();
		tick(crucible, 500);
		assertEquals(1000, crucible.fluidContents.amount);
		click(new ItemStack(Items.field_151133_ar));
		assertSame(Items.field_151129_at, held().func_77973_b());
	}

	@Test
	public void meltsHeatTimesSpeedAtTheRecipesRate() {
		// Fired crucible of type 2 (speed 1.5) over lava (heat 2): 3 of gravel a tick, 0.8 of lava for each.
		TileCrucible crucible = crucible(0, 2, Blocks.field_150353_l);
		click(new ItemStack(Blocks.field_150351_n));
		tick(crucible, 10);
		// After 10 ticks, 30 of the 250 gravel is gone (220 left) and 30 × 0.8 = 24 of lava has
		// formed.
		assertEquals(220F, crucible.solidVolume, 0.001F);
		assertEquals(24F, crucible.fluidVolume, 0.001F);
		tick(crucible, 100);
		// Melting stops at zero rather than going negative, and all 250 gravel give 250 × 0.8 =
		// 200.
		assertEquals(0F, crucible.solidVolume, 0F);
		assertEquals(200F, crucible.fluidVolume, 0.001F);
		// 200 mB is less than a bucket's worth.
		click(new ItemStack(Items.field_151133_ar));
		assertSame(Items.field_151133_ar, held().func_77973_b());
		// The refused fill leaves the fluid untouched.
		assertEquals(200F, crucible.fluidVolume, 0.001F);
	}

	@Test
	public void nothingMeltsWithoutHeatAndAnUnfiredCrucibleTakesNothing() {
		// With no block under the crucible, nothing melts.
		TileCrucible crucible = crucible(0, 1, null);
		click(new ItemStack(Blocks.field_150347_e));
		tick(crucible, 100);
		assertEquals(250F, crucible.solidVolume, 0F);
		// isEmpty holds here even with 250 of solid inside, so solid content does not count toward
		// it.
		assertTrue(crucible.isEmpty());
		// The unfired crucible (metadata 0) sits at x 2, so it does not replace the first one. It
		// refuses the stone even over heat, leaving the stack and the volume unchanged.
		crucible = crucible(2, 0, Blocks.field_150478_aa);
		click(new ItemStack(Blocks.field_150347_e));
		assertEquals(1, held().field_77994_a);
		assertEquals(0F, crucible.solidVolume, 0F);
	}

	@Test
	public void syncsChangesAtMostEveryFewTicks() {
		TileCrucible crucible = crucible(0, 1, Blocks.field_150478_aa);
		click(new ItemStack(Blocks.field_150347_e));
		// The world's list of marked positions only grows, so its growth counts the sync requests.
		int before = world.markedForUpdate.size();
		tick(crucible, 100);
		int syncs = world.markedForUpdate.size() - before;
		// Melting goes on for all 100 ticks, yet it must cause more than one sync and at most one
		// every other tick on average.
		assertTrue(syncs > 1 && syncs <= 50);
		// By now the 250 of solid has all melted, so the next 100 ticks change nothing and mark
		// nothing.
		tick(crucible, 200);
		int idle = world.markedForUpdate.size();
		tick(crucible, 100);
		assertEquals(idle, world.markedForUpdate.size());
	}
}
