/*
 * Base for the recipe types, holding an ID that also serves as toString. Its static helpers turn
 * loose inputs (stacks, items, blocks, mod:name strings and ore dictionary names) into ItemStacks
 * and compare them with wildcard metadata. Subclasses resolve their inputs and outputs through
 * getStackFrom or getStacksFrom and match offered stacks with compareStacks.
 */
package by.lanvinex.exaeterno.common.recipes;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class BasicRecipe
{
	protected static final int WILDCARD = OreDictionary.WILDCARD_VALUE;
	private String recipeID;
	
	public BasicRecipe(String recipeID)
	{
		this.recipeID = recipeID;
	}
	
	public String getRecipeID()
	{
		return recipeID;
	}
	
	/**
	 * Returns null when the object is null, of another type, a string without a colon, or a name
	 * the registry cannot resolve.
	 */
	@Nonnull
	protected static ItemStack getStackFrom(boolean applyWildcards, Object object)
	{
		if (object instanceof ItemStack)
			return (ItemStack)object;
		if (object instanceof Item)
			return new ItemStack((Item)object, 1, applyWildcards ? WILDCARD : 0);
		if (object instanceof Block)
			return new ItemStack((Block)object, 1, applyWildcards ? WILDCARD : 0);
		if (object instanceof String)
		{
			String obj = (String)object;
			int index;
			// Splits at the first colon, so a:b:c becomes mod a and name b:c.
			if ((index = obj.indexOf(":")) > -1)
			{
				ItemStack stack = GameRegistry.findItemStack(obj.substring(0, index), obj.substring(index + 1), 1);
				if (stack != null && stack.func_77973_b() != null)
					return stack;
			}
		}
		return null;
	}
	
	/**
	 * Like getStackFrom, but a string without a colon is treated as an ore dictionary name and
	 * adds every stack registered under it. Objects that resolve to nothing are skipped, so the
	 * list may be empty.
	 */
	@Nonnull
	protected static List<ItemStack> getStacksFrom(boolean applyWildcards, Object... objects)
	{
		List<ItemStack> stacks = new ArrayList<ItemStack>();
		for (Object object : objects)
		{
			// An ItemStack argument is added as the same object, not copied.
			if (object instanceof ItemStack)
				stacks.add((ItemStack)object);
			else if (object instanceof Item)
				stacks.add(new ItemStack((Item)object, 1, applyWildcards ? WILDCARD : 0));
			else if (object instanceof Block)
				stacks.add(new ItemStack((Block)object, 1, applyWildcards ? WILDCARD : 0));
			else if (object instanceof String)
			{
				String obj = (String)object;
				int index;
				if ((index = obj.indexOf(":")) > -1)
				{
					ItemStack stack = GameRegistry.findItemStack(obj.substring(0, index), obj.substring(index + 1), 1);
					if (stack != null && stack.func_77973_b() != null)
						stacks.add(stack);
				}
				else
				{
					List<ItemStack> oreDictStacks = OreDictionary.getOres(obj);
					if (oreDictStacks != null)
						stacks.addAll(oreDictStacks);
				}
			}
		}
		return stacks;
	}
	
	/**
	 * Stack sizes are ignored. The items must be the same instance, and a wildcard value on either
	 * side matches any value.
	 */
	protected static boolean compareStacks(@Nonnull ItemStack first, @Nonnull ItemStack second)
	{
		return first.func_77973_b() == second.func_77973_b() &&
				(first.func_77960_j() == second.func_77960_j() || first.func_77960_j() == WILDCARD
				|| second.func_77960_j() == WILDCARD);
	}
	
	public String toString()
	{
		return recipeID;
	}
	
	protected static Block getBlockFromItemStack(@Nonnull ItemStack stack)
	{
		return Block.func_149634_a(stack.func_77973_b());
	}
	
	protected static int getBlockMetaFromStack(@Nonnull ItemStack stack)
	{
		// Items that are not ItemBlocks give metadata 0.
		return stack.func_77973_b() instanceof ItemBlock ? ((ItemBlock)stack.func_77973_b()).func_77647_b(stack.func_77960_j()) : 0;
	}
}
