// Stand-in for NEI (NotEnoughItems): a stack, or a list of stacks shown in turn, at a place on a recipe page.
package codechicken.nei;

import java.util.List;

import net.minecraft.item.ItemStack;

public class PositionedStack {
	public int relx;
	public int rely;
	public ItemStack[] items;
	public ItemStack item;

	public PositionedStack(Object object, int x, int y) {
		relx = x;
		rely = y;
		if (object instanceof ItemStack) {
			items = new ItemStack[] { (ItemStack)object };
		}
		else if (object instanceof ItemStack[]) {
			items = ((ItemStack[])object).clone();
		}
		else if (object instanceof List) {
			items = ((List<?>)object).toArray(new ItemStack[0]);
		}
		else {
			items = new ItemStack[0];
		}
		setPermutationToRender(0);
	}

	public void setPermutationToRender(int index) {
		item = items.length > 0 && items[index % items.length] != null ? items[index % items.length].func_77946_l() : null;
	}

	public boolean contains(ItemStack ingredient) {
		for (ItemStack stack : items) {
			if (NEIServerUtils.areStacksSameTypeCrafting(stack, ingredient)) return true;
		}
		return false;
	}
}
