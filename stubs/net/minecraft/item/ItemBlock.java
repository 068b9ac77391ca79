// Stand-in for Minecraft 1.7.10 (host): the item form of a block, which places that block.
package net.minecraft.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemBlock extends Item {
	public final Block field_150939_a;

	public ItemBlock(Block block) {
		field_150939_a = block;
		BLOCK_ITEMS.put(block, this);
	}

	// Item damage -> placed metadata: the damage itself for items with subtypes, else 0.
	@Override
	public int func_77647_b(int damage) { return func_77614_k() ? damage : 0; }

	@Override
	public String func_77658_a() { return field_150939_a.func_149739_a(); }

	@Override
	public String func_77667_c(ItemStack stack) { return field_150939_a.func_149739_a(); }

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list) { field_150939_a.func_149666_a(item, tab, list); }

	// Places the block against the clicked side (into the clicked position when that is air), then
	// calls the block's placement hooks and uses one item.
	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		if (!world.func_147437_c(x, y, z)) {
			if (side == 0) --y;
			else if (side == 1) ++y;
			else if (side == 2) --z;
			else if (side == 3) ++z;
			else if (side == 4) --x;
			else if (side == 5) ++x;
		}
		if (stack.field_77994_a <= 0 || y < 0 || y > 255 || !world.func_147437_c(x, y, z))
			return false;
		int meta = field_150939_a.func_149660_a(world, x, y, z, side, hitX, hitY, hitZ, func_77647_b(stack.func_77960_j()));
		if (world.func_147465_d(x, y, z, field_150939_a, meta, 3)) {
			if (world.func_147439_a(x, y, z) == field_150939_a)
				field_150939_a.func_149689_a(world, x, y, z, player, stack);
			--stack.field_77994_a;
		}
		return true;
	}
}
