/*
 * Renders barrel blocks in the world, and as held or inventory items, using ModelBarrel with one
 * texture per subtype. In the world, func_147500_a draws the model in a transform flipped 180
 * degrees about X. It then draws a flat layer: either the current recipe's icon with fluid fading
 * over it, or the fluid surface at a height set by how full the tank is. The gameSettings flag
 * picks between two near-identical branches, and only the second enables alpha blending. Both
 * branches use renderFlatIcon to emit each square.
 */
package by.lanvinex.exaeterno.client.render;

import by.lanvinex.exaeterno.client.render.model.ModelBarrel;
import by.lanvinex.exaeterno.common.block.BlockBarrel;
import by.lanvinex.exaeterno.common.tileentity.TileBarrel;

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

public class RenderBlockBarrel extends TileEntitySpecialRenderer implements IItemRenderer {

	private final GameSettings gameSettings;
	private final ModelBarrel modelBarrel;
	private final ResourceLocation[] textures;

	public RenderBlockBarrel() {
		this.gameSettings = Minecraft.func_71410_x().field_71474_y;
		this.modelBarrel = new ModelBarrel();
		// There is one texture per subtype, built from the index, so valid indices run from 0 to
		// SUBTYPES_AMOUNT-1.
		textures = new ResourceLocation[BlockBarrel.SUBTYPES_AMOUNT];
		for (int i = 0; i != textures.length; i++) {
			textures[i] = new ResourceLocation("exaeterno:textures/blocks/model/barrel/modelBarrel" + i + ".png");
		}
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
		// A damage value at or beyond the texture count draws nothing, rather than indexing past
		// the array.
		if (item.func_77960_j() < textures.length) {
			GL11.glPushMatrix();
			// Held items are offset to (0.5, 1.5, 0.5) and every other render type to (0, 1, 0).
			// Both are then flipped 180 degrees about X, matching the flip the world render
			// applies.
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
			// Same 0.8 narrowing in x and z as the world render.
			GL11.glScalef(0.8F, 1.0F, 0.8F);
			this.func_147499_a(textures[item.func_77960_j()]);
			this.modelBarrel.render();
			GL11.glPopMatrix();
		}
	}

	@Override
	public void func_147500_a(TileEntity tileEntity, double x, double y, double z, float partialTick) {
		if (tileEntity instanceof TileBarrel) {
			TileBarrel tile = (TileBarrel) tileEntity;
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x + 0.5F, (float) y + 1.5F, (float) z + 0.5F);
			GL11.glScalef(0.8F, 1.0F, 0.8F);
			// After this flip, positive Y in later translations points down in the world, so
			// larger offsets place layers lower.
			GL11.glRotatef(180F, 1F, 0F, 0F);
			// The tile's func_145832_p value indexes textures directly, so it must lie from 0 to
			// SUBTYPES_AMOUNT-1.
			this.func_147499_a(textures[tile.func_145832_p()]);
			this.modelBarrel.render();
			if (!this.gameSettings.field_74347_j) {
				if (tile.currentRecipe != null) {
					GL11.glDisable(GL11.GL_LIGHTING);
					this.func_147499_a(TextureMap.field_110575_b);
					float progress = tile.getProgress();
					// 0.525 equals the level a full tank reaches in the fluid branch (1.425 -
					// 0.9), so the recipe icon sits at the brim.
					GL11.glTranslatef(0, 0.525F, 0);
					this.renderFlatIcon(Tessellator.field_78398_a, tile.currentRecipe.getIcon(), 1.0F, 1.0F);
					if (progress < 1.0) {
						// The fluid is drawn over the recipe icon with alpha 1 - progress. At
						// progress 0.25 the alpha is 0.75, and once progress reaches 1 the fluid
						// quad is skipped.
						this.renderFlatIcon(Tessellator.field_78398_a, tile.fluidTank.getFluidObj().getStillIcon(), 1.0F, 1.0F - progress);
					}
					GL11.glEnable(GL11.GL_LIGHTING);
				} else if (!tile.fluidTank.isEmpty()) {
					GL11.glDisable(GL11.GL_LIGHTING);
					this.func_147499_a(TextureMap.field_110575_b);
					// Height comes from the fill fraction. A full tank gives 1.425 - 0.9 = 0.525,
					// or world y+0.975; half full gives 0.975, or world y+0.525.
					GL11.glTranslatef(0, 1.425F - (0.9F * ((float) tile.fluidTank.getFluidAmount() / (float) tile.fluidTank.getCapacity())), 0);
					this.renderFlatIcon(Tessellator.field_78398_a, tile.fluidTank.getFluidObj().getStillIcon(), 1.0F, 1.0F);
					GL11.glEnable(GL11.GL_LIGHTING);
				}
			} else {
				GL11.glDisable(GL11.GL_LIGHTING);
				// Standard alpha blending, so the fading fluid alpha lets the recipe icon beneath
				// show through.
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				this.func_147499_a(TextureMap.field_110575_b);
				if (tile.currentRecipe != null) {
					float progress = tile.getProgress();
					GL11.glTranslatef(0, 0.525F, 0);
					this.renderFlatIcon(Tessellator.field_78398_a, tile.currentRecipe.getIcon(), 1.0F, 1.0F);
					if (progress < 1.0) {
						this.renderFlatIcon(Tessellator.field_78398_a, tile.fluidTank.getFluidObj().getStillIcon(), 1.0F, 1.0F - progress);
					}
				} else if (!tile.fluidTank.isEmpty()) {
					GL11.glTranslatef(0, 1.425F - (0.9F * ((float) tile.fluidTank.getFluidAmount() / (float) tile.fluidTank.getCapacity())), 0);
					this.renderFlatIcon(Tessellator.field_78398_a, tile.fluidTank.getFluidObj().getStillIcon(), 1.0F, 1.0F);
				}
				// Blend and lighting are reset before the pop, because glPopMatrix restores only
				// the matrix and not these enable flags.
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glEnable(GL11.GL_LIGHTING);
			}
			GL11.glPopMatrix();
		}
	}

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
