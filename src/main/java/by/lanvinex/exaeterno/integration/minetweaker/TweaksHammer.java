/*
 * Script methods for two hammer registries, HAMMER and HEAVY_HAMMER, with one parallel set of
 * methods for each. Adding builds a RecipeWeightedStack from input stacks and weighted outputs.
 * The add-input and add-output methods change an existing recipe in place, and their undo removes
 * the same stacks or pairs again. Removal by ID re-adds the same object on undo. Each method that
 * takes a recipe ID logs an error and changes nothing when the ID is not found.
 */
package by.lanvinex.exaeterno.integration.minetweaker;

import by.lanvinex.exaeterno.common.RecipeRegistry;
import by.lanvinex.exaeterno.common.recipes.RecipeWeightedStack;

import minetweaker.annotations.ModOnly;
import minetweaker.api.item.IItemStack;
import minetweaker.api.item.WeightedItemStack;
import minetweaker.api.minecraft.MineTweakerMC;

import net.minecraft.item.ItemStack;

import org.apache.commons.lang3.tuple.Pair;

import stanhebben.zenscript.annotations.NotNull;
import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

@ZenClass("mods.exaeterno.hammer")
@ModOnly("ExAeterno")
@SuppressWarnings("unused")
public class TweaksHammer extends TweakBase
{
	@ZenMethod
	public static String getRecipeID(@NotNull IItemStack input)
	{
		return RecipeRegistry.getHammerRecipeID(convert(input));
	}

	@ZenMethod
	public static String getHeavyRecipeID(@NotNull IItemStack input)
	{
		return RecipeRegistry.getHeavyHammerRecipeID(convert(input));
	}

	@ZenMethod
	public static void addRecipe(@NotNull String recipeID, @NotNull IItemStack[] inputItems, @NotNull WeightedItemStack[] outputItems)
	{
		// Every input stack below is an alternative input for the same recipe.
		RecipeWeightedStack recipe = new RecipeWeightedStack(recipeID);

		for(IItemStack input : inputItems)
			recipe.addInputItem(MineTweakerMC.getItemStack(input));
		for(WeightedItemStack output : outputItems)
			recipe.addOutputItem(MineTweakerMC.getItemStack(output.getStack()), output.getPercent());

		// Undo removes this exact recipe object from HAMMER.
		apply(recipe, RecipeRegistry.HAMMER::addRecipe, RecipeRegistry.HAMMER::removeRecipe);
	}

	@ZenMethod
	public static void addInputToRecipe(@NotNull String recipeID, @NotNull IItemStack[] alternativeInputs)
	{
		// Only an existing recipe is changed, and no new recipe is created.
		RecipeWeightedStack recipe = RecipeRegistry.HAMMER.getRecipe(recipeID);

		if(recipe != null)
			apply(Pair.of(recipe, MineTweakerMC.getItemStacks(alternativeInputs)), pair -> {
				for(ItemStack stack : pair.getValue())
					pair.getKey().addInputItem(stack);
			}, pair -> {
				for(ItemStack stack : pair.getValue())
					pair.getKey().removeInputItem(stack);
			});
		else
			error("ExAeterno recipe " + recipeID + " not found");
	}

	@ZenMethod
	public static void addOutputToRecipe(@NotNull String recipeID, @NotNull WeightedItemStack[] alternativeOutputs)
	{
		RecipeWeightedStack recipe = RecipeRegistry.HAMMER.getRecipe(recipeID);

		if(recipe != null)
		{
			// The outputs are built once, before apply, so add and undo see the same array. Each
			// element pairs a stack with its percent.
			Pair<Object, Float>[] outputs = new Pair[alternativeOutputs.length];

			// An empty script array gives an empty array, and the action is still applied.
			for(int i = 0; i != alternativeOutputs.length; i++)
				outputs[i] = Pair.of(MineTweakerMC.getItemStack(alternativeOutputs[i].getStack()), alternativeOutputs[i].getPercent());

			// The whole array goes to addOutputItems in a single call, and the undo hands the same
			// array to removeOutputItems.
			apply(Pair.of(recipe, outputs), pair -> pair.getKey().addOutputItems(pair.getValue()),
					pair -> pair.getKey().removeOutputItems(pair.getValue()));
		}
		else
			error("ExAeterno recipe " + recipeID + " not found");
	}

