// Stand-in for Minecraft 1.7.10 (host, client side): a screen with its size, the client and a font renderer; draws nothing.
package net.minecraft.client.gui;

import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    protected FontRenderer field_146289_q;

    protected void drawHoveringText(List<String> lines, int x, int y, FontRenderer font) {
    }
}
