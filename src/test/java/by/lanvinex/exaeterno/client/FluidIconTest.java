/*
 * Checks that the witch water and cheese sauce fluids take their icons from the sprites their
 * blocks register on the block atlas. It also checks that stitching the item atlas afterwards does
 * not replace icons the fluids already hold. The mod is started once for the class, and each test
 * builds its own atlas.
 */
package by.lanvinex.exaeterno.client;

import static org.junit.Assert.*;

import by.lanvinex.exaeterno.common.ContentRegistry;
import by.lanvinex.exaeterno.example.Start;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;
import java.util.Collections;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraft.util.IIcon;
import net.minecraftforge.fluids.Fluid;

import org.junit.BeforeClass;
import org.junit.Test;

public class FluidIconTest {

	@BeforeClass
	public static void startMod() throws Exception {
		Start.start(Side.CLIENT, Files.createTempDirectory("fluidicon").toFile(), Collections.<String>emptyList());
	}

	// As the host does: every block registers its icons on the block atlas, which is then stitched.
	private static TextureMap stitchBlocks() throws Exception {
		// Atlas type 0 with the "textures/blocks" path is the block atlas; the second test uses
		// type 1 with "textures/items" for items.
		TextureMap map = new TextureMap(0, "textures/blocks");
		for (Block block : GameRegistry.BLOCKS.values()) block.func_149651_a(map);
		// Stitching happens only after every block has registered, so the sprites the fluids point
		// at are the ones the atlas holds.
		map.func_110551_a(new SimpleReloadableResourceManager());
		return map;
	}

	@Test
	public void blockAtlasStitchGivesTheFluidsTheirBlocksIcons() throws Exception {
		TextureMap map = stitchBlocks();
		assertIcon(map, "exaeterno:fluidWitchWaterStill", ContentRegistry.fluidWitchWater.getStillIcon());
		assertIcon(map, "exaeterno:fluidWitchWaterFlow", ContentRegistry.fluidWitchWater.getFlowingIcon());
		assertIcon(map, "exaeterno:fluidCheeseSauceStill", ContentRegistry.fluidCheeseSauce.getStillIcon());
		assertIcon(map, "exaeterno:fluidCheeseSauceFlow", ContentRegistry.fluidCheeseSauce.getFlowingIcon());
	}

	/**
	 * Checks both the icon's name and that the atlas returns that same sprite object for the name,
	 * so a renamed copy would fail.
	 */
	private static void assertIcon(TextureMap map, String name, IIcon icon) {
		assertEquals(name, icon.func_94215_i());
		assertSame(map.func_110572_b(name), icon);
	}

	@Test
	public void itemAtlasStitchLeavesTheFluidIcons() throws Exception {
		// The block atlas is stitched first, then the fluids are pointed at two item atlas
		// sprites. After the item stitch the fluids must still hold exactly those two sprites.
		stitchBlocks();
		TextureMap items = new TextureMap(1, "textures/items");
		IIcon still = items.func_94245_a("exaeterno:still");
		IIcon flow = items.func_94245_a("exaeterno:flow");
		for (Fluid fluid : new Fluid[] { ContentRegistry.fluidWitchWater, ContentRegistry.fluidCheeseSauce }) fluid.setIcons(still, flow);
		items.func_110551_a(new SimpleReloadableResourceManager());
		for (Fluid fluid : new Fluid[] { ContentRegistry.fluidWitchWater, ContentRegistry.fluidCheeseSauce }) {
			assertSame(still, fluid.getStillIcon());
			assertSame(flow, fluid.getFlowingIcon());
		}
	}
}
