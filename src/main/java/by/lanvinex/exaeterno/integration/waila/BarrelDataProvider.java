/*
 * Adds barrel status lines to the Waila tooltip body for a barrel being looked at. Only
 * getWailaBody adds text, reading the recipe, progress and fluid tank directly from the tile
 * entity the accessor returns; the head, tail, stack and NBT hooks return their inputs unchanged.
 */
package by.lanvinex.exaeterno.integration.waila;

import by.lanvinex.exaeterno.common.tileentity.TileBarrel;

import java.util.List;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BarrelDataProvider implements IWailaDataProvider {

	@Override
	public List<String> getWailaHead(ItemStack itemStack, List<String> message, IWailaDataAccessor accessor, IWailaConfigHandler configHandler) {

		return message;
	}

	@SuppressWarnings("static-access")
	@Override
	public List<String> getWailaBody(ItemStack itemStack, List<String> message, IWailaDataAccessor accessor, IWailaConfigHandler configHandler) {
		TileEntity tile = accessor.getTileEntity();
		// Any other tile, or none, fails the instanceof check and leaves the list as it came in.
		if (tile instanceof TileBarrel) {
			TileBarrel barrel = (TileBarrel) tile;
			// The fluid line appears only when no recipe is set, so an active recipe hides the
			// tank contents.
			if (barrel.currentRecipe != null) {
				// Progress below 1 is shown as a truncated percent, so 0.456 becomes 45%; at 1 or
				// more the finished line replaces it.
				if (barrel.getProgress() < 1)
					message.add("Обработка: " + (int) (barrel.getProgress() * 100) + "%");
				else
					message.add("Обработка завершена");
			} else if (barrel.fluidTank.getFluidAmount() > 0) message.add("Жидкость: " + barrel.fluidTank.getFluid().getLocalizedName() + " " + barrel.fluidTank.getFluidAmount() + " мВ");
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
