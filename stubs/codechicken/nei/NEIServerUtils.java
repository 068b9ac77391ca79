// Stand-in for NEI (NotEnoughItems): stack comparison helpers.
package codechicken.nei;

import net.minecraft.item.ItemStack;

public class NEIServerUtils {
	/** Same item, and same damage unless either side is the wildcard 32767; sizes and tags are ignored. */
	public static boolean areStacksSameTypeCrafting(ItemStack stack1, ItemStack stack2) {
		return stack1 != null && stack2 != null && stack1.func_77973_b() == stack2.func_77973_b()
				&& (stack1.func_77960_j() == stack2.func_77960_j() || stack1.func_77960_j() == 32767 || stack2.func_77960_j() == 32767);
	}
}
