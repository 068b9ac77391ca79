/*
 * Registers optional links to other mods, keyed by mod ID, and runs each link only when that mod
 * is loaded. The static block fills the map once, when the class loads. start() then sends the
 * Waila message and walks the map. The IC2 and MineFactoryReloaded entries both target the last
 * slot of the seed item's entry array, and each writes only when that slot is null, so whichever
 * runs first keeps it. TConstruct adds smeltery melting for enabled ore blocks.
 */
package by.lanvinex.exaeterno.integration;

import by.lanvinex.exaeterno.common.ContentRegistry;
import by.lanvinex.exaeterno.common.ExAeternoConfig;
import by.lanvinex.exaeterno.common.item.ItemSeeds;
import by.lanvinex.exaeterno.common.recipes.EnumOre;
import by.lanvinex.exaeterno.integration.minetweaker.ExAeternoTweaks;
import by.lanvinex.exaeterno.integration.nei.NEIExAeternoConfig;
import by.lanvinex.exaeterno.integration.waila.WailaIntegration;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.event.FMLInterModComms;

import ic2.core.Ic2Items;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import powercrystals.minefactoryreloaded.setup.MFRThings;

import tconstruct.library.crafting.Smeltery;

@SuppressWarnings({"deprecation", "unused"})
public class IntegrationStarter
{
	// Keys are the mod IDs passed to Loader.isModLoaded, and HashMap iteration gives the entries
	// no fixed run order.
	private static final Map<String, Runnable> integrations = new HashMap<>();

	static {
		integrations.put("NotEnoughItems", () -> NEIExAeternoConfig.sendHandlerInfo());
		integrations.put("MineTweaker3", ExAeternoTweaks::register);
		integrations.put("IC2", () -> {
			ItemStack rubberStack = Ic2Items.rubberSapling;
			if(rubberStack == null)
				return;

			// Yields air when the sapling item has no block, and the slot is then left empty.
			Block block = Block.func_149634_a(rubberStack.func_77973_b());
			// Items with no block map to air, so both null and air leave the seed slot untouched.
			if(block == null || block == Blocks.field_150350_a)
				return;

			ItemSeeds seeds = (ItemSeeds)ContentRegistry.itemSeeds;
			// Only fills an empty last slot, so a seed entry written earlier is never replaced.
			if(seeds.seedEntries[seeds.seedEntries.length - 1] == null)
				seeds.seedEntries[seeds.seedEntries.length - 1] = new ItemSeeds.SeedEntry(EnumPlantType.Plains, block, 0);
		});
		integrations.put("MineFactoryReloaded", () -> {
			Block block = MFRThings.rubberSaplingBlock;
			if(block == null)
				return;

			ItemSeeds seeds = (ItemSeeds)ContentRegistry.itemSeeds;
			if(seeds.seedEntries[seeds.seedEntries.length - 1] == null)
				seeds.seedEntries[seeds.seedEntries.length - 1] = new ItemSeeds.SeedEntry(EnumPlantType.Plains, block, 0);
		});
		integrations.put("TConstruct", () -> {
			for(EnumOre ore : ExAeternoConfig.ENABLED_ORES)
			{
				// Ores whose fluid no mod has registered are skipped.
				if(FluidRegistry.isFluidRegistered(ore.getFluidName()))
				{
					Fluid liquid = FluidRegistry.getFluid(ore.getFluidName());
					Block block = ContentRegistry.blockOres.get(ore);

					if(liquid == null || block == null)
						continue;

					// The fluid amount is 144 * 2 = 288, and all three metadata values below melt
					// into this same stack.
					FluidStack stack = new FluidStack(liquid, 144 * 2);
					Smeltery.addMelting(block, 0, 600, stack);
					Smeltery.addMelting(block, 1, 600, stack);
					Smeltery.addMelting(block, 2, 600, stack);
				}
			}
		});
	}

	public static void start()
	{
		// Sent whether or not Waila is loaded, naming the static registerWaila method by the
		// class's canonical name.
		FMLInterModComms.sendMessage("Waila", "register", WailaIntegration.class.getCanonicalName() + ".registerWaila");

		for(Map.Entry<String, Runnable> entry : integrations.entrySet())
			if(Loader.isModLoaded(entry.getKey()))
				entry.getValue().run();
	}
}
