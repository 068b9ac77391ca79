/*
 * Opens each machine's screen by activating its block, then checks the container class, its slot
 * count and that a stack held on the cursor drops when the screen closes. The second test covers
 * shift-click routing in the compressor, sneaking, and the client-side screen chosen by GUI id.
 * open places a machine at the given x, requires the activation to report it handled, and returns
 * the player's open container.
 */
package by.lanvinex.exaeterno.common;

import static org.junit.Assert.*;

import by.lanvinex.exaeterno.client.gui.GuiContainerMachineCompressor;
import by.lanvinex.exaeterno.common.inventory.ContainerMachineCompressor;
import by.lanvinex.exaeterno.common.inventory.ContainerMachineHammer;
import by.lanvinex.exaeterno.common.inventory.ContainerMachineSieve;
import by.lanvinex.exaeterno.common.tileentity.TileMachine;
import by.lanvinex.exaeterno.example.Start;

import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;
import java.util.Collections;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderSurface;

import org.junit.BeforeClass;
import org.junit.Test;

public class MachineGuiTest {
	@BeforeClass
	public static void startMod() throws Exception {
		Start.start(Side.SERVER, Files.createTempDirectory("exaeterno").toFile(), Collections.<String>emptyList());
	}

	private static Container open(World world, EntityPlayerMP player, Block block, int x) {
		world.func_147465_d(x, 64, 0, block, 0, 3);
		// Requiring a true result makes sure the open container really comes from this activation.
		assertTrue(block.func_149727_a(world, x, 64, 0, player, 1, 0.5F, 0.5F, 0.5F));
		return player.field_71070_bA;
	}

	@Test
	public void eachGuiIdOpensItsContainerOverTheTileAndThePlayer() {
		World world = new World(new WorldProviderSurface(), false);
		EntityPlayerMP player = new EntityPlayerMP(world, "player");
		// One machine for each GUI id: sieve, hammer, compressor.
		Class<?>[] containers = { ContainerMachineSieve.class, ContainerMachineHammer.class, ContainerMachineCompressor.class };
		Block[] blocks = { ContentRegistry.blockMachineSieve, ContentRegistry.blockMachineAdvancedHammer, ContentRegistry.blockMachineCompressor };
		// The index serves both as the position in the two arrays and as the x coordinate, so
		// every machine gets its own spot.
		for (int i = 0; i != blocks.length; i++) {
			Container container = open(world, player, blocks[i], i);
			assertSame(containers[i], container.getClass());
			TileMachine tile = (TileMachine) world.func_147438_o(i, 64, 0);
			// Every tile slot plus the 36 slots of the player's inventory.
			assertEquals(tile.func_70302_i_() + 36, container.field_75151_b.size());
			// Closing the screen drops the stack held on the cursor.
			player.field_71071_by.func_70437_b(new ItemStack(Blocks.field_150347_e));
			player.func_71053_j();
			assertNull(player.field_71071_by.func_70445_o());
			// Dropped items pile up in the shared world, so after the machine at index i there are
			// i + 1 entities.
			assertEquals(i + 1, world.field_72996_f.size());
		}
	}

	@Test
	public void compressorSlotsFollowTheirRulesOnShiftClick() {
		World world = new World(new WorldProviderSurface(), false);
		EntityPlayerMP player = new EntityPlayerMP(world, "player");
		Container container = open(world, player, ContentRegistry.blockMachineCompressor, 0);
		TileMachine tile = (TileMachine) world.func_147438_o(0, 64, 0);
		// The first player slot after the 19 tile slots is main inventory slot 9.
		player.field_71071_by.func_70299_a(9, new ItemStack(Blocks.field_150347_e, 10));
		// Shift-clicking container slot 19 moves all ten stones from the player into tile slot 1.
		// Slots 0 and 10 refuse cobblestone outright.
		container.func_82846_b(player, 19);
		assertNull(player.field_71071_by.func_70301_a(9));
		assertEquals(10, tile.func_70301_a(1).field_77994_a);
		assertFalse(container.func_75139_a(0).func_75214_a(new ItemStack(Blocks.field_150347_e)));
		assertFalse(container.func_75139_a(10).func_75214_a(new ItemStack(Blocks.field_150347_e)));

		// Sneaking opens nothing, and a client world shows the compressor's screen.
		player.func_71053_j();
		player.func_70095_a(true);
		// While sneaking, the activation reports not handled and no container opens.
		assertFalse(ContentRegistry.blockMachineCompressor.func_149727_a(world, 0, 64, 0, player, 1, 0.5F, 0.5F, 0.5F));
		// The client world is separate, so the compressor has to be placed there again before its
		// screen can open.
		World client = new World(new WorldProviderSurface(), true);
		client.func_147465_d(0, 64, 0, ContentRegistry.blockMachineCompressor, 0, 3);
		EntityPlayerMP viewer = new EntityPlayerMP(client, "viewer");
		viewer.openGui(by.lanvinex.exaeterno.ExAeterno.INSTANCE, 2, client, 0, 64, 0);
		assertTrue(viewer.openScreen instanceof GuiContainerMachineCompressor);
		// A hammer's id over a compressor opens nothing.
		viewer.openScreen = null;
		viewer.openGui(by.lanvinex.exaeterno.ExAeterno.INSTANCE, 1, client, 0, 64, 0);
		assertNull(viewer.openScreen);
	}
}
