/*
 * Recipe that turns a required amount of one input stack into an output stack.
 */
package by.lanvinex.exaeterno.common.recipes;

import net.minecraft.item.ItemStack;

public class RecipeCompressor extends BasicRecipe
{
	private final ItemStack inputItem;
	private final ItemStack outputItem;
	
	public RecipeCompressor(String recipeID, ItemStack inputItem, ItemStack outputItem)
	{
		super(recipeID);
		this.inputItem = inputItem;
		this.outputItem = outputItem;
	}
	
	public ItemStack getInputItem()
	{
		return inputItem;
	}
	
	public ItemStack getOutputItem()
	{
		return outputItem;
	}
	
	public boolean hasInputItem(ItemStack stack)
	{
		// The offered stack must hold at least the input's size, e.g. an input of 9 against a
		// stack of 8 gives false; null gives false.
		return stack != null ? inputItem.field_77994_a <= stack.field_77994_a &&
			compareStacks(inputItem, stack) : false;
	}
}
