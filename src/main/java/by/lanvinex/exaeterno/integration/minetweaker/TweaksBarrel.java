/*
 * Script methods for barrel recipes: looking up a recipe ID by fluid and item, adding a recipe
 * with a fluid output or with weighted item outputs, and removing a recipe by ID. Each addition is
 * an undoable action whose undo removes the same recipe object. Each removal's undo adds that
 * object back.
 */
package by.lanvinex.exaeterno.integration.minetweaker;

import by.lanvinex.exaeterno.common.RecipeRegistry;
import by.lanvinex.exaeterno.common.recipes.RecipeBarrel;

import minetweaker.annotations.ModOnly;
import minetweaker.api.item.IItemStack;
import minetweaker.api.item.WeightedItemStack;
import minetweaker.api.liquid.ILiquidStack;
import minetweaker.api.minecraft.MineTweakerMC;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;

import stanhebben.zenscript.annotations.NotNull;
import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

@ZenClass("mods.exaeterno.barrel")
@ModOnly("ExAeterno")
public class TweaksBarrel extends TweakBase
{
	@ZenMethod
	public static String getRecipeID(@NotNull ILiquidStack inputLiquid, @NotNull IItemStack input)
	{
		FluidStack liquidStack = convert(inputLiquid);
		// A null liquid conversion is passed on as a null fluid rather than dereferenced.
		Fluid fluid = liquidStack != null ? liquidStack.getFluid() : null;
		return RecipeRegistry.getBarrelRecipeID(fluid, convert(input));
	}

	@ZenMethod
	public static void addFluidRecipe(@NotNull String recipeID, @NotNull ILiquidStack inputFluid, @NotNull IItemStack[] inputItems, @NotNull ILiquidStack outputFluid, int craftTime)
	{
		// The fluid-output form takes the output FluidStack and needs no display block.
		RecipeBarrel recipe = new RecipeBarrel(recipeID, MineTweakerMC.getLiquidStack(inputFluid).getFluid(), MineTweakerMC.getLiquidStack(outputFluid), craftTime);

		for(IItemStack input : inputItems)
			recipe.addInputItem(MineTweakerMC.getItemStack(input));

		apply(recipe, RecipeRegistry.BARREL::addRecipe, RecipeRegistry.BARREL::removeRecipe);
	}

	@ZenMethod
	public static void addRecipe(@NotNull String recipeID, @NotNull ILiquidStack inputFluid, @NotNull IItemStack[] inputItems, @NotNull IItemStack outputDisplayBlock, @NotNull WeightedItemStack[] outputItems, int craftTime)
	{
		ItemStack outputDisplayStack = MineTweakerMC.getItemStack(outputDisplayBlock);
		Block displayBlock = getBlockFrom(outputDisplayStack);

		// The display stack must resolve to a non-air block. Otherwise an error is logged and
		// nothing is registered.
		if(displayBlock != null)
		{
			RecipeBarrel recipe = new RecipeBarrel(recipeID, MineTweakerMC.getLiquidStack(inputFluid).getFluid(), craftTime).setIconSource(displayBlock, getBlockMetadataFrom(outputDisplayStack));

			for(IItemStack input : inputItems)
				recipe.addInputItem(MineTweakerMC.getItemStack(input));
			for(WeightedItemStack output : outputItems)
				recipe.addOutputItem(MineTweakerMC.getItemStack(output.getStack()), output.getPercent());

			apply(recipe, RecipeRegistry.BARREL::addRecipe, RecipeRegistry.BARREL::removeRecipe);
		}
		else
			error("Display block cannot be null");
	}

	@ZenMethod
	public static void removeRecipe(@NotNull String recipeID)
	{
		RecipeBarrel recipe = RecipeRegistry.BARREL.getRecipe(recipeID);

		// The undo re-adds the exact object fetched here.
		if(recipe != null)
			apply(recipe, RecipeRegistry.BARREL::removeRecipe, RecipeRegistry.BARREL::addRecipe);
		else
			error("ExAeterno recipe " + recipeID + " not found");
	}
}
