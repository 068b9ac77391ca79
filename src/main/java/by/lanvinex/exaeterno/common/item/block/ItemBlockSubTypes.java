/*
 * Item form shared by blocks with subtypes: the name and the placed metadata follow the stack's
 * func_77960_j value directly.
 */
package by.lanvinex.exaeterno.common.item.block;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class ItemBlockSubTypes extends ItemBlock
{
	public ItemBlockSubTypes(Block block)
	{
		super(block);
		func_77627_a(true);
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		// The name is the base from func_77658_a with the value appended, e.g. value 3 gives the
		// base followed by 3.
		return super.func_77658_a() + stack.func_77960_j();
	}
	
	@Override
	public int func_77647_b(int metadata)
	{
		// Identity mapping, so BasicRecipe.getBlockMetaFromStack gets the stack value back
		// unchanged.
		return metadata;
	}
}
