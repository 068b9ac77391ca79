/*
 * Tests the end cake block by calling its activation directly against a real server's overworld
 * and End worlds. The checks cover eating a slice, restoring slices with eyes of ender and
 * travelling to the End. setUp builds a server, takes dimensions 0 and 1 from it and joins a
 * player to the overworld at food level 14. tearDown clears the server again. bite places the cake
 * at a given metadata, which counts the slices taken. It then sets the held stack and requires the
 * activation to report it handled.
 */
package by.lanvinex.exaeterno.common;

import static org.junit.Assert.*;

import by.lanvinex.exaeterno.example.Start;

import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;
import java.util.Collections;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class EndCakeTest {

	private WorldServer overworld;
	private WorldServer end;
	private EntityPlayerMP player;

	@BeforeClass
	public static void startMod() throws Exception {
		Start.start(Side.SERVER, Files.createTempDirectory("endcake").toFile(), Collections.<String>emptyList());
	}

	@Before
	public void setUp() {
		MinecraftServer server = new MinecraftServer();
		overworld = server.func_71218_a(0);
		end = server.func_71218_a(1);
		player = join(overworld);
	}

	@After
	public void tearDown() {
		// Clearing the global server keeps one test's server and worlds from leaking into the next
		// test.
		MinecraftServer.setServer(null);
	}

	private EntityPlayerMP join(WorldServer world) {
		EntityPlayerMP p = new EntityPlayerMP(world, "player");
		world.func_72838_d(p);
		// Starting at 14 makes a bite's food gain visible as 14 → 16.
		p.func_71024_bL().func_75114_a(14);
		return p;
	}

	private void bite(World world, int meta, ItemStack held) {
		world.func_147465_d(0, 64, 0, ContentRegistry.blockEndCake, meta, 3);
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, held);
		assertTrue(ContentRegistry.blockEndCake.func_149727_a(world, 0, 64, 0, player, 1, 0.5F, 1.0F, 0.5F));
	}

	@Test
	public void biteOutsideTheEndEatsASliceAndTakesThePlayerThere() {
		// A full cake (metadata 0) becomes 1 and food rises by 2. The player moves to dimension 1,
		// appears only in the End's entity list and gains the potion effect.
		bite(overworld, 0, null);
		assertEquals(1, overworld.func_72805_g(0, 64, 0));
		assertEquals(16, player.func_71024_bL().func_75116_a());
		assertEquals(1, player.field_71093_bK);
		assertSame(end, player.field_70170_p);
		assertTrue(end.field_72996_f.contains(player));
		assertFalse(overworld.field_72996_f.contains(player));
		assertTrue(player.func_82165_m(Potion.field_76429_m.field_76415_H));
	}

	@Test
	public void eyeOfEnderRestoresASliceOfABittenCakeOnly() {
		ItemStack eyes = new ItemStack(Items.field_151061_bv, 2);
		// At metadata 3 with two eyes, one eye is spent and one slice comes back (3 → 2). No food
		// is eaten and the player does not travel.
		bite(overworld, 3, eyes);
		assertEquals(2, overworld.func_72805_g(0, 64, 0));
		assertEquals(1, eyes.field_77994_a);
		assertEquals(0, player.field_71093_bK);
		assertEquals(14, player.func_71024_bL().func_75116_a());

		// A full cake has nothing to restore, so the eye is kept.
		bite(overworld, 0, eyes);
		assertEquals(0, overworld.func_72805_g(0, 64, 0));
		assertEquals(1, eyes.field_77994_a);

		// Spending the last eye empties the held slot entirely rather than leaving a stack of 0.
		bite(overworld, 1, eyes);
		assertEquals(0, overworld.func_72805_g(0, 64, 0));
		assertNull(player.func_70694_bm());

		// In creative mode a slice is restored (4 → 3) and the very same stack stays in hand,
		// unconsumed.
		player.field_71075_bZ.field_75098_d = true;
		bite(overworld, 4, eyes = new ItemStack(Items.field_151061_bv, 1));
		assertEquals(3, overworld.func_72805_g(0, 64, 0));
		assertSame(eyes, player.func_70694_bm());
	}

	@Test
	public void lastBiteRemovesTheCakeCreativeOnlyTravelsAndTheEndIgnoresIt() {
		// Metadata 6 is the last slice: eating it removes the block, and the player still travels.
		bite(overworld, 6, null);
		assertEquals(Blocks.field_150350_a, overworld.func_147439_a(0, 64, 0));
		assertEquals(1, player.field_71093_bK);

		// A new player is needed because the previous one now lives in the End world.
		player = join(overworld);
		player.field_71075_bZ.field_75098_d = true;
		// In creative mode the slice and the food stay as they were, but the player still travels.
		bite(overworld, 2, null);
		assertEquals(2, overworld.func_72805_g(0, 64, 0));
		assertEquals(14, player.func_71024_bL().func_75116_a());
		assertEquals(1, player.field_71093_bK);

		player = join(end);
		// A bite inside the End changes nothing: not the slice, not the food, not the player's
		// world.
		bite(end, 2, null);
		assertEquals(2, end.func_72805_g(0, 64, 0));
		assertEquals(14, player.func_71024_bL().func_75116_a());
		assertSame(end, player.field_70170_p);
	}
}
