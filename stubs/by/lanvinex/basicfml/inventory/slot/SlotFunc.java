// Stand-in for BasicFML, the library mod ExAeterno requires: a slot taking only the stacks its test allows.
package by.lanvinex.basicfml.inventory.slot;

import java.util.function.BiPredicate;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotFunc extends SlotIO
{
	protected final BiPredicate<Slot, ItemStack> test;

	public SlotFunc(Access access, IInventory inventory, int index, int x, int y, BiPredicate<Slot, ItemStack> test)
	{
		super(access, inventory, index, x, y);
		this.test = test;
	}

	@Override
	public boolean func_75214_a(ItemStack stack)
	{
		return stack != null && super.func_75214_a(stack) && test.test(this, stack);
	}
}
