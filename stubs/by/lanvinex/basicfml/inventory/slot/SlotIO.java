// Stand-in for BasicFML, the library mod ExAeterno requires: a slot whose access says whether items may be put in (all may be taken out).
package by.lanvinex.basicfml.inventory.slot;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotIO extends Slot
{
	public enum Access
	{
		IO(true),
		OUT(false);

		public final boolean canInsert;

		Access(boolean canInsert)
		{
			this.canInsert = canInsert;
		}
	}

	protected final Access access;

	public SlotIO(Access access, IInventory inventory, int index, int x, int y)
	{
		super(inventory, index, x, y);
		this.access = access;
	}

	@Override
	public boolean func_75214_a(ItemStack stack)
	{
		return access.canInsert && super.func_75214_a(stack);
	}
}
