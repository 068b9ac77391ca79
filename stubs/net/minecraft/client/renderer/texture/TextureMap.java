// Stand-in for Minecraft 1.7.10 (host, client side): a texture atlas keeping its sprites by name; stitching loads each sprite's pixels.
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import java.awt.image.BufferedImage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.MinecraftForge;

public class TextureMap implements IIconRegister {
    public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");

    private final int field_94255_a;
    private final String field_94254_c;
    private final Map<String, TextureAtlasSprite> field_110574_e = new LinkedHashMap<String, TextureAtlasSprite>();

    /** Type 0 holds block icons (base path "textures/blocks"), type 1 item icons ("textures/items"). */
    public TextureMap(int type, String basePath) {
        this.field_94255_a = type;
        this.field_94254_c = basePath;
    }

    public int func_130086_a() {
        return this.field_94255_a;
    }

    @Override
    public IIcon func_94245_a(String name) {
        if (name == null) {
            throw new IllegalArgumentException("Name cannot be null!");
        }
        TextureAtlasSprite sprite = this.field_110574_e.get(name);
        if (sprite == null) {
            sprite = new TextureAtlasSprite(name);
            this.field_110574_e.put(name, sprite);
        }
        return sprite;
    }

    /** Adds a sprite made elsewhere under its name; false if that name is already taken. */
    public boolean setTextureEntry(String name, TextureAtlasSprite entry) {
        if (this.field_110574_e.containsKey(name)) {
            return false;
        }
        this.field_110574_e.put(name, entry);
        return true;
    }

    /** The sprite registered under name, or null. */
    public TextureAtlasSprite func_110572_b(String name) {
        return this.field_110574_e.get(name);
    }

    /** The file a sprite name points at, e.g. "exaeterno:blockDust" in the block map gives exaeterno:textures/blocks/blockDust.png. */
    private ResourceLocation fileOf(ResourceLocation name) {
        return new ResourceLocation(name.func_110624_b(), this.field_94254_c + "/" + name.func_110623_a() + ".png");
    }

    /**
     * Stitches the atlas: posts TextureStitchEvent.Pre, loads every registered sprite (through its own
     * loader when it has one, otherwise from its PNG; sprites that fail to load are dropped), then
     * posts TextureStitchEvent.Post.
     */
    public void func_110551_a(IResourceManager manager) throws IOException {
        MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Pre(this));
        boolean anisotropic = Minecraft.func_71410_x().field_71474_y.field_151443_J > 1.0F;
        for (TextureAtlasSprite sprite : this.field_110574_e.values().toArray(new TextureAtlasSprite[0])) {
            // A custom loader is handed the sprite's own name, as Forge does; the PNG is read from its file.
            ResourceLocation name = new ResourceLocation(sprite.func_94215_i());
            boolean loaded;
            if (sprite.hasCustomLoader(manager, name)) {
                loaded = !sprite.load(manager, name);
            } else {
                loaded = this.loadFromResource(manager, this.fileOf(name), sprite, anisotropic);
            }
            if (!loaded) {
                this.field_110574_e.remove(sprite.func_94215_i());
            }
        }
        MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Post(this));
    }

    private boolean loadFromResource(IResourceManager manager, ResourceLocation location, TextureAtlasSprite sprite, boolean anisotropic) {
        try {
            InputStream stream = manager.func_110536_a(location).func_110527_b();
            try {
                sprite.func_147964_a(new BufferedImage[] { ImageIO.read(stream) }, null, anisotropic);
            } finally {
                stream.close();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
