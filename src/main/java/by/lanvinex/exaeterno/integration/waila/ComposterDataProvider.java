/*
 * Adds composter status lines to the Waila tooltip body. getWailaBody reads the tile's current
 * recipe, fill level and progress directly and appends one recipe line plus one state line; the
 * other hooks return their inputs unchanged.
 */
package by.lanvinex.exaeterno.integration.waila;

import by.lanvinex.exaeterno.common.tileentity.TileComposter;

import java.util.List;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class ComposterDataProvider implements IWailaDataProvider {

	@Override
	public List<String> getWailaHead(ItemStack itemStack, List<String> message, IWailaDataAccessor accessor, IWailaConfigHandler configHandler) {

		return message;
	}

	@SuppressWarnings("static-access")
    @Override
	public List<String> getWailaBody(ItemStack itemStack, List<String> message, IWailaDataAccessor accessor, IWailaConfigHandler configHandler) {
		TileEntity tile = accessor.getTileEntity();
		if (tile instanceof TileComposter) {
			TileComposter composter = (TileComposter) tile;
			// Nothing is added when there is no recipe, so a composter without one shows no extra
			// lines.
			if (composter.currentRecipe != null) {
				// The recipe line joins the output stack's func_82833_r text with its
				// field_77994_a count, so a count of 3 shows as x3.
				message.add("Рецепт: " + composter.currentRecipe.getOutputItem().func_82833_r() + " x" + composter.currentRecipe.getOutputItem().field_77994_a);
				// Fill is checked before decomposition: while the contents amount is below 1, for
				// example 0.5, only the 50% fill line is shown, even if progress is already
				// nonzero.
				if (composter.getContentsAmount() < 1) {
                    message.add("Наполненность: " + (int) (composter.getContentsAmount() * 100) + "%");
                } else if (composter.getProgress() < 1) {
				    message.add("Разложение: " + (int) (composter.getProgress() * 100) + "%");
				} else {
				    message.add("Разложение завершено");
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
