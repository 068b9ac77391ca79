// Stand-in for Forge (host): a single-fluid tank with a capacity, filled and drained for real, saved to NBT.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidTank {
	protected FluidStack fluid;
	protected int capacity;

	public FluidTank(int capacity) {
		this(null, capacity);
	}

	public FluidTank(FluidStack fluid, int capacity) {
		this.fluid = fluid;
		this.capacity = capacity;
	}

	public FluidTank readFromNBT(NBTTagCompound nbt) {
		fluid = nbt.func_74764_b("Empty") ? null : FluidStack.loadFluidStackFromNBT(nbt);
		return this;
	}

	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		if (fluid != null)
			fluid.writeToNBT(nbt);
		else
			nbt.func_74778_a("Empty", "");
		return nbt;
	}

	public FluidStack getFluid() { return fluid; }

	public int getFluidAmount() { return fluid != null ? fluid.amount : 0; }

	public int getCapacity() { return capacity; }

	public FluidTankInfo getInfo() { return new FluidTankInfo(fluid != null ? fluid.copy() : null, capacity); }

	/** Takes as much of the resource as fits (only the fluid already held, if any); returns the amount taken. */
	public int fill(FluidStack resource, boolean doFill) {
		if (resource == null || resource.amount <= 0)
			return 0;
		if (fluid != null && !fluid.isFluidEqual(resource))
			return 0;
		int filled = Math.min(capacity - getFluidAmount(), resource.amount);
		if (filled <= 0)
			return 0;
		if (doFill) {
			if (fluid == null)
				fluid = new FluidStack(resource, filled);
			else
				fluid.amount += filled;
		}
		return filled;
	}

	/** Gives up to maxDrain of the held fluid (null when empty); the tank empties to null. */
	public FluidStack drain(int maxDrain, boolean doDrain) {
		if (fluid == null)
			return null;
		int drained = Math.min(maxDrain, fluid.amount);
		FluidStack stack = new FluidStack(fluid, drained);
		if (doDrain) {
			fluid.amount -= drained;
			if (fluid.amount <= 0)
				fluid = null;
		}
		return stack;
	}
}
