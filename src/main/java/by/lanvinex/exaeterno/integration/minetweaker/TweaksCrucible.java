/*
 * Script methods for crucible recipes: ID lookup, a recipe with a single block as input, a recipe
 * with a list of items shown by a display block, and removal by ID. Additions and removals are
 * undoable actions on the same recipe object, paired as add and remove in the CRUCIBLE registry.
 */
package by.lanvinex.exaeterno.integration.minetweaker;

import by.lanvinex.exaeterno.common.RecipeRegistry;
import by.lanvinex.exaeterno.common.recipes.RecipeCrucible;

import minetweaker.annotations.ModOnly;
import minetweaker.api.item.IItemStack;
import minetweaker.api.liquid.ILiquidStack;
import minetweaker.api.minecraft.MineTweakerMC;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

import stanhebben.zenscript.annotations.NotNull;
import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

@ZenClass("mods.exaeterno.crucible")
@ModOnly("ExAeterno")
public class TweaksCrucible extends TweakBase
{
	@ZenMethod
	public static String getRecipeID(@NotNull IItemStack input)
	{
		return RecipeRegistry.getCrucibleRecipeID(convert(input));
	}

	@ZenMethod
	public static void addBlockRecipe(@NotNull String recipeID, @NotNull IItemStack inputBlock, float inputSolidVolume, @NotNull ILiquidStack outputFluid, float solidToFluidRate)
	{
		ItemStack blockStack = MineTweakerMC.getItemStack(inputBlock);

		// The block is resolved only as a check, and air or non-block items are rejected.
		if(getBlockFrom(blockStack) != null)
		{
			// The whole input stack is passed, not the resolved block. The output keeps only its
			// fluid type, and the amount comes from the volume and rate.
			RecipeCrucible recipe = new RecipeCrucible(recipeID, blockStack, inputSolidVolume, MineTweakerMC.getLiquidStack(outputFluid).getFluid(), solidToFluidRate);
			apply(recipe, RecipeRegistry.CRUCIBLE::addRecipe, RecipeRegistry.CRUCIBLE::removeRecipe);
		}
		else
			error("Display block cannot be null");
	}

	@ZenMethod
	public static void addItemsRecipe(@NotNull String recipeID, @NotNull IItemStack displayBlock, @NotNull IItemStack[] inputItems, float inputSolidVolume, @NotNull ILiquidStack outputFluid, float solidToFluidRate)
	{
		ItemStack blockStack = MineTweakerMC.getItemStack(displayBlock);

		Block block = getBlockFrom(blockStack);

		if(block != null)
		{
			// The display block and its metadata are given separately from the inputs, and the
			// inputs are added one by one below.
			RecipeCrucible recipe = new RecipeCrucible(recipeID, block, getBlockMetadataFrom(blockStack), inputSolidVolume, MineTweakerMC.getLiquidStack(outputFluid).getFluid(), solidToFluidRate);

			for(IItemStack input : inputItems)
				recipe.addInputItems(MineTweakerMC.getItemStack(input));

			apply(recipe, RecipeRegistry.CRUCIBLE::addRecipe, RecipeRegistry.CRUCIBLE::removeRecipe);
		}
		else
			error("Display block cannot be null");
	}

	@ZenMethod
	public static void removeRecipe(@NotNull String recipeID)
	{
		RecipeCrucible recipe = RecipeRegistry.CRUCIBLE.getRecipe(recipeID);

		// Undoing the removal re-adds the same recipe object.
		if(recipe != null)
			apply(recipe, RecipeRegistry.CRUCIBLE::removeRecipe, RecipeRegistry.CRUCIBLE::addRecipe);
		else
			error("ExAeterno recipe " + recipeID + " not found");
	}
}
