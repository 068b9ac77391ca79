package by.lanvinex.exaeterno.integration.nei.recipes;

import codechicken.lib.gui.GuiDraw;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;

import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.util.IIcon;
import net.minecraftforge.fluids.FluidStack;

import org.lwjgl.opengl.GL11;

/**
 * A fluid shown on a recipe page: the fluid fills its rectangle from the bottom in proportion to
 * amount / capacity, and an optional overlay (a scale, a frame) is copied from a texture on top.
 */
public class PositionedFluidTank {

    public FluidStack fluid;
    public int capacity;
    public Rectangle position;
    public String overlayTexture;
    public Point overlayTexturePos;

    public PositionedFluidTank(FluidStack fluid, int capacity, Rectangle position) {
        this(fluid, capacity, position, null, null);
    }

    public PositionedFluidTank(FluidStack fluid, int capacity, Rectangle position, String overlayTexture, Point overlayTexturePos) {
        this.fluid = fluid;
        this.capacity = capacity;
        this.position = position;
        this.overlayTexture = overlayTexture;
        this.overlayTexturePos = overlayTexturePos;
    }

    /**
     * Height in pixels of the fluid column; any fluid shows at least one pixel and never more than
     * the whole rectangle.
     */
    public int getLevel() {
        if (fluid == null || fluid.getFluid() == null || fluid.amount <= 0 || capacity <= 0) return 0;
        return Math.max(1, Math.min(position.height, (int)((long)fluid.amount * position.height / capacity)));
    }

    public void draw() {
        int level = getLevel();
        IIcon icon = level > 0 ? fluid.getFluid().getStillIcon() : null;

        if (icon != null) {
            int color = fluid.getFluid().getColor();
            GL11.glColor4f((color >> 16 & 255) / 255F, (color >> 8 & 255) / 255F, (color & 255) / 255F, 1F);
            GuiDraw.changeTexture(TextureMap.field_110575_b);

            // tile the still icon in 16x16 pieces, upwards from the bottom of the rectangle
            for (int y = 0; y < level; y += 16) {
                int h = Math.min(16, level - y);
                for (int x = 0; x < position.width; x += 16) {
                    int w = Math.min(16, position.width - x);
                    GuiDraw.gui.func_94065_a(position.x + x, position.y + position.height - y - h, icon, w, h);
                }
            }
            GL11.glColor4f(1, 1, 1, 1);
        }

        if (overlayTexture != null && overlayTexturePos != null) {
            GuiDraw.changeTexture(overlayTexture);
            GuiDraw.drawTexturedModalRect(position.x, position.y, overlayTexturePos.x, overlayTexturePos.y, position.width, position.height);
        }
    }

    /**
     * Adds the fluid's name and "amount / capacity мВ", or a single line for an empty tank.
     */
    public List<String> handleTooltip(List<String> currenttip) {
        if (fluid == null || fluid.getFluid() == null || fluid.amount <= 0) {
            currenttip.add("Пусто");
        }
        else {
            currenttip.add(fluid.getLocalizedName());
            currenttip.add(fluid.amount + " / " + capacity + " мВ");
        }
        return currenttip;
    }
}
