/*
 * Registers the five status providers with Waila, each as a body provider keyed to its block
 * class, so a block of that class under the cursor gets its provider's getWailaBody lines.
 */
package by.lanvinex.exaeterno.integration.waila;

import by.lanvinex.exaeterno.common.block.BlockBarrel;
import by.lanvinex.exaeterno.common.block.BlockComposter;
import by.lanvinex.exaeterno.common.block.BlockCrucible;
import by.lanvinex.exaeterno.common.block.BlockLeavesInfested;
import by.lanvinex.exaeterno.common.block.BlockManualSieve;

import mcp.mobius.waila.api.IWailaRegistrar;

public class WailaIntegration {

	public static void registerWaila(IWailaRegistrar registrar) {

		// Each provider holds no state, so one instance per block class is enough.
		registrar.registerBodyProvider(new LeavesInfestedDataProvider(), BlockLeavesInfested.class);
		registrar.registerBodyProvider(new ManualSieveDataProvider(), BlockManualSieve.class);
		registrar.registerBodyProvider(new CrucibleDataProvider(), BlockCrucible.class);
		registrar.registerBodyProvider(new BarrelDataProvider(), BlockBarrel.class);
		registrar.registerBodyProvider(new ComposterDataProvider(), BlockComposter.class);

	}
}
