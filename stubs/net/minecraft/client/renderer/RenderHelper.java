// Stand-in for Minecraft 1.7.10 (host, client side): lighting presets; does nothing.
package net.minecraft.client.renderer;

public class RenderHelper {
    public static void func_74520_c() {
    }
}
