/*
 * Draws a textured unit cube for item stacks, through the Forge IItemRenderer hooks, and for
 * TileLeavesInfested tiles in the world. Every face uses the icon from
 * Blocks.field_150362_t.func_149691_a(0, 0). Both entry points read that icon's four texture
 * bounds, call func_78382_b, call the six private face methods in the same order, and close with
 * func_78381_a. Each face method only adds four vertices, so it relies on its caller having opened
 * the sequence. The item path passes a fixed value to func_78378_d. The tile path passes the
 * tile's getLeavesColor(), sets func_78380_c from the block at the tile's position, and turns on
 * alpha blending.
 */
package by.lanvinex.exaeterno.client.render;

import by.lanvinex.exaeterno.common.tileentity.TileLeavesInfested;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class RenderBlockLeavesInfested extends TileEntitySpecialRenderer implements IItemRenderer {
    /**
     * Returning true for every render type makes Forge send all rendering of the registered item
     * to renderItem.
     */
    @Override
    public boolean handleRenderType(ItemStack itemStack, IItemRenderer.ItemRenderType itemRenderType) {
        return true;
    }

    @Override
    public boolean shouldUseRenderHelper(IItemRenderer.ItemRenderType itemRenderType, ItemStack itemStack, IItemRenderer.ItemRendererHelper itemRendererHelper) {
        return true;
    }

    @Override
    public void renderItem(IItemRenderer.ItemRenderType itemRenderType, ItemStack itemStack, Object... data) {
        // The cube is built from 0 to 1 on each axis. For ENTITY it is shifted by -0.5 so it spans
        // -0.5 to 0.5 and is centred on the origin. INVENTORY only lowers it by 0.1, and other
        // types draw it unshifted.
        if(itemRenderType == IItemRenderer.ItemRenderType.ENTITY) {
            GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
        } else if(itemRenderType == IItemRenderer.ItemRenderType.INVENTORY) {
            GL11.glTranslatef(0.0F, -0.1F, 0.0F);
        }
        func_147499_a(TextureMap.field_110575_b);
        Tessellator tessellator = Tessellator.field_78398_a;
        // Lighting stays off while the quads are drawn and is turned back on after func_78381_a;
        // the tile path uses the same pairing.
        GL11.glDisable(GL11.GL_LIGHTING);
        IIcon icon = Blocks.field_150362_t.func_149691_a(0, 0);
        double minU     = icon.func_94209_e();
        double maxU     = icon.func_94212_f();
        double minV     = icon.func_94206_g();
        double maxV     = icon.func_94210_h();
        tessellator.func_78382_b();
        // A fixed value goes here where the tile path passes getLeavesColor(), and no func_78380_c
        // call is made for items.
        tessellator.func_78378_d(15658734);
        // Each face method adds exactly four vertices, so these six calls make six quads in one
        // sequence.
        this.drawTop(tessellator, minU, maxU, minV, maxV);
        this.drawSide1(tessellator, minU, maxU, minV, maxV);
        this.drawSide2(tessellator, minU, maxU, minV, maxV);
        this.drawSide3(tessellator, minU, maxU, minV, maxV);
        this.drawSide4(tessellator, minU, maxU, minV, maxV);
        this.drawBottom(tessellator, minU, maxU, minV, maxV);
        tessellator.func_78381_a();
        GL11.glEnable(GL11.GL_LIGHTING);
    }

    @Override
    public void func_147500_a(TileEntity tileEntity, double x, double y, double z, float partialTick) {
        // The instanceof check guards the cast used for getLeavesColor(); any other tile draws
        // nothing.
        if(tileEntity instanceof TileLeavesInfested) {
            // The push and pop keep the translation to x, y, z from carrying over into later
            // rendering.
            GL11.glPushMatrix();
            GL11.glTranslatef((float) x, (float) y, (float) z);
            func_147499_a(TextureMap.field_110575_b);
            Tessellator tessellator = Tessellator.field_78398_a;
            GL11.glDisable(GL11.GL_LIGHTING);
            // Blending with source alpha against one minus source alpha lets transparent texels of
            // the icon show what is behind them; it is turned off again after the quads.
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            IIcon icon = Blocks.field_150362_t.func_149691_a(0, 0);
            double minU     = icon.func_94209_e();
            double maxU     = icon.func_94212_f();
            double minV     = icon.func_94206_g();
            double maxV     = icon.func_94210_h();
            tessellator.func_78382_b();
            tessellator.func_78378_d(((TileLeavesInfested) tileEntity).getLeavesColor());
            // The value comes from Blocks.field_150362_t.func_149677_c for the tile's
            // func_145831_w() and its field_145851_c, field_145848_d and field_145849_e, so it
            // follows the tile's position.
            tessellator.func_78380_c(Blocks.field_150362_t.func_149677_c(tileEntity.func_145831_w(), tileEntity.field_145851_c, tileEntity.field_145848_d, tileEntity.field_145849_e));
            this.drawTop(tessellator, minU, maxU, minV, maxV);
            this.drawSide1(tessellator, minU, maxU, minV, maxV);
            this.drawSide2(tessellator, minU, maxU, minV, maxV);
            this.drawSide3(tessellator, minU, maxU, minV, maxV);
            this.drawSide4(tessellator, minU, maxU, minV, maxV);
            this.drawBottom(tessellator, minU, maxU, minV, maxV);
            tessellator.func_78381_a();
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glPopMatrix();
        }
    }

    /**
     * This face lies in the y = 1 plane, with minU at x = 0, maxU at x = 1, minV at z = 0 and maxV
     * at z = 1.
     */
    private void drawTop(Tessellator tessellator, double minU, double maxU, double minV, double maxV) {
        tessellator.func_78374_a(0.0, 1.0, 0.0, minU, minV);  //U0V0
        tessellator.func_78374_a(0.0, 1.0, 1.0, minU, maxV);  //U0V1
        tessellator.func_78374_a(1.0, 1.0, 1.0, maxU, maxV);  //U1V1
        tessellator.func_78374_a(1.0, 1.0, 0.0, maxU, minV);  //U1V0
    }

    /**
     * This face lies in z = 0. Corners at y = 1 get minV and corners at y = 0 get maxV, so the
     * icon's minV edge is at the top; U runs from maxU at x = 0 to minU at x = 1.
     */
    private void drawSide1(Tessellator tessellator, double minU, double maxU, double minV, double maxV) {
        tessellator.func_78374_a(0.0, 0.0, 0.0, maxU, maxV);  //U1V1
        tessellator.func_78374_a(0.0, 1.0, 0.0, maxU, minV);  //U1V0
        tessellator.func_78374_a(1.0, 1.0, 0.0, minU, minV);  //U0V0
        tessellator.func_78374_a(1.0, 0.0, 0.0, minU, maxV);  //U0V1
    }

    /**
     * This face lies in x = 1 and runs from z = 0 (maxU) to z = 1 (minU), with the same
     * top-to-bottom V layout as drawSide1.
     */
    private void drawSide2(Tessellator tessellator, double minU, double maxU, double minV, double maxV) {
        tessellator.func_78374_a(1.0, 0.0, 0.0, maxU, maxV);  //U1V1
        tessellator.func_78374_a(1.0, 1.0, 0.0, maxU, minV);  //U1V0
        tessellator.func_78374_a(1.0, 1.0, 1.0, minU, minV);  //U0V0
        tessellator.func_78374_a(1.0, 0.0, 1.0, minU, maxV);  //U0V1
    }

    /**
     * This face lies in z = 1 and runs from x = 1 back to x = 0, continuing the walk round the
     * four vertical faces.
     */
    private void drawSide3(Tessellator tessellator, double minU, double maxU, double minV, double maxV) {
        tessellator.func_78374_a(1.0, 0.0, 1.0, maxU, maxV);  //U1V1
        tessellator.func_78374_a(1.0, 1.0, 1.0, maxU, minV);  //U1V0
        tessellator.func_78374_a(0.0, 1.0, 1.0, minU, minV);  //U0V0
        tessellator.func_78374_a(0.0, 0.0, 1.0, minU, maxV);  //U0V1
    }

    /**
     * This face lies in x = 0, from z = 1 to z = 0, and closes the loop drawSide1 began at corner
     * (0, 0, 0).
     */
    private void drawSide4(Tessellator tessellator, double minU, double maxU, double minV, double maxV) {
        tessellator.func_78374_a(0.0, 0.0, 1.0, maxU, maxV);  //U1V1
        tessellator.func_78374_a(0.0, 1.0, 1.0, maxU, minV);  //U1V0
        tessellator.func_78374_a(0.0, 1.0, 0.0, minU, minV);  //U0V0
        tessellator.func_78374_a(0.0, 0.0, 0.0, minU, maxV);  //U0V1
    }

    /**
     * This face lies in y = 0 with the same U and V per corner as drawTop, but its corners are
     * listed in the opposite rotational order, so the quad faces the other way.
     */
    private void drawBottom(Tessellator tessellator, double minU, double maxU, double minV, double maxV) {
        tessellator.func_78374_a(0.0, 0.0, 1.0, minU, maxV);  //U0V1
        tessellator.func_78374_a(0.0, 0.0, 0.0, minU, minV);  //U0V0
        tessellator.func_78374_a(1.0, 0.0, 0.0, maxU, minV);  //U1V0
        tessellator.func_78374_a(1.0, 0.0, 1.0, maxU, maxV);  //U1V1
    }
}
