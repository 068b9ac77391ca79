// Stand-in for Forge (host): the ore dictionary, names to item stacks; a few vanilla entries come first.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class OreDictionary {
	public static final int WILDCARD_VALUE = 32767;

	private static final Map<String, List<ItemStack>> ores = new LinkedHashMap<String, List<ItemStack>>();

	static {
		// Only these eight vanilla entries are made here; Forge registers many more.
		registerOre("plankWood", new ItemStack(Blocks.field_150344_f, 1, WILDCARD_VALUE));
		registerOre("stickWood", new ItemStack(Items.field_151055_y));
		registerOre("oreGold", new ItemStack(Blocks.field_150352_o));
		registerOre("oreIron", new ItemStack(Blocks.field_150366_p));
		registerOre("cobblestone", new ItemStack(Blocks.field_150347_e));
		registerOre("ingotIron", new ItemStack(Items.field_151042_j));
		registerOre("ingotGold", new ItemStack(Items.field_151043_k));
		registerOre("gemDiamond", new ItemStack(Items.field_151045_i));
	}

	public static void registerOre(String name, ItemStack ore) {
		List<ItemStack> list = ores.get(name);
		if (list == null)
			ores.put(name, list = new ArrayList<ItemStack>());
		list.add(ore.func_77946_l());
	}

	/** The stacks under the name (the live list), empty when none. */
	public static List<ItemStack> getOres(String name) {
		// An unknown name gives a fresh list that is not stored, so doesOreNameExist stays false;
		// Forge's getOres registers the name.
		List<ItemStack> list = ores.get(name);
		return list != null ? list : new ArrayList<ItemStack>();
	}

	public static boolean doesOreNameExist(String name) {
		return ores.containsKey(name);
	}
}