	@ZenMethod
	public static void removeRecipe(@NotNull String recipeID)
	{
		RecipeWeightedStack recipe = RecipeRegistry.HAMMER.getRecipe(recipeID);

		// Undoing the removal adds the same recipe object back into HAMMER.
		if(recipe != null)
			apply(recipe, RecipeRegistry.HAMMER::removeRecipe, RecipeRegistry.HAMMER::addRecipe);
		else
			error("ExAeterno recipe " + recipeID + " not found");
	}

	/**
	 * Same as addRecipe, but the recipe goes into HEAVY_HAMMER.
	 */
	@ZenMethod
	public static void addHeavyRecipe(@NotNull String recipeID, @NotNull IItemStack[] inputItems, @NotNull WeightedItemStack[] outputItems)
	{
		RecipeWeightedStack recipe = new RecipeWeightedStack(recipeID);

		for(IItemStack input : inputItems)
			recipe.addInputItem(MineTweakerMC.getItemStack(input));

		for(WeightedItemStack output : outputItems)
			recipe.addOutputItem(MineTweakerMC.getItemStack(output.getStack()), output.getPercent());

		apply(recipe, RecipeRegistry.HEAVY_HAMMER::addRecipe, RecipeRegistry.HEAVY_HAMMER::removeRecipe);
	}

	@ZenMethod
	public static void addHeavyInputToRecipe(@NotNull String recipeID, @NotNull IItemStack[] alternativeInputs)
	{
		// Looks only in HEAVY_HAMMER, so IDs from the normal hammer are not found here.
		RecipeWeightedStack recipe = RecipeRegistry.HEAVY_HAMMER.getRecipe(recipeID);

		if(recipe != null)
			apply(Pair.of(recipe, MineTweakerMC.getItemStacks(alternativeInputs)), pair -> {
				for(ItemStack stack : pair.getValue())
					pair.getKey().addInputItem(stack);
			}, pair -> {
				for(ItemStack stack : pair.getValue())
					pair.getKey().removeInputItem(stack);
			});
		else
			error("ExAeterno recipe " + recipeID + " not found");
	}

	@ZenMethod
	public static void addHeavyOutputToRecipe(@NotNull String recipeID, @NotNull WeightedItemStack[] alternativeOutputs)
	{
		RecipeWeightedStack recipe = RecipeRegistry.HEAVY_HAMMER.getRecipe(recipeID);

		if(recipe != null)
		{
			// Built before apply so the add and its undo share one array of stack and percent
			// pairs.
			Pair<Object, Float>[] outputs = new Pair[alternativeOutputs.length];

			for(int i = 0; i != alternativeOutputs.length; i++)
				outputs[i] = Pair.of(MineTweakerMC.getItemStack(alternativeOutputs[i].getStack()), alternativeOutputs[i].getPercent());

			// The whole array goes to addOutputItems in one call, and the undo removes the same
			// array.
			apply(Pair.of(recipe, outputs), pair -> pair.getKey().addOutputItems(pair.getValue()),
					pair -> pair.getKey().removeOutputItems(pair.getValue()));
		}
		else
			error("ExAeterno recipe " + recipeID + " not found");
	}

	@ZenMethod
	public static void removeHeavyRecipe(@NotNull String recipeID)
	{
		RecipeWeightedStack recipe = RecipeRegistry.HEAVY_HAMMER.getRecipe(recipeID);

		// Undoing the removal re-adds the same object to HEAVY_HAMMER.
		if(recipe != null)
			apply(recipe, RecipeRegistry.HEAVY_HAMMER::removeRecipe, RecipeRegistry.HEAVY_HAMMER::addRecipe);
		else
			error("ExAeterno recipe " + recipeID + " not found");
	}
}
