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

/**
 * CRT reference:
 * <code>
 * import mods.exaeterno.sieve;
 * 
 * #Add new recipe to Manual Sieve. (By default there's no input meshes are accepted).
 * sieve.addRecipe(String, &lt;item/ore&gt;[]
 * 	, [&lt;item&gt;%float, ...]);
 * <br>
 * #Adds accepted input item:
 * sieve.addInputToRecipe(String, &lt;item/ore&gt;[]);
 * #Adds possible output item:
 * sieve.addOutputToRecipe(String, [&lt;item&gt;%float, ...]);
 * <br>
 * #Removes recipe:
 * sieve.removeRecipe(String);
 * <p>
 * #Add new recipe to Heavy Sieve. (By default there's no input meshes are accepted).
 * sieve.addHeavyRecipe(String, &lt;item/ore&gt;[]
 * 	, [&lt;item&gt;%float, ...]);
 * <br>
 * #Adds accepted input item:
 * sieve.addHeavyInputToRecipe(String, &lt;item/ore&gt;[]);
 * #Adds possible output item:
 * sieve.addHeavyOutputToRecipe(String, [&lt;item&gt;%float, ...]);
 * <br>
 * #Removes recipe:
 * sieve.removeHeavyRecipe(String);
 * <p>
 * #You should use this functions carefully, as if there's completely
 * identical recipe - it can possibly loose ID.
 * #Returns recipe ID for newly added normal sieve recipe, 
 * 	 according to used input stacks.
 * sieve.getRecipeID(&lt;item/ore&gt;);
 * <br>
 * #Returns recipe ID for newly added heavy sieve recipe, 
 * 	 according to used input stacks.
 * sieve.getHeavyRecipeID(&lt;item/ore&gt;);
 * </code>
 */
@ZenClass("mods.exaeterno.sieve")
@ModOnly("ExAeterno")
public class TweaksSieve extends TweakBase {

	/**
	 * Looks up the ID from the converted input stack. If two recipes have identical inputs, the ID
	 * returned may not be the one expected.
	 */
	@ZenMethod
	public static String getRecipeID(@NotNull IItemStack in) {
		return RecipeRegistry.getSieveRecipeID(convert(in));
	}

	@ZenMethod
	public static String getHeavyRecipeID(@NotNull IItemStack in) {
		return RecipeRegistry.getHeavySieveRecipeID(convert(in));
	}

	/**
	 * Builds a new recipe under rID straight away, but it only enters SIEVE when the queued action
	 * is applied. Undo removes it again. Each output's percent is passed on as its weight.
	 */
	@ZenMethod
	public static void addRecipe(@NotNull String rID, @NotNull IItemStack[] in, @NotNull WeightedItemStack[] out) {
		RecipeWeightedStack recipe = new RecipeWeightedStack(rID);
		for (IItemStack stack : in) {
			recipe.addInputItem(MineTweakerMC.getItemStack(stack));
		}
		for (WeightedItemStack wStack : out) {
			recipe.addOutputItem(MineTweakerMC.getItemStack(wStack.getStack()), wStack.getPercent());
		}

		apply(recipe, RecipeRegistry.SIEVE::addRecipe, RecipeRegistry.SIEVE::removeRecipe);
	}

	@ZenMethod
	public static void addInputToRecipe(@NotNull String rID, @NotNull IItemStack[] in) {
		// The recipe must already exist when the script runs. Otherwise nothing is queued and only
		// an error is logged.
		RecipeWeightedStack recipe = RecipeRegistry.SIEVE.getRecipe(rID);
		if (recipe != null) {
			// The converted stacks are captured once here. Apply and undo then walk the same
			// array, so undo removes exactly the inputs that were added.
			apply(Pair.of(recipe, MineTweakerMC.getItemStacks(in)), pair ->
			{
				for (ItemStack stack : pair.getValue()) {
					pair.getKey().addInputItem(stack);
				}
			}, pair ->
			{
				for (ItemStack stack : pair.getValue()) {
					pair.getKey().removeInputItem(stack);
				}
			});
		} else {
			error("ExAeterno recipe " + rID + " not found");
		}
	}

