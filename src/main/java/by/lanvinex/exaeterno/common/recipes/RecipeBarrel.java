/*
 * Barrel recipe: a fluid plus any one of several input items, taking recipeTicks, yields chanced
 * output items and optionally a fluid. Inputs are resolved with wildcard metadata through
 * getStacksFrom and outputs through getStackFrom, and the builder methods return this for
 * chaining. The icon comes from a set block first, else from a fluid, which defaults to the output
 * fluid.
 */
package by.lanvinex.exaeterno.common.recipes;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;

import org.apache.commons.lang3.tuple.Pair;

public class RecipeBarrel extends BasicRecipe
{
	private final Fluid inputFluid;
	private final FluidStack outputFluidStack;
	private final List<ItemStack> inputItems = new ArrayList<ItemStack>();
	private final int recipeTicks;
	/**
	 * Each output stack with its chance, stored as given; cachedOutputs holds the same stacks
	 * without chances for hasOutputItem.
	 */
	private final List<Pair<ItemStack, Float>> outputItems = new ArrayList<Pair<ItemStack, Float>>();
	private final List<ItemStack> cachedOutputs = new ArrayList<ItemStack>();
	private Block iconSourceBlock = null;
	private int iconSourceBlockMetadata = 0;
	private Fluid iconSourceFluid = null;
	
	public RecipeBarrel(String recipeID, Fluid inputFluid, int recipeTicks)
	{
		// No output fluid, so the icon fluid stays null until setIconSource is called.
		this(recipeID, inputFluid, null, recipeTicks);
	}
	
	public RecipeBarrel(String recipeID, Fluid inputFluid, FluidStack outputFluidStack, int recipeTicks)
	{
		super(recipeID);
		this.inputFluid = inputFluid;
		this.outputFluidStack = outputFluidStack;
		if (outputFluidStack != null)
			this.iconSourceFluid = outputFluidStack.getFluid();
		this.recipeTicks = recipeTicks;
	}
	
	public Fluid getInputFluid()
	{
		return inputFluid;
	}
	
	public List<ItemStack> getInputItems()
	{
		return inputItems;
	}
	
	public List<Pair<ItemStack, Float>> getOutputItems()
	{
		return outputItems;
	}
	
	public FluidStack getOutputFluidStack()
	{
		return outputFluidStack;
	}
	
	public int getRecipeTicks()
	{
		return recipeTicks;
	}
	
	@SideOnly(Side.CLIENT)
	public IIcon getIcon()
	{
		// The block icon at side 1 with the stored metadata wins over the fluid's still icon; with
		// neither set, the result is null.
		return iconSourceBlock != null ? iconSourceBlock.func_149691_a(1, iconSourceBlockMetadata) :
			iconSourceFluid != null ? iconSourceFluid.getStillIcon() : null;
	}
	
	public RecipeBarrel setIconSource(Block block, int meta)
	{
		this.iconSourceBlock = block;
		this.iconSourceBlockMetadata = meta;
		return this;
	}
	
	public RecipeBarrel setIconSource(Fluid fluid)
	{
		this.iconSourceFluid = fluid;
		return this;
	}
	
	/**
	 * Null is ignored, and a string without a colon may add many ore dictionary stacks, all
	 * matching any metadata.
	 */
	public RecipeBarrel addInputItem(Object object)
	{
		if (object != null)
			this.inputItems.addAll(getStacksFrom(true, object));
		return this;
	}
	
	/**
	 * Objects that cannot be resolved are dropped without error.
	 */
	public RecipeBarrel addOutputItem(Object object, float chance)
	{
		ItemStack stack = getStackFrom(false, object);
		if (stack != null)
		{
			this.outputItems.add(Pair.of(stack, chance));
			this.cachedOutputs.add(stack);
		}
		return this;
	}
	
	public RecipeBarrel addOutputItems(Pair<? extends Object, Float>... weightedEntries)
	{
		for (Pair<?, Float> weightedEntry : weightedEntries)
			addOutputItem(weightedEntry.getKey(), weightedEntry.getValue());
		return this;
	}
	
	public boolean isValidFluid(Fluid fluid)
	{
		// Compared by fluid ID, so both inputFluid and fluid must be non-null.
		return this.inputFluid.getID() == fluid.getID();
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
		if (stack != null)
			for (ItemStack outputStack : this.cachedOutputs)
				if (compareStacks(outputStack, stack))
					return true;
		return false;
	}
	
	public boolean isReplaceableBy(RecipeBarrel recipe)
	{
		// True when both recipes use the same fluid and share at least one input, e.g. a wildcard
		// dirt input here matches dirt with value 0 there.
		if (recipe != null && isValidFluid(recipe.inputFluid))
			for (ItemStack inputStack : recipe.getInputItems())
				if (hasInputItem(inputStack))
					return true;
		return false;
	}
	
	public boolean isValidRecipe()
	{
		// Needs an input fluid and at least one resolved input item; no output is required.
		return inputFluid != null && inputItems.size() > 0;
	}
}
