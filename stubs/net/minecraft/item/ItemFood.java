// Stand-in for Minecraft 1.7.10 (host): food a hungry player eats over 32 ticks, filling its food stats.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemFood extends Item {
	private final int field_77853_b;
	private final float field_77854_c;

	public ItemFood(int heal, float saturation, boolean wolfFood) {
		field_77853_b = heal;
		field_77854_c = saturation;
	}

	public ItemFood(int heal, boolean wolfFood) {
		this(heal, 0.6F, wolfFood);
	}

	public int func_150905_g(ItemStack stack) { return field_77853_b; }

	public float func_150906_h(ItemStack stack) { return field_77854_c; }

	@Override
	public int func_77626_a(ItemStack stack) { return 32; }

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		if (player.func_71043_e(false))
			player.func_71008_a(stack, func_77626_a(stack));
		return stack;
	}

	// Eating done: one item is used up and the player's food stats take its food value.
	@Override
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
		--stack.field_77994_a;
		player.func_71024_bL().func_151686_a(this, stack);
		return stack;
	}
}
