/*
 * Builds an ore sprite at load time instead of reading it from one file. The overlay image is
 * recoloured with the ore's colour, blended over the base image, and the result becomes the
 * sprite's frame data. The constructor fixes the sprite name from modelName and the ore, and
 * hasCustomLoader uses that name to look for a replacement texture. When no replacement exists,
 * load reads both images with tryLoadImage, runs recolorTexture on the overlay and then
 * compositeTexture, which writes the blend back into the overlay image.
 */
package by.lanvinex.exaeterno.client.render.templates;

import by.lanvinex.exaeterno.ExAeterno;
import by.lanvinex.exaeterno.common.recipes.EnumOre;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.image.BufferedImage;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class TemplatedTexture extends TextureAtlasSprite {
    private final EnumOre ore;
    private final ResourceLocation textureBase;
    private final ResourceLocation textureTemplate;

    protected TemplatedTexture(String modelName, EnumOre ore, ResourceLocation base, ResourceLocation template) {
        // With modelName "ore0", the sprite is named exaeterno:ore0 followed by ore.getName().
        super("exaeterno:" + modelName + ore.getName());
        this.ore = ore;
        this.textureBase = base;
        this.textureTemplate = template;
    }

    // The generated texture is only used when no resource exists at the requested location.
    @Override
    public boolean hasCustomLoader(IResourceManager manager, ResourceLocation loc) {
        boolean res = true;
        // loc is the sprite's name; the atlas reads it from textures/blocks or textures/items, as
        // the templates are the block or the item ones. The lookup throws when nothing exists
        // there, leaving res true. Reaching the next line means a resource exists.
        try {
            String folder = textureBase.func_110623_a().startsWith("textures/templates/block") ? "textures/blocks/" : "textures/items/";
            manager.func_110536_a(new ResourceLocation(loc.func_110624_b(), folder + loc.func_110623_a() + ".png"));
            res = false;
            ExAeterno.LOGGER.info("Icon: " + textureTemplate + " was overwritten by a texturepack or embedded resource.");
        }catch (Exception ex) {}
        return res;
    }

    /**
     * Returning false reports a successful load. Any exception prints its stack trace and makes
     * the method return true instead.
     */
    @Override
    public boolean load(IResourceManager manager, ResourceLocation loc) {
        try {
            // The slot count is one plus a value from the game settings. Only slot 0 is filled
            // here, and the remaining slots stay null when the array is passed on.
            BufferedImage[] image = new BufferedImage[1 + Minecraft.func_71410_x().field_71474_y.field_151442_I];

            // A failed read yields null rather than an exception. The helper calls below then
            // throw NullPointerException, which the catch turns into a true result.
            BufferedImage base = tryLoadImage(manager, textureBase);
            // image[0] starts as the overlay and holds the finished texture after the next two
            // calls, because both helpers write into it in place.
            image[0] = tryLoadImage(manager, textureTemplate);
            recolorTexture(image[0], ore.getColor());
            compositeTexture(base, image[0]);

            func_147964_a(image, null, Minecraft.func_71410_x().field_71474_y.field_151443_J > 1.0F);
        }catch (Exception ex) {
            ex.printStackTrace();
            return true;
        }

        return false;
    }

    private BufferedImage tryLoadImage(IResourceManager manager, ResourceLocation resourceLocation) {
        // try-with-resources closes the stream on both paths, and any failure is logged and turned
        // into a null return.
        try (InputStream in = manager.func_110536_a(resourceLocation).func_110527_b()) {
            return ImageIO.read(in);
        }catch(Exception e) {
            ExAeterno.LOGGER.error("Failed to load image: " + resourceLocation.toString());
            return null;
        }
    }

    private static void recolorTexture(BufferedImage image, int color) {
        int w = image.getWidth();
        int h = image.getHeight();
        int[] pixels = new int[w * h];
        int[] outPixels = new int[w * h];

        image.getRGB(0, 0, w, h, pixels, 0, w);
        for(int i = 0; i < pixels.length; i++) {
            // A pixel with any alpha keeps its alpha and takes the colour's RGB, while fully
            // transparent pixels stay as they are. For example, 0x80112233 with color 0xFFAA00
            // becomes 0x80FFAA00, and the colour's top byte is ignored.
            outPixels[i] = (((pixels[i] >> 24) & 0xFF) > 0) ? ((pixels[i] & 0xFF000000) >>> 24) << 24 | (color & 0x00FFFFFF) : pixels[i];
        }
        image.setRGB(0, 0, w, h, outPixels, 0, w);
    }

    private static void compositeTexture(BufferedImage baseImage, BufferedImage overlayOutput) {
        // On a size mismatch, the base image's raster data is copied into the overlay instead of
        // blending the two.
        if(baseImage.getWidth() != overlayOutput.getWidth() || baseImage.getHeight() != overlayOutput.getHeight()) {
            ExAeterno.LOGGER.error("Images with different sizes can't be composited.");
            overlayOutput.setData(baseImage.getData());
            return;
        }

        int w = baseImage.getWidth();
        int h = baseImage.getHeight();

        int[] basePxls = new int[w * h];
        int[] ovPxls = new int[w * h];
        int[] outPxls = new int[w * h];

        baseImage.getRGB(0, 0, w, h, basePxls, 0, w);
        overlayOutput.getRGB(0, 0, w, h, ovPxls, 0, w);

        for(int i = 0; i < basePxls.length; i++) {
            float alpha = ((ovPxls[i] >> 24) & 0xFF) / 255.0f;

            if(alpha > 0) {
                // This is a per-channel over blend. An overlay alpha of 0.5 with red 200 over a
                // base red of 100 gives 200*0.5 + 100*0.5 = 150.
                float r = ((ovPxls[i] >> 16) & 0xFF) / 255.0f * alpha + ((basePxls[i] >> 16) & 0xFF) / 255.0f * (1 - alpha);
                float g = ((ovPxls[i] >> 8) & 0xFF) / 255.0f * alpha + ((basePxls[i] >> 8) & 0xFF) / 255.0f * (1 - alpha);
                float b = (ovPxls[i] & 0xFF) / 255.0f * alpha + (basePxls[i] & 0xFF) / 255.0f * (1 - alpha);
                // Every blended pixel is fully opaque whatever the base alpha was, and the int
                // cast truncates each channel downward.
                outPxls[i] =  0xFF000000 | ((int)(r * 255.0f) << 16) | ((int)(g * 255.0f) << 8) | (int)(b * 255.0f);
            }else {
                // Where the overlay is fully transparent, the base pixel is copied unchanged,
                // including its own alpha.
                outPxls[i] = basePxls[i];
            }
        }

        overlayOutput.setRGB(0, 0, w, h, outPxls, 0, w);
    }
}
