// Stand-in for Minecraft 1.7.10 (host): the player's food level (0 to 20).
package net.minecraft.util;

import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;

public class FoodStats {
	private int field_75127_a = 20;

	// Eating: the food level rises by food (at most 20).
	public void func_75122_a(int food, float saturationModifier) {
		field_75127_a = Math.min(food + field_75127_a, 20);
	}

	public void func_151686_a(ItemFood food, ItemStack stack) {
		func_75122_a(food.func_150905_g(stack), food.func_150906_h(stack));
	}

	public int func_75116_a() { return field_75127_a; }

	public boolean func_75121_c() { return field_75127_a < 20; }

	public void func_75114_a(int level) { field_75127_a = level; }
}
