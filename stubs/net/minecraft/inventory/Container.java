// Stand-in for Minecraft 1.7.10 (host): the slots of an open inventory screen, on the server side.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public List field_75151_b = new ArrayList();

	protected Slot func_75146_a(Slot slot) {
		field_75151_b.add(slot);
		return slot;
	}

	public Slot func_75139_a(int index) { return (Slot) field_75151_b.get(index); }

	public abstract boolean func_75145_c(EntityPlayer player);

	// Shift-click: moves nothing unless a container says how.
	public ItemStack func_82846_b(EntityPlayer player, int index) { return null; }

	// Closing drops what the player still holds on the cursor.
	public void func_75134_a(EntityPlayer player) {
		ItemStack held = player.field_71071_by.func_70445_o();
		if (held != null) {
			player.func_71019_a(held, false);
			player.field_71071_by.func_70437_b(null);
		}
	}

	// Moves the stack into slots start..end-1 (from the end when reverse): first onto equal stacks,
	// then into empty slots; like the game's, it asks no slot whether it accepts the stack. True when anything moved.
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		if (stack.func_77985_e()) {
			for (int n = 0; n < end - start && stack.field_77994_a > 0; n++) {
				Slot slot = func_75139_a(reverse ? end - 1 - n : start + n);
				ItemStack there = slot.func_75211_c();
				if (there != null && there.func_77969_a(stack) && ItemStack.func_77970_a(stack, there)) {
					int max = Math.min(stack.func_77976_d(), slot.func_75219_a());
					int add = Math.min(stack.field_77994_a, max - there.field_77994_a);
					if (add > 0) {
						there.field_77994_a += add;
						stack.field_77994_a -= add;
						slot.func_75218_e();
						moved = true;
					}
				}
			}
		}
		for (int n = 0; n < end - start && stack.field_77994_a > 0; n++) {
			Slot slot = func_75139_a(reverse ? end - 1 - n : start + n);
			if (slot.func_75211_c() == null) {
				int put = Math.min(stack.field_77994_a, Math.min(stack.func_77976_d(), slot.func_75219_a()));
				ItemStack placed = stack.func_77946_l();
				placed.field_77994_a = put;
				stack.field_77994_a -= put;
				slot.func_75215_d(placed);
				moved = true;
			}
		}
		return moved;
	}
}
