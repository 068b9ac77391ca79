// Stand-in for Minecraft 1.7.10 (host): a creative inventory tab with its label, icon item and listed items.
package net.minecraft.creativetab;

import java.util.List;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
	public static CreativeTabs[] field_78032_a = new CreativeTabs[0];

	private final int field_78033_n;
	private final String field_78034_o;

	public CreativeTabs(String label) {
		field_78033_n = field_78032_a.length;
		field_78034_o = label;
		CreativeTabs[] tabs = new CreativeTabs[field_78033_n + 1];
		System.arraycopy(field_78032_a, 0, tabs, 0, field_78033_n);
		tabs[field_78033_n] = this;
		field_78032_a = tabs;
	}

	public String func_78013_b() { return field_78034_o; }

	public abstract Item func_78016_d();

	// Lists the stacks of every item set to this tab, as each item gives them.
	public void func_78018_a(List list) {
		for (Item item : Item.getAllItems())
			if (item.func_77640_w() == this)
				item.func_150895_a(item, this, list);
	}
}
