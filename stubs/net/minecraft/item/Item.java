// Stand-in for Minecraft 1.7.10 (host): an item type with its properties, the item registry and the hooks players and blocks call.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class Item {
	// Every item made, in creation order; the id of an item is its index + 1.
	static final List<Item> ITEMS = new ArrayList<Item>();
	// Block -> item form, filled by ItemBlock's constructor.
	static final Map<Block, Item> BLOCK_ITEMS = new HashMap<Block, Item>();

	protected int field_77777_bU = 64;
	private int field_77699_b;
	protected boolean field_77787_bX;
	private Item field_77700_c;
	protected IIcon field_77791_bV;
	private String field_77774_bZ;

	public Item() {
		ITEMS.add(this);
	}

	public static Item func_150898_a(Block block) { return BLOCK_ITEMS.get(block); }

	/**
	 * Ids here are creation order plus one, while the game takes them from its item registry,
	 * where an item block shares its block's id.
	 */
	public static int func_150891_b(Item item) { return item == null ? 0 : ITEMS.indexOf(item) + 1; }

	public static Item func_150899_d(int id) { return id > 0 && id <= ITEMS.size() ? ITEMS.get(id - 1) : null; }

	public Item func_77655_b(String name) { field_77774_bZ = name; return this; }

	public String func_77658_a() { return "item." + field_77774_bZ; }

	public String func_77667_c(ItemStack stack) { return "item." + field_77774_bZ; }

	// No translation table in the host: the name is the translation key.
	public String func_77653_i(ItemStack stack) { return (func_77667_c(stack) + ".name").trim(); }

	public Item func_77627_a(boolean subtypes) { field_77787_bX = subtypes; return this; }

	public boolean func_77614_k() { return field_77787_bX; }

	public Item func_77656_e(int maxDamage) { field_77699_b = maxDamage; return this; }

	public int func_77612_l() { return field_77699_b; }

	public Item func_77625_d(int size) { field_77777_bU = size; return this; }

	public int func_77639_j() { return field_77777_bU; }

	public int getItemStackLimit(ItemStack stack) { return func_77639_j(); }

	/**
	 * Ignores the tab, while the game's Item stores it for the creative menu.
	 */
	public Item func_77637_a(CreativeTabs tab) { return this; }

	public Item func_77642_a(Item container) { field_77700_c = container; return this; }

	public boolean hasContainerItem(ItemStack stack) { return field_77700_c != null; }

	public ItemStack getContainerItem(ItemStack stack) { return field_77700_c == null ? null : new ItemStack(field_77700_c); }

	public int func_77647_b(int damage) { return 0; }

	// Client hooks: the host keeps icons but draws nothing.
	public void func_94581_a(IIconRegister register) {}

	public IIcon func_77617_a(int damage) { return field_77791_bV; }

	public void func_150895_a(Item item, CreativeTabs tab, List list) { list.add(new ItemStack(item, 1, 0)); }

	public void func_77624_a(ItemStack stack, EntityPlayer player, List lines, boolean advanced) {}

	public EnumRarity func_77613_e(ItemStack stack) { return stack.func_77948_v() ? EnumRarity.rare : EnumRarity.common; }

	public int func_77619_b() { return 0; }

	public boolean isBookEnchantable(ItemStack stack, ItemStack book) { return true; }

	// Use hooks.
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) { return stack; }

	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) { return false; }

	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) { return stack; }

	public int func_77626_a(ItemStack stack) { return 0; }

	// Mining hooks.
	public boolean onBlockStartBreak(ItemStack stack, int x, int y, int z, EntityPlayer player) { return false; }

	public float func_150893_a(ItemStack stack, Block block) { return 1.0F; }

	public boolean func_150897_b(Block block) { return false; }

	public boolean canHarvestBlock(Block block, ItemStack stack) { return func_150897_b(block); }

	/**
	 * Always returns -1 whatever toolClass is, while Forge's Item returns the level set for that
	 * class through setHarvestLevel, or -1 when none was set.
	 */
	public int getHarvestLevel(ItemStack stack, String toolClass) { return -1; }

	/**
	 * Unlike the game's enum, this carries no damage-against-entities value and no repair item.
	 */
	public static enum ToolMaterial {
		WOOD(0, 59, 2.0F, 15),
		STONE(1, 131, 4.0F, 5),
		IRON(2, 250, 6.0F, 14),
		EMERALD(3, 1561, 8.0F, 10),
		GOLD(0, 32, 12.0F, 22);

		private final int harvestLevel;
		private final int maxUses;
		private final float efficiency;
		private final int enchantability;

		private ToolMaterial(int harvestLevel, int maxUses, float efficiency, int enchantability) {
			this.harvestLevel = harvestLevel;
			this.maxUses = maxUses;
			this.efficiency = efficiency;
			this.enchantability = enchantability;
		}

		public int func_77997_a() { return maxUses; }

		public float func_77998_b() { return efficiency; }

		public int func_77996_d() { return harvestLevel; }

		public int func_77995_e() { return enchantability; }
	}
}
