// Stand-in for MineTweaker 3: conversions between script stacks and the game's item and fluid stacks.
package minetweaker.api.minecraft;

import minetweaker.api.item.IIngredient;
import minetweaker.api.item.IItemStack;
import minetweaker.api.liquid.ILiquidStack;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public class MineTweakerMC
{
	private static final class MCItemStack implements IItemStack
	{
		final ItemStack stack;

		MCItemStack(ItemStack stack)
		{
			this.stack = stack;
		}

		@Override
		public int getAmount()
		{
			return stack.field_77994_a;
		}
	}

	private static final class MCLiquidStack implements ILiquidStack
	{
		final FluidStack stack;

		MCLiquidStack(FluidStack stack)
		{
			this.stack = stack;
		}
	}

	public static IItemStack getIItemStack(ItemStack stack)
	{
		return stack != null ? new MCItemStack(stack.func_77946_l()) : null;
	}

	public static ILiquidStack getILiquidStack(FluidStack stack)
	{
		return stack != null ? new MCLiquidStack(stack) : null;
	}

	// A copy of the stack, so the script's stack is never shared.
	public static ItemStack getItemStack(IItemStack stack)
	{
		return stack != null ? ((MCItemStack)stack).stack.func_77946_l() : null;
	}

	// The item stacks here are the only ingredients.
	public static ItemStack getItemStack(IIngredient ingredient)
	{
		return ingredient instanceof IItemStack ? getItemStack((IItemStack)ingredient) : null;
	}

	public static ItemStack[] getItemStacks(IItemStack... stacks)
	{
		ItemStack[] out = new ItemStack[stacks.length];
		for(int i = 0; i < stacks.length; i++)
			out[i] = getItemStack(stacks[i]);
		return out;
	}

	public static FluidStack getLiquidStack(ILiquidStack stack)
	{
		return stack != null ? ((MCLiquidStack)stack).stack : null;
	}
}
