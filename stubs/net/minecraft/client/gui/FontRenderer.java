// Stand-in for Minecraft 1.7.10 (host, client side): the font renderer handed to tooltips; draws nothing.
package net.minecraft.client.gui;

public class FontRenderer {
}
