// Stand-in for Forge (host): an amount (mB) of a fluid, with an optional NBT tag.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidStack {
	private final Fluid fluid;
	public int amount;
	public NBTTagCompound tag;

	public FluidStack(Fluid fluid, int amount) {
		if (fluid == null)
			throw new IllegalArgumentException("FluidStack of a null fluid");
		this.fluid = fluid;
		this.amount = amount;
	}

	public FluidStack(Fluid fluid, int amount, NBTTagCompound tag) {
		this(fluid, amount);
		if (tag != null)
			this.tag = (NBTTagCompound) tag.func_74737_b();
	}

	public FluidStack(FluidStack stack, int amount) {
		this(stack.getFluid(), amount, stack.tag);
	}

	public final Fluid getFluid() { return fluid; }

	public final int getFluidID() { return fluid.getID(); }

	public String getLocalizedName() { return fluid.getLocalizedName(); }

	public FluidStack copy() { return new FluidStack(fluid, amount, tag); }

	/** Same fluid and equal tags; the amount is not compared. */
	public boolean isFluidEqual(FluidStack other) {
		return other != null && fluid == other.fluid && (tag == null ? other.tag == null : tag.equals(other.tag));
	}

	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		nbt.func_74778_a("FluidName", fluid.getName());
		nbt.func_74768_a("Amount", amount);
		if (tag != null)
			nbt.func_74782_a("Tag", tag);
		return nbt;
	}

	/** Null when the compound is null or names no registered fluid. */
	public static FluidStack loadFluidStackFromNBT(NBTTagCompound nbt) {
		if (nbt == null)
			return null;
		Fluid fluid = FluidRegistry.getFluid(nbt.func_74779_i("FluidName"));
		if (fluid == null)
			return null;
		FluidStack stack = new FluidStack(fluid, nbt.func_74762_e("Amount"));
		if (nbt.func_74764_b("Tag"))
			stack.tag = nbt.func_74775_l("Tag");
		return stack;
	}

	@Override
	public String toString() { return amount + "mB " + fluid.getName(); }
}
