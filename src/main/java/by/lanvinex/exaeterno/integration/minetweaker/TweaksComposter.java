/*
 * Script methods for composter recipes: ID lookup, adding a recipe with a display block, and
 * removal by ID. Both add and remove are applied as undoable actions built on the same recipe
 * object.
 */
package by.lanvinex.exaeterno.integration.minetweaker;

import by.lanvinex.exaeterno.common.RecipeRegistry;
import by.lanvinex.exaeterno.common.recipes.RecipeComposter;

import minetweaker.annotations.ModOnly;
import minetweaker.api.item.IItemStack;
import minetweaker.api.minecraft.MineTweakerMC;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

import stanhebben.zenscript.annotations.NotNull;
import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

@ZenClass("mods.exaeterno.composter")
@ModOnly("ExAeterno")
public class TweaksComposter extends TweakBase
{
	@ZenMethod
	public static String getRecipeID(@NotNull IItemStack output, @NotNull IItemStack input)
	{
		// Output comes before input in the registry lookup.
		return RecipeRegistry.getComposterRecipeID(convert(output), convert(input));
	}

	@ZenMethod
	public static void addRecipe(@NotNull String recipeID, @NotNull IItemStack displayBlock, @NotNull IItemStack[] inputItems, @NotNull IItemStack outputItem, int cookingTime)
	{
		ItemStack blockStack = MineTweakerMC.getItemStack(displayBlock);

		Block block = getBlockFrom(blockStack);

		// Items without a non-air block fail here, and only an error is logged.
		if(block != null)
		{
			RecipeComposter recipe = new RecipeComposter(recipeID, MineTweakerMC.getItemStack(outputItem), block, getBlockMetadataFrom(blockStack), cookingTime);

			for(IItemStack input : inputItems)
				recipe.addInputItem(MineTweakerMC.getItemStack(input), input.getAmount());

			apply(recipe, RecipeRegistry.COMPOSTER::addRecipe, RecipeRegistry.COMPOSTER::removeRecipe);
		}
		else
			error("Display block cannot be null");
	}

	@ZenMethod
	public static void removeRecipe(@NotNull String recipeID)
	{
		RecipeComposter recipe = RecipeRegistry.COMPOSTER.getRecipe(recipeID);

		// Undoing the removal puts the same recipe object back into COMPOSTER.
		if(recipe != null)
			apply(recipe, RecipeRegistry.COMPOSTER::removeRecipe, RecipeRegistry.COMPOSTER::addRecipe);
		else
			error("ExAeterno recipe " + recipeID + " not found");
	}
}
