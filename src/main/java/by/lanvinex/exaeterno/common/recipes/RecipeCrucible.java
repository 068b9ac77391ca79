/*
 * Describes one crucible recipe: a set of accepted input stacks that melt into a fluid, with the
 * solid volume each input counts for, a solid-to-fluid rate, and a block plus metadata to display.
 * All three constructors lead into the last one. The ItemStack constructor also registers its
 * display stack as the first input, while the Block constructors start with no inputs. Until
 * addInputItems adds some, isValidRecipe returns false. isReplaceableBy compares input sets, so
 * callers can find recipes whose inputs overlap.
 */
package by.lanvinex.exaeterno.common.recipes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.oredict.OreDictionary;

public final class RecipeCrucible extends BasicRecipe {
	
	private final List<ItemStack> inputItems = new ArrayList<>();
	
	private final float inputSolidVolume;
	private final Fluid outputFluid;
	private final float solidToFluidRate;
	
	private final Block displayBlock;
	private final int displayBlockMetadata;
	
	public RecipeCrucible(String recipeID, ItemStack displayBlock, float inputSolidVolume, Fluid outputFluid, float solidToFluidRate) {
		this(
			recipeID, 
			getBlockFromItemStack(displayBlock), getBlockMetaFromStack(displayBlock),
			inputSolidVolume, outputFluid, solidToFluidRate
		);
		// Runs after the delegated constructor has finished, so the display stack itself becomes
		// an accepted input.
		this.inputItems.add(displayBlock);
	}
	
	public RecipeCrucible(String recipeID, Block displayBlock, float inputSolidVolume, Fluid outputFluid, float solidToFluidRate) {
		this(recipeID, displayBlock, 0, inputSolidVolume, outputFluid, solidToFluidRate);
	}
	
	public RecipeCrucible(String recipeID, Block displayBlock, int displayMetadata, float inputSolidVolume, Fluid outputFluid, float solidToFluidRate) {
		super(recipeID);
		
		this.inputSolidVolume = inputSolidVolume;
		this.outputFluid = outputFluid;
		this.solidToFluidRate = solidToFluidRate;
		
		this.displayBlock = displayBlock;
		// A wildcard metadata has no single variant to show, so display uses 0 instead; any other
		// value passes through unchanged.
		this.displayBlockMetadata = (displayMetadata == OreDictionary.WILDCARD_VALUE ? 0 : displayMetadata);
		
	}
	
	public List<ItemStack> getInputItems() {
		return inputItems;
	}
	
	public float getInputSolidVolume() {
		return inputSolidVolume;
	}
	
	public Fluid getOutputFluid() {
		return outputFluid;
	}
	
	public float getSolidToFluidRate() {
		return solidToFluidRate;
	}
	
	public Block getDisplayBlock() {
		return displayBlock;
	}

	public int getDisplayBlockMetadata() {
		return displayBlockMetadata;
	}
	
	public RecipeCrucible addInputItems(Object... objects) {
		// Null arguments are skipped. Each non-null object may expand into several stacks, and all
		// of them are appended without any check for duplicates.
		for(Object object : objects) if(object != null) this.inputItems.addAll(BasicRecipe.getStacksFrom(true, object));
		return this;
	}
	
	public boolean hasInputItem(ItemStack stack) {
		if(stack != null) {
			for(ItemStack inputStack : this.inputItems) if(BasicRecipe.compareStacks(inputStack, stack)) return true;			
		}
		return false;
	}
	
	public boolean isReplaceableBy(RecipeCrucible recipe) {
		// True as soon as any input of the other recipe matches one of this recipe's inputs under
		// compareStacks; a null recipe, or one with no inputs, gives false.
		if(recipe != null) for(ItemStack inputStack : recipe.getInputItems()) if(hasInputItem(inputStack)) return true;	
		return false;
	}
	
	public boolean isValidRecipe() {
		return (this.inputItems.size() > 0);		
	}
	
}
