/*
 * Sets up a powered sieve machine with a speed-modifier slot, a luck-modifier slot, an input slot
 * and twenty output slots, built on TileMachine with 75000 energy capacity. The speed count raises
 * both work and energy per cycle, while the luck count raises only energy, each scaled by its own
 * ExAeternoConfig factor. Recipes come from RecipeRegistry.SIEVE. Side access exposes the input
 * and output slots but neither modifier slot.
 */
package by.lanvinex.exaeterno.common.tileentity;

import by.lanvinex.basicfml.inventory.Inventory;
import by.lanvinex.exaeterno.common.ExAeternoConfig;
import by.lanvinex.exaeterno.common.RecipeRegistry;
import by.lanvinex.exaeterno.common.recipes.RecipeWeightedStack;

import cofh.api.energy.EnergyStorage;

import net.minecraft.item.ItemStack;

import org.apache.commons.lang3.tuple.Pair;

public class TileMachineSieve extends TileMachine {
	/**
	 * Starts at 2, leaving out both modifier slots 0 and 1.
	 */
	private static final int[] ACCESSIBLE_SLOTS = new int[] { 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22 };

	protected static final int SLOT_SPEED_MODIFIER = 0;
	protected static final int SLOT_LUCK_MODIFIER = 1;
	protected static final int SLOT_INPUT = 2;
	protected static final int SLOT_DUMP_START = 3;
	protected static final int SLOT_DUMP_END = 22;
	
	protected RecipeWeightedStack currentRecipe = null;
	protected int tickTimer = 0;

	public TileMachineSieve(EnergyStorage energy, Inventory inventory) {
		super(energy, inventory);
	}
	public TileMachineSieve() {
		// SLOT_DUMP_END + 1 gives 23 slots, indices 0 through 22.
		this(new EnergyStorage(75000), new Inventory(TileMachineSieve.SLOT_DUMP_END + 1));
	}

	@Override
	public float getWorkAmountPerCycle() {
		// Work is base plus base * (speed count * speed factor). For example, base 4 with two
		// modifiers at factor 0.25 gives 4 + 4 * 0.5 = 6. The luck slot has no effect here.
		float amount = this.getBaseWorkAmountPerCycle();
		if (this.inventory.stacks[TileMachineSieve.SLOT_SPEED_MODIFIER] != null)
			amount += this.getBaseWorkAmountPerCycle() * (this.inventory.stacks[TileMachineSieve.SLOT_SPEED_MODIFIER].field_77994_a * ExAeternoConfig.MACHINE_SIEVE_MODIFIER_EFFICIENCY_SPEED);
		return amount;
	}
	@Override
	public int getEnergyPerWorkCycle() {
		// Each modifier adds its own share of the base. For example, base 100 with two speed at
		// 0.5 and one luck at 0.25 gives 100 + 100 + 25 = 225. Each += narrows back to int.
		int amount = this.getBaseEnergyPerWorkCycle();
		if (this.inventory.stacks[TileMachineSieve.SLOT_SPEED_MODIFIER] != null)
			amount += this.getBaseEnergyPerWorkCycle() * (this.inventory.stacks[TileMachineSieve.SLOT_SPEED_MODIFIER].field_77994_a * ExAeternoConfig.MACHINE_SIEVE_MODIFIER_ENERGY_CONSUMPTION_SPEED);
		if (this.inventory.stacks[TileMachineSieve.SLOT_LUCK_MODIFIER] != null)
			amount += this.getBaseEnergyPerWorkCycle() * (this.inventory.stacks[TileMachineSieve.SLOT_LUCK_MODIFIER].field_77994_a * ExAeternoConfig.MACHINE_SIEVE_MODIFIER_ENERGY_CONSUMPTION_LUCK);
		return amount;
	}

	public ItemStack func_70298_a(int index, int amount) {
		return this.inventory.func_70298_a(index, amount);
	}
	public void func_70299_a(int index, ItemStack itemstack) {
		this.inventory.func_70299_a(index, itemstack);
	}
	@Override
	public boolean func_94041_b(int index, ItemStack itemstack) {
		// Only the input slot accepts items, and only when it is empty or holds a stack that
		// areItemStacksDataEqual matches.
		return (index == TileMachineSieve.SLOT_INPUT) && (this.inventory.stacks[index] == null || areItemStacksDataEqual(this.inventory.stacks[index], itemstack));
	}
	public boolean func_102008_b(int index, ItemStack itemstack, int side) {
		// Extraction is allowed from every index after the input slot, so both modifier slots and
		// the input stay put.
		return index > TileMachineSieve.SLOT_INPUT && index < this.inventory.func_70302_i_();
	}
	public int[] func_94128_d(int side) {
		return TileMachineSieve.ACCESSIBLE_SLOTS;
	}
	@Override
	protected boolean findWork() {
		this.currentRecipe = this.findRecipe(this.inventory.stacks[TileMachineSieve.SLOT_INPUT]);
		return this.currentRecipe != null;
	}
	@Override
	protected void finishWork() {
		this.func_70298_a(TileMachineSieve.SLOT_INPUT, 1);
		// Each luck modifier raises every chance by MACHINE_SIEVE_MODIFIER_EFFICIENCY_LUCK of
		// itself; for example, a 50 chance with two modifiers at 0.016 becomes 51.6.
		float luck = 1.0F;
		if (this.inventory.stacks[TileMachineSieve.SLOT_LUCK_MODIFIER] != null)
			luck += this.inventory.stacks[TileMachineSieve.SLOT_LUCK_MODIFIER].field_77994_a * ExAeternoConfig.MACHINE_SIEVE_MODIFIER_EFFICIENCY_LUCK;
		for (Pair<ItemStack, Float> output : this.currentRecipe.getOutputItems())
			if (RecipeRegistry.getRandom(this.field_145850_b.field_73012_v, output.getRight() * luck))
				this.outputBuffer.add(output.getLeft().func_77946_l());
	}
	@Override
	protected boolean dumpOutputs() {
		return this.dumpOutputs(TileMachineSieve.SLOT_DUMP_START, TileMachineSieve.SLOT_DUMP_END);
	}
	public RecipeWeightedStack findRecipe(ItemStack item) {
		return RecipeRegistry.SIEVE.getRecipe(RecipeRegistry.getSieveRecipeID(item));
	}
	protected float getBaseWorkAmountPerCycle() {
		return ExAeternoConfig.MACHINE_SIEVE_PERCYCLE_WORK;
	}
	protected int getBaseEnergyPerWorkCycle() {
		return ExAeternoConfig.MACHINE_SIEVE_PERCYCLE_ENERGY_CONSUMPTION;
	}
}
