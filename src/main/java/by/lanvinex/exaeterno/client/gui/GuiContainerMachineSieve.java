/*
 * Renders the sieve's container screen: the background, an energy bar that fills upward from a
 * fixed bottom, and the stored RF as a tooltip while the pointer is over the bar. While the tile
 * works, it also draws one progress arrow at 57,36. The constructor sets field_146999_f and
 * field_147000_g to 176 and 166, and these values both centre and size the background.
 */
package by.lanvinex.exaeterno.client.gui;

import by.lanvinex.exaeterno.common.inventory.ContainerMachineSieve;
import by.lanvinex.exaeterno.common.tileentity.TileMachineSieve;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiContainerMachineSieve extends GuiContainer {

    private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("exaeterno:textures/gui/guiMachineSieve.png");

    private static final List<String> tooltip = new ArrayList<String>();

    private final TileMachineSieve tile;

    public GuiContainerMachineSieve(final EntityPlayer player, final TileMachineSieve tile) {
        super(new ContainerMachineSieve(player, tile));
        this.tile = tile;
        this.field_146999_f = 176;
        this.field_147000_g = 166;
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        mouseX -= this.field_147003_i;
        mouseY -= this.field_147009_r;
        // These are the same exclusive bounds as the bar itself, 16 by 70 pixels starting at 8,8
        // from the screen's corner.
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
        // Storage is mapped onto 70 pixels and truncated; for example, 250 of 1000 RF gives 250 /
        // (1000 / 70) = 17.5, which becomes 17.
        final int chargeHeight = (int) ((float) this.tile.getEnergyStorage().getEnergyStored() / ((float) this.tile.getEnergyStorage().getMaxEnergyStored() / 70.0F));
        this.func_73729_b(x + 8, y + 8 + (70 - chargeHeight), 176, 14 + (70 - chargeHeight), 16, chargeHeight);
        if (this.tile.isWorking()) {
            // The arrow is revealed left to right from texture column 176, row 0; at progress 0.4
            // its width is 6.
            this.func_73729_b(x + 57, y + 36, 176, 0, (int)(15.0F * this.tile.getProgress()), 14);
        }
    }
}
