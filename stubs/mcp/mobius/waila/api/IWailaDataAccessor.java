// Stand-in for Waila: what a provider is told about the looked-at block.
package mcp.mobius.waila.api;

import net.minecraft.tileentity.TileEntity;

public interface IWailaDataAccessor
{
	TileEntity getTileEntity();
}
