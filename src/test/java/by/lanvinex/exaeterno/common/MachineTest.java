/*
 * Runs the powered machines' tile entities by calling their update by hand, and checks energy use,
 * progress, where output lands and the sieve's luck modifiers. Slots are used as follows. Hammer:
 * input 1, outputs 2 to 21. Compressor: input 5, output 10. Sieve: modifiers 1, input 2, outputs 3
 * to 22. place() puts each machine at a new x and returns its tile as whatever type the caller
 * declares.
 */
package by.lanvinex.exaeterno.common;

import static org.junit.Assert.*;

import by.lanvinex.exaeterno.common.recipes.EnumOre;
import by.lanvinex.exaeterno.common.tileentity.TileMachineCompressor;
import by.lanvinex.exaeterno.common.tileentity.TileMachineHammer;
import by.lanvinex.exaeterno.common.tileentity.TileMachineSieve;
import by.lanvinex.exaeterno.example.Start;

import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;
import java.util.Collections;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderSurface;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.BeforeClass;
import org.junit.Test;

public class MachineTest {
	/**
	 * JUnit builds a new instance for each test method, so each test gets its own world.
	 */
	private final World world = new World(new WorldProviderSurface(), false);

	@BeforeClass
	public static void startMod() throws Exception {
		Start.start(Side.SERVER, Files.createTempDirectory("exaeterno").toFile(), Collections.<String>emptyList());
	}

	private int x = 0;

	private <T> T place(Block block) {
		// Pre-incrementing puts the first machine at x 1 and every later one at a new x, so the
		// two sieves in one test do not replace each other.
		world.func_147465_d(++x, 64, 0, block, 0, 3);
		// The cast is unchecked. A wrong declared type only fails when the caller assigns the
		// result.
		@SuppressWarnings("unchecked")
		T tile = (T) world.func_147438_o(x, 64, 0);
		return tile;
	}

	@Test
	public void hammerTurnsCobblestoneIntoGravelWithEnergy() {
		TileMachineHammer hammer = place(ContentRegistry.blockMachineHammer);
		hammer.func_70299_a(1, new ItemStack(Blocks.field_150347_e, 2));
		hammer.receiveEnergy(ForgeDirection.UP, 75000, false);
		int ticks = 0;
		// Stops at the first output in slot 2, or after 100 ticks if none ever appears.
		while (hammer.func_70301_a(2) == null && ticks < 100) {
			hammer.func_145845_h();
			ticks++;
			assertTrue(hammer.isWorking());
		}
		// One work cycle takes 40 or 41 ticks.
		assertTrue("ticks " + ticks, ticks >= 40 && ticks <= 41);
		// Energy falls by 160 every tick. After 40 ticks, 75000 − 6400 = 68600 must remain.
		assertEquals(75000 - 160 * ticks, hammer.getEnergyStorage().getEnergyStored());
		assertSame(Item.func_150898_a(Blocks.field_150351_n), hammer.func_70301_a(2).func_77973_b());
		assertEquals(1, hammer.func_70301_a(1).field_77994_a);
	}

	@Test
	public void withoutEnergyOrRoomNothingHappens() {
		TileMachineHammer hammer = place(ContentRegistry.blockMachineHammer);
		hammer.func_70299_a(1, new ItemStack(Blocks.field_150347_e));
		// 159 is one short of a tick's 160, so no work starts and nothing is spent.
		hammer.receiveEnergy(ForgeDirection.UP, 159, false);
		hammer.func_145845_h();
		assertFalse(hammer.isWorking());
		assertEquals(159, hammer.getEnergyStorage().getEnergyStored());
		assertEquals(0F, hammer.getProgress(), 0F);

		// Every dump slot full of something else: the gravel waits in the buffer and work stops.
		for (int slot = 2; slot <= 21; slot++)
			hammer.func_70299_a(slot, new ItemStack(Blocks.field_150346_d, 64));
		hammer.func_70299_a(1, new ItemStack(Blocks.field_150347_e, 2));
		hammer.receiveEnergy(ForgeDirection.UP, 75000, false);
		for (int i = 0; i < 100; i++)
			hammer.func_145845_h();
		// Of the two stones, one entered the buffer. The other stays, because work cannot continue
		// while the output has nowhere to go.
		assertEquals(1, hammer.func_70301_a(1).field_77994_a);
		assertFalse(hammer.isWorking());
	}

	@Test
	public void compressorUsesTheWholeInputCount() {
		TileMachineCompressor compressor = place(ContentRegistry.blockMachineCompressor);
		// Five iron pieces go into the input slot.
		compressor.func_70299_a(5, new ItemStack(ContentRegistry.itemOres.get(EnumOre.IRON), 5, 0));
		compressor.receiveEnergy(ForgeDirection.UP, 75000, false);
		for (int i = 0; i < 60; i++)
			compressor.func_145845_h();
		// One piece remains, so the recipe took four for one ore block of metadata 0.
		assertEquals(1, compressor.func_70301_a(5).field_77994_a);
		ItemStack output = compressor.func_70301_a(10);
		assertSame(Item.func_150898_a(ContentRegistry.blockOres.get(EnumOre.IRON)), output.func_77973_b());
		assertEquals(0, output.func_77960_j());
		// One left is below the recipe's count of four.
		compressor.func_145845_h();
		assertFalse(compressor.isWorking());
	}

	@Test
	public void sieveLuckModifiersCostEnergyAndRaiseChances() {
		TileMachineSieve sieve = place(ContentRegistry.blockMachineSieve);
		int plain = sieve.getEnergyPerWorkCycle();
		sieve.func_70299_a(1, new ItemStack(ContentRegistry.itemMachineModifier, 10, 1));
		// Each modifier adds the configured fraction of the base cost, truncated to int. With a
		// base of 100 and a fraction of 0.05, ten modifiers make 100 + 50 = 150.
		assertEquals(plain + (int) (plain * 10 * ExAeternoConfig.MACHINE_SIEVE_MODIFIER_ENERGY_CONSUMPTION_LUCK), sieve.getEnergyPerWorkCycle());

		// Every roll is 99.5: without luck only the 100 % output (two small stones) comes; ten
		// luck modifiers at 0.1 double every chance, so the 50 % one comes too.
		ExAeternoConfig.MACHINE_SIEVE_MODIFIER_EFFICIENCY_LUCK = 0.1F;
		world.field_73012_v = new java.util.Random() {
			@Override
			public double nextDouble() {
				return 0.995;
			}
		};
		assertEquals(4, siftDirt(sieve));
		// The type argument is given explicitly because the call sits in argument position, where
		// T would not be inferred from the parameter. The fresh sieve has no modifiers.
		assertEquals(2, siftDirt(MachineTest.this.<TileMachineSieve>place(ContentRegistry.blockMachineSieve)));
	}

	private static int siftDirt(TileMachineSieve sieve) {
		// One dirt goes into the input slot, with more energy than 60 ticks can use.
		sieve.func_70299_a(2, new ItemStack(Blocks.field_150346_d));
		sieve.receiveEnergy(ForgeDirection.UP, 100000, false);
		for (int i = 0; i < 60; i++)
			sieve.func_145845_h();
		int outputs = 0;
		// Counts are summed over all output slots, so a drop landing in any slot is counted.
		for (int slot = 3; slot <= 22; slot++)
			if (sieve.func_70301_a(slot) != null)
				outputs += sieve.func_70301_a(slot).field_77994_a;
		return outputs;
	}
}
