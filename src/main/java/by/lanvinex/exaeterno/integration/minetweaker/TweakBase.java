/*
 * Shared helpers for the script classes: wrapping a change into a MineTweaker action, converting
 * script types to game stacks, logging that can be switched off, and resolving blocks from stacks.
 */
package by.lanvinex.exaeterno.integration.minetweaker;

import by.lanvinex.exaeterno.integration.minetweaker.utils.PermanentTypeAction;
import by.lanvinex.exaeterno.integration.minetweaker.utils.UndoableTypeAction;

import java.util.function.Consumer;

import minetweaker.MineTweakerAPI;
import minetweaker.api.item.IIngredient;
import minetweaker.api.item.IItemStack;
import minetweaker.api.liquid.ILiquidStack;
import minetweaker.api.minecraft.MineTweakerMC;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public class TweakBase
{
	/**
	 * The same value is handed to both functions, so undo can reverse exactly what apply changed.
	 */
	public static <T> void apply(T value, Consumer<T> applyFunc, Consumer<T> undoFunc)
	{
		MineTweakerAPI.apply(new UndoableTypeAction<>(value, applyFunc, undoFunc));
	}

	/**
	 * Wraps the change in a PermanentTypeAction, which is given no undo function.
	 */
	public static <T> void apply(T value, Consumer<T> applyFunc)
	{
		MineTweakerAPI.apply(new PermanentTypeAction<>(value, applyFunc));
	}

	/**
	 * A null input returns null instead of being passed to MineTweakerMC.
	 */
	public static ItemStack convert(IIngredient ingredient)
	{
		return ingredient != null ? MineTweakerMC.getItemStack(ingredient) : null;
	}

	public static FluidStack convert(ILiquidStack liquid)
	{
		return liquid != null ? MineTweakerMC.getLiquidStack(liquid) : null;
	}

	public static ItemStack[] convert(IItemStack[] ingredient)
	{
		return ingredient != null ? MineTweakerMC.getItemStacks(ingredient) : null;
	}

	/**
	 * Both error and warn are silent while ExAeternoTweaks.logWarnings is false.
	 */
	public static void error(String message)
	{
		if(ExAeternoTweaks.logWarnings)
			MineTweakerAPI.logError(message);
	}

	public static void warn(String message)
	{
		if(ExAeternoTweaks.logWarnings)
			MineTweakerAPI.logWarning(message);
	}

	public static Block getBlockFrom(ItemStack stack)
	{
		// Null for a null stack or an item without a block, which the game maps to air.
		Block block = stack != null ? Block.func_149634_a(stack.func_77973_b()) : null;
		return block != Blocks.field_150350_a ? block : null;
	}

	/**
	 * Unlike getBlockFrom, the stack must be non-null. Items that are not ItemBlock give 0, and
	 * for an ItemBlock the damage value is mapped through func_77647_b.
	 */
	public static int getBlockMetadataFrom(ItemStack stack)
	{
		return stack.func_77973_b() instanceof ItemBlock ? ((ItemBlock)stack.func_77973_b()).func_77647_b(stack.func_77960_j()) : 0;
	}
}
