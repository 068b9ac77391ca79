package by.lanvinex.exaeterno.client.render;

import by.lanvinex.exaeterno.client.render.model.ModelCube;
import by.lanvinex.exaeterno.common.tileentity.TileMachine;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Draws a machine as a textured cube, both as a tile entity and as an item. One instance serves
 * one machine type: its model texture, and the working texture shown while the machine runs.
 */
public class RenderBlockMachine extends TileEntitySpecialRenderer implements IItemRenderer {

	private final ModelCube modelCube;
	private final ResourceLocation texture;
	private final ResourceLocation textureWorking;

	public RenderBlockMachine(String model, String workingModel) {
		this.modelCube = new ModelCube();
		this.texture = new ResourceLocation("exaeterno:textures/blocks/model/machine/" + model + ".png");
		this.textureWorking = new ResourceLocation("exaeterno:textures/blocks/model/machine/" + workingModel + ".png");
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
		// An item has no machine state, so it always shows the idle texture.
		this.func_147499_a(this.texture);
		this.modelCube.cube.func_78785_a(0.0625F);
		GL11.glPopMatrix();
	}

	@Override
	public void func_147500_a(TileEntity tileEntity, double x, double y, double z, float partialTick) {
		if (tileEntity instanceof TileMachine) {
			TileMachine tile = (TileMachine) tileEntity;
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x + 0.5F, (float) y + 1.5F, (float) z + 0.5F);
			GL11.glRotatef(180F, 1F, 0F, 0F);
			// Facing runs 0 to 3, one quarter turn about the vertical axis per step, so the front
			// face points the way the machine was placed.
			GL11.glRotatef(90F * tile.getFacing(), 0F, 1F, 0F);
			this.func_147499_a(tile.isWorking() ? this.textureWorking : this.texture);
			// The scale 0.0625 is 1/16, which turns model pixels into block units.
			this.modelCube.cube.func_78785_a(0.0625F);
			GL11.glPopMatrix();
		}
	}
}
