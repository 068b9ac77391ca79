/*
 * Renders crucibles in the world and as items with ModelCrucible and one texture per subtype. For
 * a tile whose isValidCrucible is true, func_147500_a draws up to two flat layers: the fluid
 * surface, then the recipe's display block icon, each placed by its fill fraction. The offset
 * field carries the fluid layer's translation into the solid layer's, so the two translations add
 * up to the solid layer's own height. The gameSettings flag only decides whether alpha blending is
 * on.
 */
package by.lanvinex.exaeterno.client.render;

import by.lanvinex.exaeterno.client.render.model.ModelCrucible;
import by.lanvinex.exaeterno.common.block.BlockCrucible;
import by.lanvinex.exaeterno.common.tileentity.TileCrucible;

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

public class RenderBlockCrucible extends TileEntitySpecialRenderer implements IItemRenderer {

	private final GameSettings gameSettings;
	private final ModelCrucible modelCrucible;
	private final ResourceLocation[] textures;

	public RenderBlockCrucible() {
		this.gameSettings = Minecraft.func_71410_x().field_71474_y;
		this.modelCrucible = new ModelCrucible();
		// Indexed by item damage or by the tile's func_145832_p value, from 0 to
		// SUBTYPES_AMOUNT-1.
		textures = new ResourceLocation[BlockCrucible.SUBTYPES_AMOUNT];
		for (int i = 0; i != textures.length; i++) {
			textures[i] = new ResourceLocation("exaeterno:textures/blocks/model/crucible/modelCrucible" + i + ".png");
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
		// A damage value at or past the texture count draws nothing.
		if (item.func_77960_j() < textures.length) {
			GL11.glPushMatrix();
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
			this.func_147499_a(textures[item.func_77960_j()]);
			this.modelCrucible.render();
			GL11.glPopMatrix();
		}
	}

	/**
	 * This per-renderer state is written on every world draw before it is read, so a value left
	 * from an earlier tile never reaches the solid layer.
	 */
	private float offset = 0F;

	@Override
	public void func_147500_a(TileEntity tileEntity, double x, double y, double z, float partialTick) {
		if (tileEntity instanceof TileCrucible) {
			TileCrucible tile = (TileCrucible) tileEntity;
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x + 0.5F, (float) y + 1.5F, (float) z + 0.5F);
			GL11.glRotatef(180F, 1F, 0F, 0F);
			this.func_147499_a(textures[tile.func_145832_p()]);
			this.modelCrucible.render();
			// Contents are drawn only when isValidCrucible holds; otherwise only the model is
			// drawn.
			if (tile.isValidCrucible()) {
				GL11.glDisable(GL11.GL_LIGHTING);
				this.func_147499_a(TextureMap.field_110575_b);
				if (!this.gameSettings.field_74347_j) {
					if (!tile.isEmpty() && tile.fluidContents != null) {
						// The translation is stored in offset as it is applied. A fluid fraction
						// of 0.4 gives 1.3 - 0.3 = 1.0, which after the flip is world y+0.5.
						GL11.glTranslatef(0, offset = (1.3F - (0.75F * (tile.fluidVolume / tile.getFluidCapacity()))), 0);
						this.renderFlatIcon(Tessellator.field_78398_a, tile.fluidContents.getFluid().getStillIcon(), 1.0F);
					} else {
						// No fluid translation was applied, so zero makes the solid translation
						// below act as an absolute height.
						offset = 0F;
					}
					if (tile.currentRecipe != null && tile.currentRecipe.getDisplayBlock() != null) {
						// Translations stack, so subtracting offset makes the total 1.3 - 0.75 ×
						// solid fraction. With offset 1.0 and a solid fraction of 0.8 this step is
						// -0.3, for a total of 0.7, the same as with no fluid.
						GL11.glTranslatef(0, 1.3F - offset - (0.75F * (tile.solidVolume / tile.getSolidCapacity())), 0);
						this.renderFlatIcon(Tessellator.field_78398_a, tile.currentRecipe.getDisplayBlock().func_149691_a(1, tile.currentRecipe.getDisplayBlockMetadata()), 1.0F);
					}
				} else {
					GL11.glEnable(GL11.GL_BLEND);
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					// Same layering as the branch above, drawn with standard alpha blending
					// enabled.
					if (!tile.isEmpty() && tile.fluidContents != null) {
						GL11.glTranslatef(0, offset = (1.3F - (0.75F * (tile.fluidVolume / tile.getFluidCapacity()))), 0);
						this.renderFlatIcon(Tessellator.field_78398_a, tile.fluidContents.getFluid().getStillIcon(), 1.0F);
					} else {
						offset = 0F;
					}
					if (tile.currentRecipe != null && tile.currentRecipe.getDisplayBlock() != null) {
						GL11.glTranslatef(0, 1.3F - offset - (0.75F * (tile.solidVolume / tile.getSolidCapacity())), 0);
						this.renderFlatIcon(Tessellator.field_78398_a, tile.currentRecipe.getDisplayBlock().func_149691_a(1, tile.currentRecipe.getDisplayBlockMetadata()), 1.0F);
					}
					// Blend is disabled again before lighting returns, because glPopMatrix does
					// not restore enable flags.
					GL11.glDisable(GL11.GL_BLEND);
				}
				GL11.glEnable(GL11.GL_LIGHTING);
			}
			GL11.glPopMatrix();
		}
	}

	/**
	 * Same square as the other renderers' helper, but alpha is fixed at 1 for every layer.
	 */
	private void renderFlatIcon(Tessellator tessellator, IIcon icon, float brightness) {
		if (icon != null) {
			tessellator.func_78382_b();
			tessellator.func_78369_a(brightness, brightness, brightness, 1.0F);
			tessellator.func_78374_a(-0.5D, 0.0D, +.5D, icon.func_94212_f(), icon.func_94206_g());
			tessellator.func_78374_a(-0.5D, 0.0D, -.5D, icon.func_94212_f(), icon.func_94210_h());
			tessellator.func_78374_a(+.5D, 0.0D, -.5D, icon.func_94209_e(), icon.func_94210_h());
			tessellator.func_78374_a(+.5D, 0.0D, +.5D, icon.func_94209_e(), icon.func_94206_g());
			tessellator.func_78381_a();
		}
	}

}
