/*
 * Checks how ore sprites are generated. The ore's colour is blended over a template through an
 * overlay's alpha, and a sprite with its own texture file keeps that file unchanged. A missing
 * overlay drops the sprite, and a template and overlay of different sizes leave the base untinted.
 * A custom resource manager serves tiny PNGs built in memory.
 */
package by.lanvinex.exaeterno.client;

import static org.junit.Assert.*;

import by.lanvinex.exaeterno.common.ContentRegistry;
import by.lanvinex.exaeterno.common.recipes.EnumOre;
import by.lanvinex.exaeterno.example.Start;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.resources.IResource;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraft.client.resources.SimpleResource;
import net.minecraft.util.ResourceLocation;

import org.junit.BeforeClass;
import org.junit.Test;

public class OreTextureTest {

	// Serves the PNGs a test puts (null = absent), everything else from the classpath.
	private static class Resources implements IResourceManager {
		private final Map<String, byte[]> files = new HashMap<String, byte[]>();
		private final IResourceManager classpath = new SimpleReloadableResourceManager();

		void put(String location, int width, int... argb) throws IOException {
			// The height is argb.length / width with integer division, so put(location, 3, a, b,
			// c) makes a 3x1 image and put(location, 2, a, b, c, d) makes a 2x2 one.
			BufferedImage image = new BufferedImage(width, argb.length / width, BufferedImage.TYPE_INT_ARGB);
			image.setRGB(0, 0, width, argb.length / width, argb, 0, width);
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ImageIO.write(image, "png", bytes);
			files.put(location, bytes.toByteArray());
		}

		@Override
		public IResource func_110536_a(ResourceLocation location) throws IOException {
			if (!files.containsKey(location.toString())) return classpath.func_110536_a(location);
			if (files.get(location.toString()) == null) throw new FileNotFoundException(location.toString());
			return new SimpleResource(new ByteArrayInputStream(files.get(location.toString())));
		}
	}

	@BeforeClass
	public static void startMod() throws Exception {
		Start.start(Side.CLIENT, Files.createTempDirectory("oretexture").toFile(), Collections.<String>emptyList());
	}

	/**
	 * Compares each of the four 8-bit channels separately with a tolerance of 1, so rounding in
	 * the blend passes. The message is the actual colour in hex.
	 */
	private static void assertColor(int expected, int actual) {
		for (int shift = 0; shift < 32; shift += 8)
			assertEquals(Integer.toHexString(actual), (expected >>> shift) & 0xFF, (actual >>> shift) & 0xFF, 1);
	}

	@Test
	public void oreColourIsCompositedOverTemplatesUnlessTheSpriteIsOverridden() throws Exception {
		Resources resources = new Resources();
		// Template pixels are two opaque greys and one half-transparent colour. Overlay alphas are
		// 0xFF, 0x80 and 0x00, so pixel 0 becomes the pure ore colour, pixel 1 a mix, and pixel 2
		// the template unchanged (0x7F102030).
		resources.put("exaeterno:textures/templates/blockGravelOre.png", 3, 0xFF404040, 0xFF404040, 0x7F102030);
		resources.put("exaeterno:textures/templates/blockGravelOreOverlay.png", 3, 0xFFFFFFFF, 0x80FFFFFF, 0x00000000);
		// A real texture named for the sprite at index 1 takes precedence over generation, so its
		// single green pixel comes through as is.
		resources.put("exaeterno:textures/blocks/tile.blockOreIron1Iron.png", 1, 0xFF00FF00);
		TextureMap map = new TextureMap(0, "textures/blocks");
		for (Block block : GameRegistry.BLOCKS.values()) block.func_149651_a(map);
		map.func_110551_a(resources);

		// IRON's ore block returns this generated sprite for side 0 and metadata 0.
		TextureAtlasSprite gravel = map.func_110572_b("exaeterno:tile.blockOreIron0Iron");
		assertSame(gravel, ContentRegistry.blockOres.get(EnumOre.IRON).func_149691_a(0, 0));
		int[] pixels = gravel.func_147965_a(0)[0];
		assertEquals(3, pixels.length);
		assertColor(0xFF000000 | EnumOre.IRON.getColor(), pixels[0]);
		assertColor(0xFF99755E, pixels[1]);
		assertEquals(0x7F102030, pixels[2]);

		TextureAtlasSprite sand = map.func_110572_b("exaeterno:tile.blockOreIron1Iron");
		assertArrayEquals(new int[] { 0xFF00FF00 }, sand.func_147965_a(0)[0]);
	}

	@Test
	public void missingTemplateDropsTheSpriteAndMismatchedSizesKeepTheBaseUntinted() throws Exception {
		Resources resources = new Resources();
		// The template is 2x2 and the overlay 1x1, so the sizes differ and sprite 0 keeps the
		// plain grey base without the ore colour.
		resources.put("exaeterno:textures/templates/itemGravelOre.png", 2, 0xFF404040, 0xFF404040, 0xFF404040, 0xFF404040);
		resources.put("exaeterno:textures/templates/itemGravelOreOverlay.png", 1, 0xFFFFFFFF);
		// Mapping this overlay to null makes its load throw, so the item sprite at index 1 is
		// absent from the atlas. The sprite at index 2 is still created.
		resources.files.put("exaeterno:textures/templates/itemSandOreOverlay.png", null);
		TextureMap map = new TextureMap(1, "textures/items");
		ContentRegistry.itemOres.get(EnumOre.IRON).func_94581_a(map);
		map.func_110551_a(resources);

		assertEquals(0xFF404040, map.func_110572_b("exaeterno:item.itemOreIron0Iron").func_147965_a(0)[0][0]);
		assertNull(map.func_110572_b("exaeterno:item.itemOreIron1Iron"));
		assertNotNull(map.func_110572_b("exaeterno:item.itemOreIron2Iron"));
	}
}
