/*
 * Renders composters in the world and as items with one ModelComposter and a single texture. While
 * a recipe is active, func_147500_a also draws the recipe's icon as a flat layer. The layer's
 * height follows the contents amount and its brightness follows progress. Alpha blending is on
 * only when the gameSettings flag is set. renderFlatIcon emits that square.
 */
package by.lanvinex.exaeterno.client.render;

import by.lanvinex.exaeterno.client.render.model.ModelComposter;
import by.lanvinex.exaeterno.common.tileentity.TileComposter;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

public class RenderBlockComposter extends TileEntitySpecialRenderer implements IItemRenderer {

	private final GameSettings gameSettings;
	private final ModelComposter modelComposter;
	private final ResourceLocation texture;

	public RenderBlockComposter() {
		this.gameSettings = Minecraft.func_71410_x().field_71474_y;
		this.modelComposter = new ModelComposter();
		this.texture = new ResourceLocation("exaeterno:textures/blocks/model/composter/modelComposter.png");
	}

	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		return true;
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
		return true;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
		GL11.glPushMatrix();
		// Held items are offset to (0.5, 1.5, 0.5) and all other types to (0, 1, 0). Both are
		// flipped 180 degrees about X, like the world render.
		switch (type) {
		case EQUIPPED_FIRST_PERSON:
		case EQUIPPED: {
			GL11.glTranslatef(0.5F, 1.5F, 0.5F);
			GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
		}
			break;

		default: {
			GL11.glTranslatef(0.0F, 1.0F, 0.0F);
			GL11.glRotatef(180.0F, 1.0F, 0.0F, 0.0F);
		}
			break;

		}
		this.func_147499_a(this.texture);
		this.modelComposter.render();
		GL11.glPopMatrix();
	}

	@Override
	public void func_147500_a(TileEntity tileEntity, double x, double y, double z, float partialTick) {
		if (tileEntity instanceof TileComposter) {
			TileComposter tile = (TileComposter) tileEntity;
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x + 0.5F, (float) y + 1.5F, (float) z + 0.5F);
			// The flip makes later positive Y translations move down in the world.
			GL11.glRotatef(180F, 1F, 0F, 0F);
			this.func_147499_a(this.texture);
			this.modelComposter.render();
			if (tile.currentRecipe != null) {
				this.func_147499_a(TextureMap.field_110575_b);
				// Contents 1 gives 1.3 - 0.75 = 0.55, or world y+0.95. Contents 0.5 gives 0.925,
				// or world y+0.575. Contents 0 gives 1.3, or world y+0.2.
				GL11.glTranslatef(0, 1.3F - (0.75F * tile.getContentsAmount()), 0);
				// Lighting is off, so the layer's shade comes from the brightness value passed to
				// renderFlatIcon rather than from scene lighting.
				GL11.glDisable(GL11.GL_LIGHTING);
				if (!this.gameSettings.field_74347_j) {
					// Brightness is 0.5 + progress/3. Progress 0 gives 0.5, 0.75 gives 0.75 and 1
					// gives about 0.83, so the layer lightens as progress rises.
					this.renderFlatIcon(Tessellator.field_78398_a, tile.currentRecipe.getIcon(), 0.5F + (tile.getProgress() / 3F), 1.0F);
				} else {
					GL11.glEnable(GL11.GL_BLEND);
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					this.renderFlatIcon(Tessellator.field_78398_a, tile.currentRecipe.getIcon(), 0.5F + (tile.getProgress() / 3F), 1.0F);
					// Blend is turned off inside this branch, so GL state matches the other branch
					// before lighting is re-enabled.
					GL11.glDisable(GL11.GL_BLEND);
				}
				GL11.glEnable(GL11.GL_LIGHTING);
			}
			GL11.glPopMatrix();
		}
	}

	/**
	 * Emits a square at y=0 from -0.5 to 0.5 in x and z, with each corner paired to icon
	 * coordinates. A null icon is skipped.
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
