/*
 * Holds a recipe with a list of accepted input stacks and a list of outputs, each paired with a
 * float chance. Inputs and outputs are built through chainable add and remove methods that accept
 * any object BasicRecipe can turn into stacks. An input object may expand into several stacks,
 * while an output resolves to a single stack. A parallel list of bare output stacks is kept in
 * step with the pairs, so hasOutputItem can match stacks without unpacking them.
 */
package by.lanvinex.exaeterno.common.recipes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

import org.apache.commons.lang3.tuple.Pair;

public final class RecipeWeightedStack extends BasicRecipe {

	private final List<ItemStack> inputItems = new ArrayList<>();
	private final List<Pair<ItemStack, Float>> outputItems = new ArrayList<>();
	
	/**
	 * Mirrors outputItems without the chances. addOutputItem and removeOutputItem update both
	 * lists together, so editing the list returned by getOutputItems directly would leave this one
	 * stale.
	 */
	private final List<ItemStack> cachedOutputs = new ArrayList<>();
	
	public RecipeWeightedStack(String recipeID, Object... inputItems) {
		super(recipeID);
		
		for(Object inputItem : inputItems) this.addInputItem(inputItem);
		
	}
	
	public List<ItemStack> getInputItems() {
		return inputItems;
	}
	
	public List<Pair<ItemStack, Float>> getOutputItems() {
		return outputItems;
	}
	
	public RecipeWeightedStack addInputItem(Object object) {
		if(object != null) {
			this.inputItems.addAll(BasicRecipe.getStacksFrom(true, object));
		}
		return this;
	}
	
	public RecipeWeightedStack removeInputItem(Object object) {
		if(object != null) {
			this.inputItems.removeAll(BasicRecipe.getStacksFrom(true, object));
		}
		return this;
	}
	
	public RecipeWeightedStack addOutputItem(Object object, float chance) {
		// An object that yields no stack is ignored, and both output lists stay untouched.
		ItemStack stack = BasicRecipe.getStackFrom(false, object);
		if(stack != null) {
			this.outputItems.add(Pair.of(stack, chance));
			this.cachedOutputs.add(stack);
		}
		return this;
	}
	
	public RecipeWeightedStack removeOutputItem(Object object, float chance) {
		ItemStack stack = BasicRecipe.getStackFrom(false, object);
		if(stack != null) {
			// Removes only a pair equal in both stack and chance, while the cache removal below
			// matches the stack alone.
			this.outputItems.remove(Pair.of(stack, chance));
			this.cachedOutputs.remove(stack);
		}
		return this;
	}
	
	public RecipeWeightedStack addOutputItems(Pair<? extends Object, Float>... outputItems) {
		for(Pair<? extends Object, Float> pair : outputItems) {
			this.addOutputItem(pair.getKey(), pair.getValue());
		}
		return this;
	}
	
	public RecipeWeightedStack removeOutputItems(Pair<? extends Object, Float>... outputItems) {
		for(Pair<? extends Object, Float> pair : outputItems) {
			this.removeOutputItem(pair.getKey(), pair.getValue());
		}
		return this;
	}
	
	public boolean hasInputItem(ItemStack stack) {
		if(stack != null) {
			for(ItemStack inputStack : this.inputItems) if(BasicRecipe.compareStacks(inputStack, stack)) return true;			
		}
		return false;
	}
	
	public boolean hasOutputItem(ItemStack stack) {
		if(stack != null) {
			for(ItemStack outputStack : this.cachedOutputs) if(BasicRecipe.compareStacks(outputStack, stack)) return true;			
		}
		return false;
	}
	
	public boolean isReplaceableBy(RecipeWeightedStack recipe) {
		// True as soon as any input of the other recipe matches one of this recipe's inputs; a
		// null recipe, or one with no inputs, gives false.
		if(recipe != null) for(ItemStack inputStack : recipe.getInputItems()) if(hasInputItem(inputStack)) return true;	
		return false;
	}
	
	/**
	 * A recipe that has outputs but no inputs still counts as invalid.
	 */
	public boolean isValidRecipe() {
		return (this.inputItems.size() > 0);
	}
	
}
