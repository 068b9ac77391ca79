/*
 * Adds crucible status lines to the Waila tooltip body: solid contents, liquid contents and melt
 * speed. getWailaBody reads these from the tile only when isValidCrucible() holds, and each of the
 * three lines is added on its own check, so any subset can appear; the remaining hooks pass their
 * inputs through.
 */
package by.lanvinex.exaeterno.integration.waila;

import by.lanvinex.exaeterno.common.tileentity.TileCrucible;

import java.util.List;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class CrucibleDataProvider implements IWailaDataProvider {

	@Override
	public List<String> getWailaHead(ItemStack itemStack, List<String> message, IWailaDataAccessor accessor, IWailaConfigHandler configHandler) {

		return message;
	}

	@SuppressWarnings("static-access")
	@Override
	public List<String> getWailaBody(ItemStack itemStack, List<String> message, IWailaDataAccessor accessor, IWailaConfigHandler configHandler) {
		TileEntity tile = accessor.getTileEntity();
		if (tile instanceof TileCrucible) {
			TileCrucible crucible = (TileCrucible) tile;
			// If the crucible is not valid, no line is added at all.
			if (crucible.isValidCrucible()) {
				if (crucible.currentRecipe != null) message.add("Содержимое: " + crucible.currentRecipe.getDisplayBlock().func_149732_F() + " x" + (int) crucible.solidVolume);
				if (!crucible.isEmpty()) message.add("Жидкость: " + crucible.fluidContents.getLocalizedName() + " " + (int) crucible.fluidVolume + " мВ");
				if (crucible.currentHeatSource != null) {
					// The rate is the heat source's value times the crucible's melt speed, so 2.5
					// and 0.5 give 1.25.
					float meltRate = crucible.currentHeatSource.getHeatValue() * crucible.getMeltSpeed();
					// One truncated decimal is kept: 1.25 gives x1, then 12.5 % 10 = 2.5,
					// truncated to 2, so the line reads x1.2.
					message.add("Скорость плавления: x" + (int) meltRate + "." + (int) ((meltRate * 10) % 10));
				}
			}
		}
		return message;
	}

	@Override
	public List<String> getWailaTail(ItemStack itemStack, List<String> message, IWailaDataAccessor accessor, IWailaConfigHandler configHandler) {

		return message;
	}

	@Override
	public ItemStack getWailaStack(IWailaDataAccessor accessor, IWailaConfigHandler configHandler) {

		return null;
	}

	@Override
	public NBTTagCompound getNBTData(EntityPlayerMP player, TileEntity te, NBTTagCompound tag, World world, int x, int y, int z) {

		return tag;
	}

}
