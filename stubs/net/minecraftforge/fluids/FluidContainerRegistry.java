// Stand-in for Forge (host): filled/empty item containers for fluids; the vanilla water and lava buckets come first.
package net.minecraftforge.fluids;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class FluidContainerRegistry {
	public static final int BUCKET_VOLUME = 1000;

	private static class FluidContainerData {
		public final FluidStack fluid;
		public final ItemStack filledContainer;
		public final ItemStack emptyContainer;

		FluidContainerData(FluidStack fluid, ItemStack filledContainer, ItemStack emptyContainer) {
			this.fluid = fluid;
			this.filledContainer = filledContainer;
			this.emptyContainer = emptyContainer;
		}
	}

	private static final List<FluidContainerData> containers = new ArrayList<FluidContainerData>();

	static {
		registerFluidContainer(new FluidStack(FluidRegistry.WATER, BUCKET_VOLUME), new ItemStack(Items.field_151131_as), new ItemStack(Items.field_151133_ar));
		registerFluidContainer(new FluidStack(FluidRegistry.LAVA, BUCKET_VOLUME), new ItemStack(Items.field_151129_at), new ItemStack(Items.field_151133_ar));
	}

	/** False when the fluid or filled container is missing, or the filled container is already registered. */
	public static boolean registerFluidContainer(FluidStack stack, ItemStack filledContainer, ItemStack emptyContainer) {
		if (stack == null || filledContainer == null || find(filledContainer, true) != null)
			return false;
		containers.add(new FluidContainerData(stack.copy(), filledContainer.func_77946_l(), emptyContainer != null ? emptyContainer.func_77946_l() : null));
		return true;
	}

	/** A copy of the fluid the filled container holds, or null. */
	public static FluidStack getFluidForFilledItem(ItemStack container) {
		FluidContainerData data = find(container, true);
		return data != null ? data.fluid.copy() : null;
	}

	/** The filled container for this empty container and fluid (when enough fluid is given), or null. */
	public static ItemStack fillFluidContainer(FluidStack fluid, ItemStack emptyContainer) {
		if (fluid == null || emptyContainer == null)
			return null;
		for (FluidContainerData data : containers)
			if (sameItem(data.emptyContainer, emptyContainer) && data.fluid.isFluidEqual(fluid) && fluid.amount >= data.fluid.amount)
				return data.filledContainer.func_77946_l();
		return null;
	}

	/** The empty container left when this filled container is drained, or null. */
	public static ItemStack drainFluidContainer(ItemStack filledContainer) {
		FluidContainerData data = find(filledContainer, true);
		return data != null && data.emptyContainer != null ? data.emptyContainer.func_77946_l() : null;
	}

	public static boolean isEmptyContainer(ItemStack container) {
		return find(container, false) != null;
	}

	private static FluidContainerData find(ItemStack stack, boolean filled) {
		if (stack == null)
			return null;
		for (FluidContainerData data : containers)
			if (sameItem(filled ? data.filledContainer : data.emptyContainer, stack))
				return data;
		return null;
	}

	private static boolean sameItem(ItemStack a, ItemStack b) {
		return a != null && b != null && a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j();
	}
}
