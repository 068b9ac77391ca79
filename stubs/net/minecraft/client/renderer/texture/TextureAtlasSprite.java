// Stand-in for Minecraft 1.7.10 (host, client side): a named icon of a texture atlas, keeping the pixels loaded into it.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.data.AnimationMetadataSection;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class TextureAtlasSprite implements IIcon {
    private final String field_110984_i;
    protected int field_130223_c;
    protected int field_130224_d;
    /** Loaded frames; each holds the ARGB pixels per mipmap level, level 0 first. */
    protected List<int[][]> field_110976_a = new ArrayList<int[][]>();

    protected TextureAtlasSprite(String name) {
        this.field_110984_i = name;
    }

    /** Whether this sprite loads itself instead of being read from its resource. */
    public boolean hasCustomLoader(IResourceManager manager, ResourceLocation location) {
        return false;
    }

    /** Loads a custom sprite; true means nothing was loaded and the sprite is skipped. */
    public boolean load(IResourceManager manager, ResourceLocation location) {
        return true;
    }

    /** Takes the pixels of the given mipmap images (null levels are left out). */
    public void func_147964_a(BufferedImage[] images, AnimationMetadataSection animation, boolean anisotropic) {
        this.field_130223_c = images[0].getWidth();
        this.field_130224_d = images[0].getHeight();
        int levels = 0;
        while (levels < images.length && images[levels] != null) {
            levels++;
        }
        int[][] frame = new int[levels][];
        for (int i = 0; i != levels; i++) {
            BufferedImage image = images[i];
            frame[i] = new int[image.getWidth() * image.getHeight()];
            image.getRGB(0, 0, image.getWidth(), image.getHeight(), frame[i], 0, image.getWidth());
        }
        this.field_110976_a.clear();
        this.field_110976_a.add(frame);
    }

    public int[][] func_147965_a(int index) {
        return this.field_110976_a.get(index);
    }

    @Override
    public String func_94215_i() {
        return this.field_110984_i;
    }

    @Override
    public float func_94209_e() {
        return 0.0F;
    }

    @Override
    public float func_94212_f() {
        return 1.0F;
    }

    @Override
    public float func_94206_g() {
        return 0.0F;
    }

    @Override
    public float func_94210_h() {
        return 1.0F;
    }

    @Override
    public String toString() {
        return "TextureAtlasSprite{" + this.field_110984_i + ", " + this.field_130223_c + "x" + this.field_130224_d + "}";
    }
}
