// Stand-in for Minecraft 1.7.10 (host): a creative inventory tab with its label, icon item and listed items.
package net.minecraft.creativetab;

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

	public abstract Item func_78016_d();
}
