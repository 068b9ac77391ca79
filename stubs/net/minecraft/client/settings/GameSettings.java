// Stand-in for Minecraft 1.7.10 (host, client side): the video settings the mod reads.
package net.minecraft.client.settings;

public class GameSettings {
    /** Fancy graphics. */
    public boolean field_74347_j = true;
    /** Mipmap levels. */
    public int field_151442_I = 4;
    /** Anisotropic filtering. */
    public float field_151443_J = 1.0F;
}
