// Stand-in for Tinkers' Construct: the smeltery's melting recipes.
package tconstruct.library.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraftforge.fluids.FluidStack;

public class Smeltery
{
	public static class Melting
	{
		public final Block block;
		public final int metadata;
		public final int temperature;
		public final FluidStack output;

		Melting(Block block, int metadata, int temperature, FluidStack output)
		{
			this.block = block;
			this.metadata = metadata;
			this.temperature = temperature;
			this.output = output;
		}
	}

	public static final List<Melting> MELTINGS = new ArrayList<>();

	public static void addMelting(Block block, int metadata, int temperature, FluidStack output)
	{
		// The call is only recorded in MELTINGS; Tinkers' Construct files the melting in its own
		// item-keyed lookups.
		MELTINGS.add(new Melting(block, metadata, temperature, output));
	}
}
