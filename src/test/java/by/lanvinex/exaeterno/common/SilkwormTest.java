/*
 * Covers ContentRegistry.itemSilkworm on leaves and as food, and BlockLeavesInfested with its
 * TileLeavesInfested: infesting, spreading after a tick interval, string drops on breaking, and
 * decay. hold puts a stack in the held slot, useOn applies it to a block's side 1, and infest
 * places an infested block at y 64, z 0 and updates its tile a given number of times. Tests
 * needing fixed outcomes replace world.field_73012_v with a Random subclass, and breakAt puts an
 * ordinary Random back afterwards.
 */
package by.lanvinex.exaeterno.common;

import static org.junit.Assert.*;

import by.lanvinex.exaeterno.common.block.BlockLeavesInfested;
import by.lanvinex.exaeterno.common.tileentity.TileLeavesInfested;
import by.lanvinex.exaeterno.example.Start;

import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;
import java.util.Collections;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderSurface;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class SilkwormTest {

	private World world;
	private EntityPlayerMP player;
	private BlockLeavesInfested infested;

	@BeforeClass
	public static void startMod() throws Exception {
		Start.start(Side.SERVER, Files.createTempDirectory("silkworm").toFile(), Collections.<String>emptyList());
	}

	@Before
	public void setUp() {
		world = new World(new WorldProviderSurface(), false);
		player = new EntityPlayerMP(world, "player");
		infested = (BlockLeavesInfested) ContentRegistry.blockLeavesInfested;
	}

	private ItemStack hold(int size, int meta) {
		ItemStack stack = new ItemStack(ContentRegistry.itemSilkworm, size, meta);
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, stack);
		return stack;
	}

	private boolean useOn(ItemStack stack, int x, int y, int z) {
		return stack.func_77943_a(player, world, x, y, z, 1, 0.5F, 1.0F, 0.5F);
	}

	private TileLeavesInfested infest(int x, int ticks) {
		world.func_147465_d(x, 64, 0, infested, 0, 3);
		TileLeavesInfested tile = (TileLeavesInfested) world.func_147438_o(x, 64, 0);
		// Each call is one update of the tile; the tests advance progress and the spread timer
		// only through these direct calls.
		for (int i = 0; i < ticks; i++) tile.func_145845_h();
		return tile;
	}

	@Test
	public void silkwormInfestsOakLeavesAndIsUsedUp() {
		world.func_147465_d(0, 64, 0, Blocks.field_150362_t, 0, 3);
		// One silkworm turns the leaf into the infested block with its tile and leaves the hand
		// empty.
		assertTrue(useOn(hold(1, 0), 0, 64, 0));
		assertEquals(infested, world.func_147439_a(0, 64, 0));
		assertTrue(world.func_147438_o(0, 64, 0) instanceof TileLeavesInfested);
		assertNull(player.func_70694_bm());
	}

	@Test
	public void silkwormIsKeptOffInfestedLeavesOtherBlocksAndWhenCooked() {
		ItemStack stack = hold(2, 0);
		world.func_147465_d(0, 64, 0, Blocks.field_150362_t, 0, 3);
		assertTrue(useOn(stack, 0, 64, 0));
		// Only one of two is used, so the same stack object stays held with 1 left.
		assertEquals(1, stack.field_77994_a);
		assertSame(stack, player.func_70694_bm());
		// Leaves that are already infested refuse a second silkworm.
		assertFalse(useOn(stack, 0, 64, 0));
		world.func_147465_d(1, 64, 0, Blocks.field_150348_b, 0, 3);
		assertFalse(useOn(stack, 1, 64, 0));
		assertEquals(1, stack.field_77994_a);

		world.func_147465_d(2, 64, 0, Blocks.field_150362_t, 0, 3);
		// Metadata 1 is refused even on plain leaves, which stay as they were.
		assertFalse(useOn(hold(1, 1), 2, 64, 0));
		assertEquals(Blocks.field_150362_t, world.func_147439_a(2, 64, 0));
	}

	@Test
	public void tileSpreadsToANeighbouringLeafAfterTheSpreadInterval() {
		// nextInt always returns bound - 1, so each random pick in the spread step takes its
		// highest value and the target is fixed to the leaf at 1,65,1.
		world.field_73012_v = new Random() {
			@Override
			public int nextInt(int bound) { return bound - 1; }
		};
		world.func_147465_d(1, 65, 1, Blocks.field_150362_t, 2, 3);
		// After exactly SPREAD_INTERVAL updates the neighbour is still plain; the next update
		// spreads.
		TileLeavesInfested tile = infest(0, TileLeavesInfested.SPREAD_INTERVAL);
		assertEquals(Blocks.field_150362_t, world.func_147439_a(1, 65, 1));
		tile.func_145845_h();
		assertEquals(infested, world.func_147439_a(1, 65, 1));
		// The infested copy keeps the leaf's metadata 2.
		assertEquals(2, world.func_72805_g(1, 65, 1));
		assertTrue(world.func_147438_o(1, 65, 1) instanceof TileLeavesInfested);
	}

	@Test
	public void fullyInfestedLeavesDropStringWhenBroken() {
		float chance = ExAeternoConfig.CHANCE_INFESTED_LEAVES_DROP_STRING;
		// The roll is a fraction while the config chance is a percentage: (chance - 1) / 100 sits
		// just under it and gives one string, and a roll under a quarter of it gives two; with a
		// chance of 20, rolls of 0.19 and 0.04 give 1 and 2.
		assertEquals(1, breakAt(infest(0, TileLeavesInfested.MAX_PROGRESS), (chance - 1) / 100D));
		assertEquals(Blocks.field_150350_a, world.func_147439_a(0, 64, 0));
		assertEquals(2, breakAt(infest(0, TileLeavesInfested.MAX_PROGRESS), (chance / 4 - 1) / 100D));
		// At 99 % of MAX_PROGRESS even a roll of 0 drops nothing, so string comes only at full
		// progress.
		assertEquals(0, breakAt(infest(0, TileLeavesInfested.MAX_PROGRESS * 99 / 100), 0D));
	}

	/** Breaks the tile's block as the host does with every roll at the given fraction; returns the strings dropped. */
	private int breakAt(TileLeavesInfested tile, final double roll) {
		world.field_73012_v = new Random() {
			@Override
			public double nextDouble() { return roll; }
		};
		// Cleared so only the drops of this break are counted.
		world.field_72996_f.clear();
		int x = tile.field_145851_c;
		// func_149636_a runs only when removedByPlayer reports the block removed.
		if (infested.removedByPlayer(world, player, x, 64, 0)) infested.func_149636_a(world, player, x, 64, 0, 0);
		int strings = 0;
		for (Entity entity : world.field_72996_f) {
			ItemStack stack = ((EntityItem) entity).func_92059_d();
			// Every drop must be field_151007_F; anything else fails the test.
			assertEquals(Items.field_151007_F, stack.func_77973_b());
			strings += stack.field_77994_a;
		}
		// Puts back an ordinary Random so the fixed roll does not reach later steps.
		world.field_73012_v = new Random();
		return strings;
	}

	@Test
	public void dyingInfestedLeavesDecayOnlyWithoutALogWithinFourLeaves() {
		infest(0, 0);
		// beginLeavesDecay marks the tile dying; the following func_149674_a call then removes the
		// block when no log is in reach.
		infested.beginLeavesDecay(world, 0, 64, 0);
		infested.func_149674_a(world, 0, 64, 0, world.field_73012_v);
		assertEquals(Blocks.field_150350_a, world.func_147439_a(0, 64, 0));

		// log four leaves away holds it; five away does not
		for (int x = 11; x <= 13; x++) world.func_147465_d(x, 64, 0, Blocks.field_150362_t, 0, 3);
		world.func_147465_d(14, 64, 0, Blocks.field_150364_r, 0, 3);
		// The search passes through plain and infested leaves alike: from 10 the log at 14 is four
		// away, from 9 it is five, counting the infested block at 10.
		TileLeavesInfested held = infest(10, 0);
		infested.beginLeavesDecay(world, 10, 64, 0);
		infested.func_149674_a(world, 10, 64, 0, world.field_73012_v);
		assertEquals(infested, world.func_147439_a(10, 64, 0));
		// Finding a log also clears the dying mark.
		assertFalse(held.isDying());
		infest(9, 0);
		infested.beginLeavesDecay(world, 9, 64, 0);
		infested.func_149674_a(world, 9, 64, 0, world.field_73012_v);
		assertEquals(Blocks.field_150350_a, world.func_147439_a(9, 64, 0));

		// not marked dying, or permanent: kept without a log
		infest(30, 0);
		infested.func_149674_a(world, 30, 64, 0, world.field_73012_v);
		assertEquals(infested, world.func_147439_a(30, 64, 0));
		TileLeavesInfested permanent = infest(40, 0);
		NBTTagCompound tag = new NBTTagCompound();
		// isPermanent is set by writing the tile to a tag, changing that key and reading it back
		// into the same tile.
		permanent.func_145841_b(tag);
		tag.func_74757_a("isPermanent", true);
		permanent.func_145839_a(tag);
		infested.beginLeavesDecay(world, 40, 64, 0);
		infested.func_149674_a(world, 40, 64, 0, world.field_73012_v);
		assertEquals(infested, world.func_147439_a(40, 64, 0));
	}

	@Test
	public void cookedSilkwormIsEatenOnlyWhenHungry() {
		ItemStack cooked = hold(1, 1);
		// A player with full food cannot start eating the cooked silkworm.
		cooked.func_77957_a(world, player);
		assertFalse(player.func_71039_bw());

		// Lowers food so eating is possible; the raw one (metadata 0) still cannot be eaten.
		player.func_71024_bL().func_75114_a(10);
		hold(1, 0).func_77957_a(world, player);
		assertFalse(player.func_71039_bw());
		cooked = hold(1, 1);
		cooked.func_77957_a(world, player);
		assertSame(cooked, player.func_71011_bu());
		player.func_71036_o();
		// Eating raises food from 10 to 12 and uses up the single stack.
		assertEquals(12, player.func_71024_bL().func_75116_a());
		assertNull(player.func_70694_bm());
	}
}
