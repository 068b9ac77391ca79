// Stand-in for FML (host): registries of blocks, items, tile entities, crafting/smelting recipes and fuel handlers, kept in public fields.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.IFuelHandler;
import cpw.mods.fml.common.Loader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
	public static final int WILDCARD = 32767;

	/** Keyed "modid:name", in registration order. */
	public static final Map<String, Block> BLOCKS = new LinkedHashMap<String, Block>();
	/** Keyed "modid:name"; a block's item form is here under the block's name. */
	public static final Map<String, Item> ITEMS = new LinkedHashMap<String, Item>();
	public static final Map<String, Class<? extends TileEntity>> TILE_ENTITIES = new LinkedHashMap<String, Class<? extends TileEntity>>();
	public static final List<CraftingRecipe> SHAPED_RECIPES = new ArrayList<CraftingRecipe>();
	public static final List<CraftingRecipe> SHAPELESS_RECIPES = new ArrayList<CraftingRecipe>();
	public static final List<SmeltingRecipe> SMELTING_RECIPES = new ArrayList<SmeltingRecipe>();
	public static final List<IFuelHandler> FUEL_HANDLERS = new ArrayList<IFuelHandler>();

	public static Block registerBlock(Block block, String name) {
		return registerBlock(block, ItemBlock.class, name);
	}

	public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name) {
		String key = Loader.activeModId() + ":" + name;
		if (BLOCKS.containsKey(key) || ITEMS.containsKey(key))
			throw new IllegalArgumentException("Duplicate block name " + key);
		ItemBlock item;
		try {
			item = itemClass.getConstructor(Block.class).newInstance(block);
		} catch (Exception e) {
			throw new RuntimeException("Cannot create " + itemClass.getName() + " for " + key, e);
		}
		BLOCKS.put(key, block);
		ITEMS.put(key, item);
		return block;
	}

	public static void registerItem(Item item, String name) {
		String key = Loader.activeModId() + ":" + name;
		if (ITEMS.containsKey(key))
			throw new IllegalArgumentException("Duplicate item name " + key);
		ITEMS.put(key, item);
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileClass, String id) {
		if (TILE_ENTITIES.containsKey(id))
			throw new IllegalArgumentException("Duplicate tile entity id " + id);
		TILE_ENTITIES.put(id, tileClass);
	}

	public static ItemStack findItemStack(String modId, String name, int count) {
		Item item = ITEMS.get(modId + ":" + name);
		return item != null ? new ItemStack(item, count, 0) : null;
	}

	public static void addShapedRecipe(ItemStack output, Object... params) {
		SHAPED_RECIPES.add(CraftingRecipe.shaped(output, params));
	}

	public static void addShapelessRecipe(ItemStack output, Object... params) {
		SHAPELESS_RECIPES.add(CraftingRecipe.shapeless(output, params));
	}

	public static void addSmelting(ItemStack input, ItemStack output, float xp) {
		SMELTING_RECIPES.add(new SmeltingRecipe(input, output, xp));
	}

	public static void registerFuelHandler(IFuelHandler handler) {
		FUEL_HANDLERS.add(handler);
	}

	/** The largest burn time any handler gives (0 when none does). */
	public static int getFuelValue(ItemStack stack) {
		int value = 0;
		for (IFuelHandler handler : FUEL_HANDLERS)
			value = Math.max(value, handler.getBurnTime(stack));
		return value;
	}

	/** An Item ingredient means metadata 0, a Block ingredient any metadata. */
	static ItemStack ingredient(Object o) {
		if (o instanceof ItemStack)
			return (ItemStack) o;
		if (o instanceof Item)
			return new ItemStack((Item) o, 1, 0);
		if (o instanceof Block)
			return new ItemStack((Block) o, 1, WILDCARD);
		throw new IllegalArgumentException("Invalid recipe ingredient " + o);
	}

	public static final class CraftingRecipe {
		public final ItemStack output;
		/** Shaped: the pattern rows; shapeless: empty. */
		public final List<String> pattern;
		/** Shaped: the pattern's keys; shapeless: empty. */
		public final Map<Character, ItemStack> keys;
		/** Shaped: the grid row by row (null for a blank); shapeless: the ingredients. */
		public final List<ItemStack> inputs;

		private CraftingRecipe(ItemStack output, List<String> pattern, Map<Character, ItemStack> keys, List<ItemStack> inputs) {
			this.output = output;
			this.pattern = pattern;
			this.keys = keys;
			this.inputs = inputs;
		}

		static CraftingRecipe shaped(ItemStack output, Object... params) {
			List<String> rows = new ArrayList<String>();
			int i = 0;
			if (params[0] instanceof String[]) {
				rows.addAll(Arrays.asList((String[]) params[0]));
				i = 1;
			} else {
				while (params[i] instanceof String)
					rows.add((String) params[i++]);
			}
			Map<Character, ItemStack> keys = new LinkedHashMap<Character, ItemStack>();
			for (; i < params.length; i += 2)
				keys.put((Character) params[i], ingredient(params[i + 1]));
			List<ItemStack> grid = new ArrayList<ItemStack>();
			for (String row : rows)
				for (char c : row.toCharArray()) {
					if (c != ' ' && !keys.containsKey(c))
						throw new IllegalArgumentException("Recipe key '" + c + "' has no ingredient");
					grid.add(c == ' ' ? null : keys.get(c));
				}
			return new CraftingRecipe(output, rows, keys, grid);
		}

		static CraftingRecipe shapeless(ItemStack output, Object... params) {
			List<ItemStack> inputs = new ArrayList<ItemStack>();
			for (Object o : params)
				inputs.add(ingredient(o));
			return new CraftingRecipe(output, Collections.<String>emptyList(), Collections.<Character, ItemStack>emptyMap(), inputs);
		}
	}

	public static final class SmeltingRecipe {
		public final ItemStack input;
		public final ItemStack output;
		public final float xp;

		SmeltingRecipe(ItemStack input, ItemStack output, float xp) {
			this.input = input;
			this.output = output;
			this.xp = xp;
		}
	}
}
