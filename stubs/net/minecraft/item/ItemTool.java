// Stand-in for Minecraft 1.7.10 (host): a tool made of a material, fast on the blocks it is made for.
package net.minecraft.item;

import java.util.Set;

import net.minecraft.block.Block;

public class ItemTool extends Item {
	private final Set<Block> field_150914_c;
	protected float field_77864_a;
	protected Item.ToolMaterial field_77862_b;

	protected ItemTool(float damage, Item.ToolMaterial material, Set<Block> effectiveBlocks) {
		field_77862_b = material;
		field_150914_c = effectiveBlocks;
		field_77777_bU = 1;
		func_77656_e(material.func_77997_a());
		field_77864_a = material.func_77998_b();
	}

	@Override
	public float func_150893_a(ItemStack stack, Block block) {
		return field_150914_c != null && field_150914_c.contains(block) ? field_77864_a : 1.0F;
	}

	@Override
	public int func_77619_b() { return field_77862_b.func_77995_e(); }
}
