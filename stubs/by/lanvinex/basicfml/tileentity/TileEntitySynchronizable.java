// Stand-in for BasicFML, the library mod ExAeterno requires: a tile entity that can ask its world to send it to the clients.
package by.lanvinex.basicfml.tileentity;

import net.minecraft.tileentity.TileEntity;

public class TileEntitySynchronizable extends TileEntity
{
	public void markToSync()
	{
		if(field_145850_b != null)
			field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}
}
