/*
 * Starts the client side and checks the renderer bindings. Each registered tile entity class must
 * have a tile renderer, and the compressor and bait tiles get RenderBlockMachine and
 * RenderBlockBait. Only the compressor's renderer object is also used to draw its block as an
 * inventory item.
 */
package by.lanvinex.exaeterno.client;

import static org.junit.Assert.*;

import by.lanvinex.exaeterno.client.render.RenderBlockBait;
import by.lanvinex.exaeterno.client.render.RenderBlockMachine;
import by.lanvinex.exaeterno.common.ContentRegistry;
import by.lanvinex.exaeterno.common.tileentity.TileBait;
import by.lanvinex.exaeterno.common.tileentity.TileMachineCompressor;
import by.lanvinex.exaeterno.example.Start;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;
import java.util.Collections;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;

import org.junit.Test;

public class ClientStartTest {
	@Test
	public void clientStartBindsARendererToEveryTile() throws Exception {
		Start.start(Side.CLIENT, Files.createTempDirectory("exaeterno").toFile(), Collections.<String>emptyList());

		// The class name is the failure message, so a tile with no renderer is named in the
		// report.
		for (Class<?> tile : GameRegistry.TILE_ENTITIES.values())
			assertNotNull(tile.getName(), TileEntityRendererDispatcher.field_147561_a.field_147559_m.get(tile));
		assertTrue(TileEntityRendererDispatcher.field_147561_a.field_147559_m.get(TileMachineCompressor.class) instanceof RenderBlockMachine);
		assertTrue(TileEntityRendererDispatcher.field_147561_a.field_147559_m.get(TileBait.class) instanceof RenderBlockBait);
		// assertSame requires the very same renderer object for the compressor's tile and for its
		// inventory item, not just an equal one.
		assertSame(TileEntityRendererDispatcher.field_147561_a.field_147559_m.get(TileMachineCompressor.class),
				MinecraftForgeClient.getItemRenderer(new ItemStack(ContentRegistry.blockMachineCompressor), IItemRenderer.ItemRenderType.INVENTORY));
		// The bait block has no item renderer for the inventory, so it is drawn by the default
		// path.
		assertNull(MinecraftForgeClient.getItemRenderer(new ItemStack(ContentRegistry.blockBait), IItemRenderer.ItemRenderType.INVENTORY));
	}
}
