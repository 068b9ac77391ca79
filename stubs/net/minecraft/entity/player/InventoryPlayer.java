// Stand-in for Minecraft 1.7.10 (host): the player's 36 main slots (0-8 the hotbar), 4 armour slots and the stack on the cursor.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
	public ItemStack[] field_70462_a = new ItemStack[36];
	public ItemStack[] field_70460_b = new ItemStack[4];
	public int field_70461_c;
	public EntityPlayer field_70458_d;
	private ItemStack field_70457_g;

	public InventoryPlayer(EntityPlayer player) {
		field_70458_d = player;
	}

	public ItemStack func_70448_g() {
		return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a[field_70461_c] : null;
	}

	public ItemStack func_70445_o() { return field_70457_g; }

	public void func_70437_b(ItemStack stack) { field_70457_g = stack; }

	// Adds the stack onto equal stacks, then into empty slots, taking what fits off the given stack.
	// A creative player takes the rest too. True when all of it went in.
	public boolean func_70441_a(ItemStack stack) {
		if (stack == null || stack.field_77994_a <= 0) return false;
		if (stack.func_77985_e()) {
			for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
				ItemStack there = field_70462_a[i];
				if (there != null && there.func_77969_a(stack) && ItemStack.func_77970_a(there, stack)) {
					int add = Math.min(stack.field_77994_a, Math.min(there.func_77976_d(), func_70297_j_()) - there.field_77994_a);
					if (add > 0) {
						there.field_77994_a += add;
						stack.field_77994_a -= add;
					}
				}
			}
		}
		for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
			if (field_70462_a[i] == null) {
				ItemStack placed = stack.func_77946_l();
				placed.field_77994_a = Math.min(stack.field_77994_a, Math.min(stack.func_77976_d(), func_70297_j_()));
				stack.field_77994_a -= placed.field_77994_a;
				field_70462_a[i] = placed;
			}
		}
		if (stack.field_77994_a > 0 && field_70458_d != null && field_70458_d.field_71075_bZ.field_75098_d)
			stack.field_77994_a = 0;
		return stack.field_77994_a <= 0;
	}

	public int func_70302_i_() { return field_70462_a.length + field_70460_b.length; }

	public ItemStack func_70301_a(int slot) {
		return slot < field_70462_a.length ? field_70462_a[slot] : field_70460_b[slot - field_70462_a.length];
	}

	public void func_70299_a(int slot, ItemStack stack) {
		if (slot < field_70462_a.length) field_70462_a[slot] = stack;
		else field_70460_b[slot - field_70462_a.length] = stack;
	}

	public ItemStack func_70298_a(int slot, int count) {
		ItemStack stack = func_70301_a(slot);
		if (stack == null) return null;
		if (stack.field_77994_a <= count) {
			func_70299_a(slot, null);
			return stack;
		}
		return stack.func_77979_a(count);
	}

	public ItemStack func_70304_b(int slot) {
		ItemStack stack = func_70301_a(slot);
		func_70299_a(slot, null);
		return stack;
	}

	public String func_145825_b() { return "container.inventory"; }

	public boolean func_145818_k_() { return false; }

	public int func_70297_j_() { return 64; }

	/**
	 * Does nothing, while the game's inventory sets its inventoryChanged flag here.
	 */
	public void func_70296_d() {}

	/**
	 * Ignores the given player, while the game also requires that player to be within 8 blocks
	 * (distance squared at most 64) of the owner.
	 */
	public boolean func_70300_a(EntityPlayer player) { return !field_70458_d.field_70128_L; }

	public void func_70295_k_() {}

	public void func_70305_f() {}

	public boolean func_94041_b(int slot, ItemStack stack) { return true; }
}
