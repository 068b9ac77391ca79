// Stand-in for Minecraft 1.7.10 (host, client side): binds textures by location; keeps the last one bound.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    /** The location last bound (stand-in only, for tests). */
    public ResourceLocation boundTexture;

    public void func_110577_a(ResourceLocation location) {
        this.boundTexture = location;
    }
}
