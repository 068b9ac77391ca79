// Stand-in for Forge (host): a fluid type with its physical properties and icons.
package net.minecraftforge.fluids;

import net.minecraft.item.EnumRarity;
import net.minecraft.util.IIcon;

public class Fluid {
	protected final String fluidName;
	/** Set by FluidRegistry.registerFluid; -1 while unregistered. */
	int fluidID = -1;
	protected IIcon stillIcon;
	protected IIcon flowingIcon;
	protected int luminosity = 0;
	protected int density = 1000;
	protected int temperature = 295;
	protected int viscosity = 1000;
	protected EnumRarity rarity = EnumRarity.common;

	/**
	 * Forge also offers setUnlocalizedName, getDensity and getViscosity, which this stub lacks;
	 * density and viscosity are stored but cannot be read back.
	 */
	public Fluid(String fluidName) {
		this.fluidName = fluidName;
	}

	public final String getName() { return fluidName; }

	public final int getID() { return fluidID; }

	/**
	 * This key is always built from the name here, whereas Forge lets setUnlocalizedName change
	 * it.
	 */
	public String getUnlocalizedName() { return "fluid." + fluidName; }

	/** No language tables in this host: the unlocalized name. */
	public String getLocalizedName() { return getUnlocalizedName(); }

	public Fluid setLuminosity(int luminosity) { this.luminosity = luminosity; return this; }

	public Fluid setDensity(int density) { this.density = density; return this; }

	public Fluid setTemperature(int temperature) { this.temperature = temperature; return this; }

	public Fluid setViscosity(int viscosity) { this.viscosity = viscosity; return this; }

	public Fluid setRarity(EnumRarity rarity) { this.rarity = rarity; return this; }

	public Fluid setIcons(IIcon stillIcon, IIcon flowingIcon) {
		this.stillIcon = stillIcon;
		this.flowingIcon = flowingIcon;
		return this;
	}

	public IIcon getStillIcon() { return stillIcon; }

	public IIcon getFlowingIcon() { return flowingIcon; }

	public final int getLuminosity() { return luminosity; }

	public final int getTemperature() { return temperature; }

	public int getColor() { return 0xFFFFFF; }
}
