/*
 * Drives a TileManualSieve through the sieve block's click handler the way a player would, then
 * checks what left the hand, the tile's countdown and the item entities left in the world. The mod
 * is started once for the class, while each test gets a fresh World with the sieve at 0,64,0 and a
 * new player. click(ItemStack) first puts the stack into the player's current hotbar slot, so the
 * block sees it as held.
 */
package by.lanvinex.exaeterno.common;

import static org.junit.Assert.*;

import by.lanvinex.exaeterno.common.tileentity.TileManualSieve;
import by.lanvinex.exaeterno.example.Start;

import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderSurface;

import org.apache.commons.lang3.tuple.Pair;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class ManualSieveTest {
	private World world;
	private EntityPlayerMP player;
	private TileManualSieve sieve;

	@BeforeClass
	public static void startMod() throws Exception {
		Start.start(Side.SERVER, Files.createTempDirectory("exaeterno").toFile(), Collections.<String>emptyList());
	}

	@Before
	public void placeSieve() {
		world = new World(new WorldProviderSurface(), false);
		// The tile is read back from the same coordinates and cast, so the block must create a
		// TileManualSieve there or setup fails.
		world.func_147465_d(0, 64, 0, ContentRegistry.blockManualSieve, 0, 3);
		sieve = (TileManualSieve) world.func_147438_o(0, 64, 0);
		player = new EntityPlayerMP(world, "player");
	}

	private void click(ItemStack held) {
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, held);
		click();
	}

	private void click() {
		ContentRegistry.blockManualSieve.func_149727_a(world, 0, 64, 0, player, 1, 0.5F, 1F, 0.5F);
	}

	/** Clicks once the cooldown (2 ticks = 100 ms) has passed. */
	private void clickLater() throws InterruptedException {
		// Sleeps 20 ms past the 100 ms cooldown as a margin, so the click lands after it even with
		// timer jitter.
		Thread.sleep(120);
		click();
	}

	private List<ItemStack> drops() {
		List<ItemStack> stacks = new ArrayList<ItemStack>();
		// Every entity in the list is cast to EntityItem, so a test that leaves any other kind
		// there fails with ClassCastException.
		for (Entity entity : world.field_72996_f) stacks.add(((EntityItem) entity).func_92059_d());
		return stacks;
	}

	private static boolean same(ItemStack a, ItemStack b) {
		// Stacks match when func_77973_b is the same object and func_77960_j and field_77994_a are
		// equal; NBT is not compared.
		return a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j() && a.field_77994_a == b.field_77994_a;
	}

	@Test
	public void siftsDirtIntoItsTable() throws Exception {
		click(new ItemStack(Blocks.field_150346_d, 5));
		// Loading takes one from the held five, leaving 4 in hand and a count of 1 in the sieve.
		assertEquals(4, player.func_70694_bm().field_77994_a);
		assertEquals(1, sieve.sievingItem.field_77994_a);
		// One counted click after loading leaves clicksLeft at 11 (see the countdown test), so
		// these 11 leave one to go: the block is still held and nothing has dropped.
		for (int i = 0; i < 11; i++) clickLater();
		assertSame(Blocks.field_150346_d, sieve.sievingBlock);
		assertTrue(drops().isEmpty());
		// The twelfth click finishes, emptying the sieve without taking more from the hand.
		clickLater();
		assertNull(sieve.sievingItem);
		assertEquals(4, player.func_70694_bm().field_77994_a);
		// The drops follow the dirt table in order; its first entry, two small stones at 100 %, always comes.
		List<ItemStack> drops = drops();
		assertTrue(same(new ItemStack(ContentRegistry.itemResource, 2, 0), drops.get(0)));
		int next = 0;
		// Greedy in-order match: for a table A, B, C and drops A, C, A matches, B is skipped, C
		// matches, and next ends at 2, equal to drops.size(); a drop out of table order or not in
		// the table leaves next short.
		for (Pair<ItemStack, Float> output : RecipeRegistry.SIEVE.getRecipe("dirt").getOutputItems())
			if (next < drops.size() && same(output.getKey(), drops.get(next))) next++;
		assertEquals(drops.size(), next);
	}

	@Test
	public void aClickInsideTheCooldownDoesNotCount() throws Exception {
		click(new ItemStack(Blocks.field_150346_d));
		clickLater();
		assertEquals(11, sieve.clicksLeft);
		// Sent right after the counted click, inside the cooldown, so the count stays at 11.
		click();
		assertEquals(11, sieve.clicksLeft);
		clickLater();
		assertEquals(10, sieve.clicksLeft);
	}

	@Test
	public void takesOnlyItemsWithARecipeAndNoneFromCreative() {
		// An empty hand must not throw and loads nothing.
		click(null);
		// An item with no sieve recipe is refused and all 3 stay in hand.
		click(new ItemStack(Items.field_151055_y, 3));
		assertNull(sieve.sievingItem);
		assertEquals(3, player.func_70694_bm().field_77994_a);
		// With this flag set the sieve still loads, yet the hand keeps its 1, so nothing is taken.
		player.field_71075_bZ.field_75098_d = true;
		click(new ItemStack(Blocks.field_150346_d, 1));
		assertSame(Blocks.field_150346_d, sieve.sievingBlock);
		assertEquals(1, player.func_70694_bm().field_77994_a);
	}
}
