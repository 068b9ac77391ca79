// Stand-in for BasicFML, the library mod ExAeterno requires: Forge's fluid tank with fill/drain tests and a dirty flag.
package by.lanvinex.basicfml.inventory;

import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;

public class FluidTankExt extends FluidTank
{
	// Raised by every fill and drain that changes the tank.
	private boolean dirty = false;

	public FluidTankExt(int capacity)
	{
		super(capacity);
	}

	public Fluid getFluidObj()
	{
		return isEmpty() ? null : getFluid().getFluid();
	}

	public boolean isFull()
	{
		return getFluidAmount() >= getCapacity();
	}

	public boolean isEmpty()
	{
		return getFluid() == null || getFluidAmount() <= 0;
	}

	public boolean canFill(Fluid fluid)
	{
		return fluid != null && (isEmpty() || (fluid == getFluidObj() && !isFull()));
	}

	public boolean canDrain(Fluid fluid)
	{
		return fluid != null && fluid == getFluidObj();
	}

	public boolean isDirty()
	{
		return dirty;
	}

	public void setDirty(boolean dirty)
	{
		this.dirty = dirty;
	}

	@Override
	public int fill(FluidStack resource, boolean doFill)
	{
		int filled = super.fill(resource, doFill);
		if(doFill && filled > 0)
			dirty = true;
		return filled;
	}

	@Override
	public FluidStack drain(int maxDrain, boolean doDrain)
	{
		FluidStack drained = super.drain(maxDrain, doDrain);
		if(doDrain && drained != null && drained.amount > 0)
			dirty = true;
		return drained;
	}
}
