/*
 * Draws the manual sieve for item stacks and for TileManualSieve tiles: a ModelSieve textured with
 * one of the per-subtype images built in the constructor, plus flat square icons laid over it.
 * Both paths flip the model with a 180° rotation about X, then place the flat icons 0.75 along the
 * flipped Y axis. When a tile holds a sievingBlock, the tile path also lifts a second icon higher
 * the larger clicksLeft is. renderFlatIcon draws every flat square, and face culling is off around
 * those calls so the squares show from either side.
 */
package by.lanvinex.exaeterno.client.render;

import by.lanvinex.exaeterno.client.render.model.ModelSieve;
import by.lanvinex.exaeterno.common.block.BlockManualSieve;
import by.lanvinex.exaeterno.common.tileentity.TileManualSieve;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class RenderBlockManualSieve extends TileEntitySpecialRenderer implements IItemRenderer {
    private final ModelSieve modelSieve = new ModelSieve();
    /**
     * Holds one texture per subtype, indexed by itemStack.func_77960_j() for items and by
     * tile.func_145832_p() for tiles.
     */
    private final ResourceLocation[] textures = new ResourceLocation[BlockManualSieve.SUBTYPES_AMOUNT];

    public RenderBlockManualSieve() {
        // Builds one path per slot; for i = 2 the path ends in modelSieve2.png.
        for(int i = 0; i != this.textures.length; i ++) {
            this.textures[i] = new ResourceLocation("exaeterno:textures/blocks/model/sieve/modelSieve" + i + ".png");
        }
    }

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
        // Values at or above the array length draw nothing instead of indexing past the textures.
        if(itemStack.func_77960_j() < this.textures.length) {
            GL11.glPushMatrix();
            // Both branches rotate 180° about X, which reverses Y and Z. Held items also shift 0.5
            // on X and Z and 1.5 on Y, while other types shift only 1.0 on Y.
            switch(itemRenderType) {
                case EQUIPPED_FIRST_PERSON:
                case EQUIPPED: {
                    GL11.glTranslatef(0.5F, 1.5F, 0.5F);
                    GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
                } break;
                default: {
                    GL11.glTranslatef(0.0F, 1.0F, 0.0F);
                    GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
                }
            }
            this.func_147499_a(this.textures[itemStack.func_77960_j()]);
            modelSieve.render();
            // After the flip, a positive local Y step lowers the drawing. In the held case the
            // mesh therefore ends at 1.5 - 0.75 = 0.75.
            GL11.glTranslatef(0.0F, 0.75F, 0.0F);
            // The sieve texture is replaced before the icon is drawn, because the icon's U/V are
            // read against TextureMap.field_110575_b.
            this.func_147499_a(TextureMap.field_110575_b);
            GL11.glDisable(GL11.GL_CULL_FACE);
            this.renderFlatIcon(Tessellator.field_78398_a, BlockManualSieve.iconSieveMesh, 1.0F);
            GL11.glEnable(GL11.GL_CULL_FACE);
            GL11.glPopMatrix();
        }
    }

    @Override
    public void func_147500_a(TileEntity tileEntity, double x, double y, double z, float partialTick) {
        if(tileEntity instanceof TileManualSieve) {
            TileManualSieve tile = (TileManualSieve) tileEntity;
            GL11.glPushMatrix();
            // Uses the same placement as the held item, offset by the tile's x, y and z.
            GL11.glTranslatef((float) x + 0.5F, (float) y + 1.5F, (float) z + 0.5F);
            GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
            this.func_147499_a(this.textures[tile.func_145832_p()]);
            modelSieve.render();
            this.func_147499_a(TextureMap.field_110575_b);
            GL11.glDisable(GL11.GL_CULL_FACE);
            // With no sievingBlock, only the empty mesh is drawn at 0.75.
            if(tile.sievingBlock == null) {
                GL11.glTranslatef(0.0F, 0.75F, 0.0F);
                this.renderFlatIcon(Tessellator.field_78398_a, BlockManualSieve.iconSieveMesh, 1.0F);
            } else {
                // The float cast keeps the division from truncating to 0. With clicksLeft equal to
                // CLICKS_TO_SIEVE the offset is 0.225, so the icon sits at 0.525 local, which is
                // 1.5 - 0.525 = 0.975 above the tile's y; at 0 clicks left it lands at 0.75 with
                // the mesh.
                float offset = (0.225F * (tile.clicksLeft / (float) TileManualSieve.CLICKS_TO_SIEVE));
                GL11.glTranslatef(0.0F, 0.75F - offset, 0.0F);
                this.renderFlatIcon(Tessellator.field_78398_a, tile.sievingBlock.func_149691_a(1, tile.sievingBlockMeta), 1.0F);
                // Adding the offset back returns to 0.75, where the func_149691_a(0, meta) icon
                // and the mesh share one plane.
                GL11.glTranslatef(0.0F, offset, 0.0F);
                this.renderFlatIcon(Tessellator.field_78398_a, tile.sievingBlock.func_149691_a(0, tile.sievingBlockMeta), 1.0F);
                this.renderFlatIcon(Tessellator.field_78398_a, BlockManualSieve.iconSieveMesh, 1.0F);
            }
            GL11.glEnable(GL11.GL_CULL_FACE);
            GL11.glPopMatrix();
        }
    }

    /**
     * Draws a square from -0.5 to 0.5 on X and Z in the local y = 0 plane, in its own
     * func_78382_b/func_78381_a pair with lighting off. A null icon draws nothing. brightness
     * fills the first three func_78369_a arguments with 1.0F last, and every caller here passes
     * 1.0F.
     */
    private void renderFlatIcon(Tessellator tessellator, IIcon icon, float brightness) {
        if(icon != null) {
            GL11.glDisable(GL11.GL_LIGHTING);
            tessellator.func_78382_b();
            tessellator.func_78369_a(brightness, brightness, brightness, 1.0F);
            tessellator.func_78374_a(0.5D, 0.0D, 0.5D, icon.func_94209_e(), icon.func_94206_g());
            tessellator.func_78374_a(0.5D, 0.0D, -0.5D, icon.func_94209_e(), icon.func_94210_h());
            tessellator.func_78374_a(-0.5D, 0.0D, -0.5D, icon.func_94212_f(), icon.func_94210_h());
            tessellator.func_78374_a(-0.5D, 0.0D, 0.5D, icon.func_94212_f(), icon.func_94206_g());
            tessellator.func_78381_a();
            GL11.glEnable(GL11.GL_LIGHTING);
        }
    }
}
