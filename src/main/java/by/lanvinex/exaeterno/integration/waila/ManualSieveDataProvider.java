/*
 * Adds one line to the Waila tooltip body for a manual sieve that holds an item: the item's
 * func_82833_r text followed by a percentage taken from its click counter. Nothing is added when
 * sievingItem is null; the other hooks pass their inputs through unchanged.
 */
package by.lanvinex.exaeterno.integration.waila;

import by.lanvinex.exaeterno.common.tileentity.TileManualSieve;

import java.util.List;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class ManualSieveDataProvider implements IWailaDataProvider {

    @Override
    public List<String> getWailaHead(ItemStack itemStack, List<String> message, IWailaDataAccessor accessor, IWailaConfigHandler configHandler) {

        return message;
    }

    @SuppressWarnings("static-access")
    @Override
    public List<String> getWailaBody(ItemStack itemStack, List<String> message, IWailaDataAccessor accessor, IWailaConfigHandler configHandler) {
        TileEntity tile = accessor.getTileEntity();
        if (tile instanceof TileManualSieve) {
            TileManualSieve sieve = (TileManualSieve) tile;
            if (sieve.sievingItem != null) {
                // The percent is clicksLeft divided by CLICKS_TO_SIEVE, times 100, truncated; the
                // float cast makes the division fractional, so with clicksLeft 3 and
                // CLICKS_TO_SIEVE 4 it is 75 rather than 0.
                message.add(new StringBuilder(sieve.sievingItem.func_82833_r()).append(": ").append((int) ((float) sieve.clicksLeft / TileManualSieve.CLICKS_TO_SIEVE * 100f)).append("%").toString());
            }
        }
        return message;
    }

    @Override
    public List<String> getWailaTail(ItemStack itemStack, List<String> message, IWailaDataAccessor accessor, IWailaConfigHandler configHandler) {

        return message;
    }

    /**
     * Returning null supplies no stack of its own.
     */
    @Override
    public ItemStack getWailaStack(IWailaDataAccessor accessor, IWailaConfigHandler configHandler) {

        return null;
    }

    @Override
    public NBTTagCompound getNBTData(EntityPlayerMP player, TileEntity te, NBTTagCompound tag, World world, int x, int y, int z) {

        return tag;
    }

}
