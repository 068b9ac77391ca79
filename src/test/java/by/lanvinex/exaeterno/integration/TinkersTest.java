/*
 * Starts the mod on the server side with TConstruct named, after registering fluids for only the
 * iron and gold ores, then checks the melting entries added to Smeltery.MELTINGS.
 */
package by.lanvinex.exaeterno.integration;

import static org.junit.Assert.*;

import by.lanvinex.exaeterno.common.ContentRegistry;
import by.lanvinex.exaeterno.common.ExAeternoConfig;
import by.lanvinex.exaeterno.common.recipes.EnumOre;
import by.lanvinex.exaeterno.example.Start;

import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;
import java.util.Collections;

import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

import org.junit.BeforeClass;
import org.junit.Test;

import tconstruct.library.crafting.Smeltery;

public class TinkersTest {

	@BeforeClass
	public static void startMod() throws Exception {
		FluidRegistry.registerFluid(new Fluid(EnumOre.IRON.getFluidName()));
		FluidRegistry.registerFluid(new Fluid(EnumOre.GOLD.getFluidName()));
		Start.start(Side.SERVER, Files.createTempDirectory("tinkers").toFile(), Collections.singletonList("TConstruct"));
	}

	@Test
	public void eachEnabledOreWithItsMoltenFluidMeltsAt600Into288mBAndTheOthersAreSkipped() {
		assertTrue(ExAeternoConfig.ENABLED_ORES.contains(EnumOre.COPPER));
		// Two ores with fluids, times three metadata values each, gives 6 entries. An enabled ore
		// without a registered fluid, such as COPPER asserted just above, adds none.
		assertEquals(6, Smeltery.MELTINGS.size());
		int i = 0;
		// i walks MELTINGS in ENABLED_ORES order. With IRON before GOLD, entries 0 to 2 are iron's
		// metas 0 to 2 and entries 3 to 5 are gold's.
		for (EnumOre ore : ExAeternoConfig.ENABLED_ORES) {
			if (ore != EnumOre.IRON && ore != EnumOre.GOLD) continue;
			for (int meta = 0; meta < 3; meta++, i++) {
				Smeltery.Melting melting = Smeltery.MELTINGS.get(i);
				assertSame(ContentRegistry.blockOres.get(ore), melting.block);
				assertEquals(meta, melting.metadata);
				assertEquals(600, melting.temperature);
				assertSame(FluidRegistry.getFluid(ore.getFluidName()), melting.output.getFluid());
				assertEquals(288, melting.output.amount);
			}
		}
	}
}
