// Stand-in for BasicFML, the library mod ExAeterno requires: an output slot, taking nothing in.
package by.lanvinex.basicfml.inventory.slot;

import net.minecraft.inventory.IInventory;

public class SlotOutput extends SlotIO
{
	public SlotOutput(IInventory inventory, int index, int x, int y)
	{
		super(Access.OUT, inventory, index, x, y);
	}
}
