// Stand-in for Minecraft 1.7.10 (host, client side): base of screens, with the textured-rectangle calls; draws nothing.
package net.minecraft.client.gui;

import net.minecraft.util.IIcon;

public class Gui {
    public void func_73729_b(int x, int y, int u, int v, int width, int height) {
    }

    public void func_94065_a(int x, int y, IIcon icon, int width, int height) {
    }
}
