// Stand-in for NEI (NotEnoughItems): a catalyst item of a recipe page with its priority.
package codechicken.nei.recipe;

import net.minecraft.item.ItemStack;

public class CatalystInfo {
	private final ItemStack stack;
	private final int priority;

	public CatalystInfo(ItemStack stack, int priority) {
		this.stack = stack;
		this.priority = priority;
	}

	public ItemStack getStack() {
		return stack;
	}
}
