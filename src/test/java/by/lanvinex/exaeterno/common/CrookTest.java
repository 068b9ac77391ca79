/*
 * Breaks blocks with a wooden crook in a bare server world and counts the silkworms that drop. The
 * world's random source is swapped so that each drop chance becomes an exact threshold. setUp puts
 * a fresh crook in the player's selected slot before every test. breakBlock replays the host's
 * break sequence and sums silkworm stacks of metadata 0 among the spawned entities. roll must come
 * before breakBlock, because it replaces the Random the break uses.
 */
package by.lanvinex.exaeterno.common;

import static org.junit.Assert.*;

import by.lanvinex.exaeterno.example.Start;

import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;
import java.util.Collections;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderSurface;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class CrookTest {

	private World world;
	private EntityPlayerMP player;
	private ItemStack crook;

	@BeforeClass
	public static void startMod() throws Exception {
		Start.start(Side.SERVER, Files.createTempDirectory("crook").toFile(), Collections.<String>emptyList());
	}

	@Before
	public void setUp() {
		world = new World(new WorldProviderSurface(), false);
		player = new EntityPlayerMP(world, "player");
		crook = new ItemStack(ContentRegistry.itemCrookWood);
		// Putting the crook in the current slot is what makes it the held item for the break.
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, crook);
	}

	/** Every roll of the world's Random comes out as the given fraction. */
	private void roll(final double value) {
		// Only nextDouble is overridden, so every chance check that draws a double sees the same
		// value.
		world.field_73012_v = new Random() {
			@Override
			public double nextDouble() { return value; }
		};
	}

	/** Breaks the block with the crook as the host does; returns the silkworms dropped. */
	private int breakBlock(Block block) {
		// Emptying the entity list first means only this break's drops are counted. The loop below
		// casts every entity to EntityItem.
		world.field_72996_f.clear();
		world.func_147465_d(0, 64, 0, block, 0, 3);
		// This mirrors the host: a true from onBlockStartBreak cancels the break, and harvesting
		// happens only when removal succeeds.
		if (!crook.func_77973_b().onBlockStartBreak(crook, 0, 64, 0, player) && block.removedByPlayer(world, player, 0, 64, 0))
			block.func_149636_a(world, player, 0, 64, 0, 0);
		int silkworms = 0;
		for (Entity entity : world.field_72996_f) {
			ItemStack stack = ((EntityItem) entity).func_92059_d();
			if (stack.func_77973_b() == ContentRegistry.itemSilkworm && stack.func_77960_j() == 0) silkworms += stack.field_77994_a;
		}
		return silkworms;
	}

	@Test
	public void crookDropsASilkwormFromLeavesOnARollUnderOnePercent() {
		// A roll of 0.0099 drops a silkworm and 0.0101 does not, which pins the leaf chance
		// between the two, at about 1 %.
		roll(0.0099D);
		assertEquals(1, breakBlock(Blocks.field_150362_t));
		// The leaves are gone after the break, so the crook really breaks the block rather than
		// only rolling for a drop.
		assertEquals(Blocks.field_150350_a, world.func_147439_a(0, 64, 0));
		roll(0.0101D);
		assertEquals(0, breakBlock(Blocks.field_150362_t));
	}

	@Test
	public void infestedLeavesRollAgainAndOtherBlocksOrClientsNever() {
		// A roll of 0.05 gives one silkworm from infested leaves, and a roll of 0.0 gives two. A
		// second, lower chance is rolled on top of the first.
		roll(0.05D);
		assertEquals(1, breakBlock(ContentRegistry.blockLeavesInfested));
		roll(0.0D);
		assertEquals(2, breakBlock(ContentRegistry.blockLeavesInfested));
		assertEquals(0, breakBlock(Blocks.field_150348_b));
		// Marking the world as a client world stops the drop even from plain leaves.
		world.field_72995_K = true;
		assertEquals(0, breakBlock(Blocks.field_150362_t));
	}

	@Test
	public void crookMinesLeavesFasterThanStone() {
		// Leaves must mine faster than stone. Infested leaves mine at exactly 2.5 and stone at the
		// neutral 1.0.
		assertTrue(crook.func_77973_b().func_150893_a(crook, Blocks.field_150362_t) > crook.func_77973_b().func_150893_a(crook, Blocks.field_150348_b));
		assertEquals(2.5F, crook.func_77973_b().func_150893_a(crook, ContentRegistry.blockLeavesInfested), 0F);
		assertEquals(1.0F, crook.func_77973_b().func_150893_a(crook, Blocks.field_150348_b), 0F);
	}
}
