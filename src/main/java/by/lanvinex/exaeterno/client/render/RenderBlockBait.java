/*
 * Draws a TileBait tile entity as two flat square quads stacked just above the floor of its block
 * space. func_147500_a pushes one transform, draws a fixed block icon, then draws the bait item
 * icon chosen by the tile's func_145832_p value, and pops the transform. renderFlatIcon emits each
 * quad.
 */
package by.lanvinex.exaeterno.client.render;

import by.lanvinex.exaeterno.common.ContentRegistry;
import by.lanvinex.exaeterno.common.tileentity.TileBait;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;

import org.lwjgl.opengl.GL11;

public class RenderBlockBait extends TileEntitySpecialRenderer {

	private final Item itemBlockBait;

	public RenderBlockBait() {
		// Resolved once at construction, so each frame reuses the same Item for its icon lookup.
		itemBlockBait = Item.func_150898_a(ContentRegistry.blockBait);
	}

	@Override
	public void func_147500_a(TileEntity tileEntity, double x, double y, double z, float partialTick) {
		if (tileEntity instanceof TileBait) {
			TileBait tile = (TileBait) tileEntity;
			GL11.glPushMatrix();
			// Centres on the block in x and z, and lifts 0.03 so the quads sit slightly above the
			// block floor.
			GL11.glTranslatef((float) x + 0.5F, (float) y + 0.03F, (float) z + 0.5F);
			GL11.glRotatef(180F, 1F, 0F, 0F);
			// Narrows the unit quad to 0.75 wide in x and z and leaves its height unchanged.
			GL11.glScalef(0.75F, 1.0F, 0.75F);
			this.func_147499_a(TextureMap.field_110575_b);
			this.renderFlatIcon(Tessellator.field_78398_a, Blocks.field_150364_r.func_149691_a(1, 0), 1.0F, 1.0F);
			// Drawn after the first quad in the same plane, so it lies over it; the icon depends
			// on the tile's func_145832_p value.
			this.renderFlatIcon(Tessellator.field_78398_a, itemBlockBait.func_77617_a(tile.func_145832_p()), 1.0F, 1.0F);
			GL11.glPopMatrix();
		}
	}

	/**
	 * Emits one square at y=0 spanning -0.5 to 0.5 in x and z, and pairs each corner with icon
	 * coordinates. A null icon draws nothing.
	 */
	private void renderFlatIcon(Tessellator tessellator, IIcon icon, float brightness, float alpha) {
		if (icon != null) {
			tessellator.func_78382_b();
			tessellator.func_78369_a(brightness, brightness, brightness, alpha);
			tessellator.func_78374_a(-0.5D, 0.0D, +.5D, icon.func_94212_f(), icon.func_94206_g());
			tessellator.func_78374_a(-0.5D, 0.0D, -.5D, icon.func_94212_f(), icon.func_94210_h());
			tessellator.func_78374_a(+.5D, 0.0D, -.5D, icon.func_94209_e(), icon.func_94210_h());
			tessellator.func_78374_a(+.5D, 0.0D, +.5D, icon.func_94209_e(), icon.func_94206_g());
			tessellator.func_78381_a();
		}
	}

}
