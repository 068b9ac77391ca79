/*
 * Composter recipe: any of several input items, each with its own amount, lead to one output stack
 * over cookingTime. getInputValue tells how much one offered item contributes, and the icon comes
 * from a fixed block and metadata.
 */
package by.lanvinex.exaeterno.common.recipes;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

import org.apache.commons.lang3.tuple.Pair;

public final class RecipeComposter extends BasicRecipe
{
	private final List<ItemStack> inputItems = new ArrayList<ItemStack>();
	private final ItemStack outputItem;
	private final int cookingTime;
	private final Block iconBlock;
	private final int iconBlockMetadata;
	
	public RecipeComposter(String recipeID, Object outputItem, Block iconBlock, int iconBlockMetadata, int cookingTime)
	{
		super(recipeID);
		// The output is resolved without a wildcard; if it cannot be resolved, it stays null and
		// isValidRecipe is false.
		this.outputItem = getStackFrom(false, outputItem);
		this.cookingTime = cookingTime;
		this.iconBlock = iconBlock;
		this.iconBlockMetadata = iconBlockMetadata;
	}
	
	public List<ItemStack> getInputItems()
	{
		return inputItems;
	}
	
	public ItemStack getOutputItem()
	{
		return outputItem;
	}
	
	public int getCookingTime()
	{
		return cookingTime;
	}
	
	public float getInputValue(ItemStack stack)
	{
		// The first matching entry wins and yields 1 over its amount, e.g. amount 4 gives 0.25; no
		// match gives -1.
		if (stack != null)
			for (ItemStack inputStack : inputItems)
				if (compareStacks(inputStack, stack))
					return 1F / inputStack.field_77994_a;
		return -1F;
	}
	
	@SideOnly(Side.CLIENT)
	public IIcon getIcon()
	{
		return iconBlock != null ? iconBlock.func_149691_a(1, iconBlockMetadata) : null;
	}
	
	public RecipeComposter addInputItem(Object object, int amount)
	{
		if (object != null)
		{
			List<ItemStack> stacks = getStacksFrom(true, object);
			for (int i = 0; i != stacks.size(); i++)
			{
				ItemStack stack = stacks.get(i);
				// The amount is written into each resolved stack's size. An ItemStack argument is
				// itself changed, since getStacksFrom adds it without copying.
				stack.field_77994_a = amount;
				this.inputItems.add(stack);
			}
		}
		return this;
	}
	
	public RecipeComposter addInputItems(Pair<? extends Object, Integer>... weightedEntries)
	{
		for (Pair<?, Integer> weightedEntry : weightedEntries)
			addInputItem(weightedEntry.getKey(), weightedEntry.getValue());
		return this;
	}
	
	public boolean hasInputItem(ItemStack stack)
	{
		if (stack != null)
			for (ItemStack inputStack : this.inputItems)
				if (compareStacks(inputStack, stack))
					return true;
		return false;
	}
	
	public boolean hasOutputItem(ItemStack stack)
	{
		return stack != null ? compareStacks(outputItem, stack) : false;
	}
	
	public boolean isReplaceableBy(RecipeComposter recipe)
	{
		// Replaceable when both outputs match with wildcards; the inputs are not compared.
		return recipe != null ? recipe.compareStacks(outputItem, recipe.outputItem) : false;
	}
	
	public boolean isValidRecipe()
	{
		return outputItem != null && inputItems.size() > 0;
	}
}
