// Stand-in for Waila: the data accessor for a looked-at block, filled from the world at a position (or set by hand).
package mcp.mobius.waila.api.impl;

import mcp.mobius.waila.api.IWailaDataAccessor;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class WailaDataAccessor implements IWailaDataAccessor
{
	public World world;
	public int x, y, z;
	public TileEntity tile;

	public WailaDataAccessor(World world, int x, int y, int z)
	{
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.tile = world.func_147438_o(x, y, z);
	}

	@Override
	public TileEntity getTileEntity()
	{
		return tile;
	}
}