	@ZenMethod
	public static void addOutputToRecipe(@NotNull String rID, @NotNull WeightedItemStack[] out) {
		RecipeWeightedStack recipe = RecipeRegistry.SIEVE.getRecipe(rID);
		if (recipe != null) {
			// Generic arrays cannot be created directly, so a raw Pair array is cast here.
			@SuppressWarnings("unchecked")
			Pair<Object, Float>[] outputs = new Pair[out.length];

			// Each element pairs an ItemStack with its percent, which is the form addOutputItems
			// and removeOutputItems receive.
			for (int i = 0; i != out.length; i++) {

				outputs[i] = Pair.of(MineTweakerMC.getItemStack(out[i].getStack()), out[i].getPercent());
			}

			// The same array backs both apply and undo, so undo removes exactly these outputs.
			apply(Pair.of(recipe, outputs), pair -> pair.getKey().addOutputItems(pair.getValue()),
					pair -> pair.getKey().removeOutputItems(pair.getValue()));
		} else {
			error("ExAeterno recipe " + rID + " not found");
		}
	}

	@ZenMethod
	public static void removeRecipe(@NotNull String rID) {
		// Undo re-adds the very recipe object that was removed, inputs and outputs included.
		RecipeWeightedStack recipe = RecipeRegistry.SIEVE.getRecipe(rID);
		if (recipe != null) {
			apply(recipe, RecipeRegistry.SIEVE::removeRecipe, RecipeRegistry.SIEVE::addRecipe);
		} else {
			error("ExAeterno recipe " + rID + " not found");
		}
	}

	/**
	 * Mirrors addRecipe but targets HEAVY_SIEVE. Keep the two in step when either changes.
	 */
	@ZenMethod
	public static void addHeavyRecipe(@NotNull String rID, @NotNull IItemStack[] in, @NotNull WeightedItemStack[] out) {
		RecipeWeightedStack recipe = new RecipeWeightedStack(rID);
		for (IItemStack stack : in) {
			recipe.addInputItem(MineTweakerMC.getItemStack(stack));
		}
		for (WeightedItemStack wStack : out) {
			recipe.addOutputItem(MineTweakerMC.getItemStack(wStack.getStack()), wStack.getPercent());
		}

		apply(recipe, RecipeRegistry.HEAVY_SIEVE::addRecipe, RecipeRegistry.HEAVY_SIEVE::removeRecipe);
	}

	@ZenMethod
	public static void addHeavyInputToRecipe(@NotNull String rID, @NotNull IItemStack[] in) {
		RecipeWeightedStack recipe = RecipeRegistry.HEAVY_SIEVE.getRecipe(rID);
		if (recipe != null) {
			apply(Pair.of(recipe, MineTweakerMC.getItemStacks(in)), pair ->
			{
				for (ItemStack stack : pair.getValue()) {
					pair.getKey().addInputItem(stack);
				}
			}, pair ->
			{
				for (ItemStack stack : pair.getValue()) {
					pair.getKey().removeInputItem(stack);
				}
			});
		} else {
			error("ExAeterno recipe " + rID + " not found");
		}
	}

	@ZenMethod
	public static void addHeavyOutputToRecipe(@NotNull String rID, @NotNull WeightedItemStack[] out) {
		RecipeWeightedStack recipe = RecipeRegistry.HEAVY_SIEVE.getRecipe(rID);
		if (recipe != null) {
			@SuppressWarnings("unchecked")
			Pair<Object, Float>[] outputs = new Pair[out.length];

			for (int i = 0; i != out.length; i++) {

				outputs[i] = Pair.of(MineTweakerMC.getItemStack(out[i].getStack()), out[i].getPercent());
			}

			apply(Pair.of(recipe, outputs), pair -> pair.getKey().addOutputItems(pair.getValue()),
					pair -> pair.getKey().removeOutputItems(pair.getValue()));
		} else {
			// Unlike the other branches, this message does not include rID.
			error("ExAeterno recipe not found");
		}
	}

	@ZenMethod
	public static void removeHeavyRecipe(@NotNull String rID) {
		RecipeWeightedStack recipe = RecipeRegistry.HEAVY_SIEVE.getRecipe(rID);
		if (recipe != null) {
			apply(recipe, RecipeRegistry.HEAVY_SIEVE::removeRecipe, RecipeRegistry.HEAVY_SIEVE::addRecipe);
		} else {
			error("ExAeterno recipe " + rID + " not found");
		}
	}
}
