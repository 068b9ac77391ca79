// Stand-in for Forge (host): registered fluids by name and id; water and lava come first.
package net.minecraftforge.fluids;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class FluidRegistry {
	private static final Map<String, Fluid> fluids = new LinkedHashMap<String, Fluid>();
	private static final Map<Integer, Fluid> fluidsById = new HashMap<Integer, Fluid>();
	private static int maxID = 0;

	public static final Fluid WATER = new Fluid("water");
	public static final Fluid LAVA = new Fluid("lava").setLuminosity(15).setDensity(3000).setViscosity(6000).setTemperature(1300);

	static {
		registerFluid(WATER);
		registerFluid(LAVA);
	}

	/** Gives the fluid the next id; false when the name is taken. */
	public static boolean registerFluid(Fluid fluid) {
		if (fluids.containsKey(fluid.getName()))
			return false;
		fluid.fluidID = ++maxID;
		fluids.put(fluid.getName(), fluid);
		fluidsById.put(fluid.fluidID, fluid);
		return true;
	}

	public static boolean isFluidRegistered(String fluidName) {
		return fluids.containsKey(fluidName);
	}

	public static boolean isFluidRegistered(Fluid fluid) {
		return fluid != null && fluids.get(fluid.getName()) == fluid;
	}

	public static Fluid getFluid(String fluidName) {
		return fluids.get(fluidName);
	}

	public static Fluid getFluid(int fluidID) {
		return fluidsById.get(fluidID);
	}

	public static int getFluidID(String fluidName) {
		Fluid fluid = fluids.get(fluidName);
		return fluid != null ? fluid.getID() : -1;
	}

	public static FluidStack getFluidStack(String fluidName, int amount) {
		Fluid fluid = fluids.get(fluidName);
		return fluid != null ? new FluidStack(fluid, amount) : null;
	}

	/** Name to fluid, in registration order (a copy). */
	public static Map<String, Fluid> getRegisteredFluids() {
		return new LinkedHashMap<String, Fluid>(fluids);
	}
}
