/*
 * Adds an infestation line to the Waila tooltip body for infested leaves, read from the tile's
 * progress; the head, tail, stack and NBT hooks return their inputs unchanged.
 */
package by.lanvinex.exaeterno.integration.waila;

import by.lanvinex.exaeterno.common.tileentity.TileLeavesInfested;

import java.util.List;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class LeavesInfestedDataProvider implements IWailaDataProvider {

	@Override
	public List<String> getWailaHead(ItemStack itemStack, List<String> message, IWailaDataAccessor accessor, IWailaConfigHandler configHandler) {

		return message;
	}

	@SuppressWarnings("static-access")
	@Override
	public List<String> getWailaBody(ItemStack itemStack, List<String> message, IWailaDataAccessor accessor, IWailaConfigHandler configHandler) {
		TileEntity tile = accessor.getTileEntity();
		// Tiles of other types, or none, leave the list untouched.
		if (tile instanceof TileLeavesInfested) {
			TileLeavesInfested leaves = (TileLeavesInfested) tile;
			// Progress below 1 is shown as a truncated percent, so 0.999 gives 99%; only at 1 or
			// more does the fully infested line replace it.
			if (leaves.getProgress() < 1) message.add("Заражение: " + (int) (leaves.getProgress() * 100) + "%");
			else message.add("Полностью заражена");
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

	/**
	 * Returns the tag as given, so no extra server data is attached for the body to read.
	 */
	@Override
	public NBTTagCompound getNBTData(EntityPlayerMP player, TileEntity te, NBTTagCompound tag, World world, int x, int y, int z) {

		return tag;
	}

}
