package by.lanvinex.exaeterno.common.tileentity;

import net.minecraft.tileentity.TileEntity;

/**
 * Nothing in this class is written to or read from NBT, so the tile keeps no saved state.
 */
public class TileBait extends TileEntity {

	private int tickTimer;
	
	public TileBait() {}
	
}
