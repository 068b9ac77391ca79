/*
 * Draws the compressor's container screen: the background, an energy bar that fills from the
 * bottom in proportion to stored RF, and a tooltip with the exact RF value while the pointer is
 * over the bar. While the tile reports it is working, it also draws three progress arrows. Every
 * value is read straight from the tile on each frame.
 */
package by.lanvinex.exaeterno.client.gui;

import by.lanvinex.exaeterno.common.inventory.ContainerMachineCompressor;
import by.lanvinex.exaeterno.common.tileentity.TileMachineCompressor;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiContainerMachineCompressor extends GuiContainer {

    private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("exaeterno:textures/gui/guiMachineCompressor.png");

    /**
     * Shared by every instance and cleared before each use, so it holds at most one line.
     */
    private static final List<String> tooltip = new ArrayList<String>();

    private final TileMachineCompressor tile;

    public GuiContainerMachineCompressor(final EntityPlayer player, final TileMachineCompressor tile) {
        super(new ContainerMachineCompressor(player, tile));
        this.tile = tile;
        this.field_146999_f = 176;
        this.field_147000_g = 166;
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        // Makes the pointer position relative to the screen's top-left corner, so the hover box
        // below can use fixed offsets.
        mouseX -= this.field_147003_i;
        mouseY -= this.field_147009_r;
        // The bounds are exclusive: x runs from 8 to 23 and y from 8 to 77, matching the 16-wide,
        // 70-high bar drawn at offset 8,8.
        if (mouseX > 7 && 24 > mouseX && mouseY > 7 && 78 > mouseY) {
            tooltip.clear();
            tooltip.add(this.tile.getEnergyStorage().getEnergyStored() + " RF");
            this.drawHoveringText(tooltip, mouseX, mouseY, this.field_146289_q);
            RenderHelper.func_74520_c();
        }
    }

    @Override
    protected void func_146976_a(final float partialTick, final int mouseX, final int mouseY) {
        final int x = (this.field_146294_l - this.field_146999_f) / 2;
        final int y = (this.field_146295_m - this.field_147000_g) / 2;
        this.field_146297_k.field_71446_o.func_110577_a(GUI_TEXTURE);
        this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
        // Scales storage to 0..70 pixels; for example, 16000 of 32000 RF gives 16000 / (32000 /
        // 70) = 35.
        final int chargeHeight = (int) ((float) this.tile.getEnergyStorage().getEnergyStored() / ((float) this.tile.getEnergyStorage().getMaxEnergyStored() / 70.0F));
        // The bar grows upward. With a height of 35 it is drawn 43 pixels down and copied from
        // texture row 49, so its bottom stays fixed at y + 78.
        this.func_73729_b(x + 8, y + 8 + (70 - chargeHeight), 176, 14 + (70 - chargeHeight), 16, chargeHeight);
        if (this.tile.isWorking()) {
            // Progress is scaled to 15 pixels and truncated, so 0.5 gives 7; the same width is
            // used for all three arrows, which sit 18 pixels apart.
            int size = (int) (15.0F * this.tile.getProgress());
            this.func_73729_b(x + 93, y + 9, 176, 0, size, 14);
            this.func_73729_b(x + 93, y + 27, 176, 0, size, 14);
            this.func_73729_b(x + 93, y + 45, 176, 0, size, 14);
        }
    }
}
