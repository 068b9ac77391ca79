/*
 * Sets up a powered machine with one speed-modifier slot, one input slot and twenty output slots,
 * built on TileMachine with 75000 energy capacity. Work done and energy used per cycle both grow
 * with the count in the modifier slot, scaled by ExAeternoConfig factors. Recipes come from
 * RecipeRegistry.HAMMER. Side access lets automation insert only into the input slot and extract
 * only from the slots after it.
 */
package by.lanvinex.exaeterno.common.tileentity;

import by.lanvinex.basicfml.inventory.Inventory;
import by.lanvinex.exaeterno.common.ExAeternoConfig;
import by.lanvinex.exaeterno.common.RecipeRegistry;
import by.lanvinex.exaeterno.common.recipes.RecipeWeightedStack;

import cofh.api.energy.EnergyStorage;

import net.minecraft.item.ItemStack;

import org.apache.commons.lang3.tuple.Pair;

public class TileMachineHammer extends TileMachine {
	/**
	 * Holds the input slot and every output slot but not slot 0, so side access never reaches the
	 * speed modifier.
	 */
	private static final int[] ACCESSIBLE_SLOTS = new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21 };
	
	protected static final int SLOT_SPEED_MODIFIER = 0;
	protected static final int SLOT_INPUT = 1;
	protected static final int SLOT_DUMP_START = 2;
	protected static final int SLOT_DUMP_END = 21;
		
	protected RecipeWeightedStack currentRecipe = null;
	protected int tickTimer = 0;
		
	public TileMachineHammer(EnergyStorage energy, Inventory inventory) {
		super(energy, inventory);
	}
	public TileMachineHammer() {
		// SLOT_DUMP_END + 1 gives 22 slots, indices 0 through 21.
		this(new EnergyStorage(75000), new Inventory(TileMachineHammer.SLOT_DUMP_END + 1));
	}

	@Override
	public float getWorkAmountPerCycle() {
		// Adds base * (modifier field_77994_a * config factor) to the base. For example, base 10
		// with three modifiers at factor 0.5 gives 10 + 10 * 1.5 = 25. With the slot empty, the
		// base is returned unchanged.
		float amount = this.getBaseWorkAmountPerCycle();
		if (this.inventory.stacks[TileMachineHammer.SLOT_SPEED_MODIFIER] != null)
			amount += this.getBaseWorkAmountPerCycle() * (this.inventory.stacks[TileMachineHammer.SLOT_SPEED_MODIFIER].field_77994_a * ExAeternoConfig.MACHINE_HAMMER_MODIFIER_EFFICIENCY_SPEED);
		return amount;
	}
	@Override
	public int getEnergyPerWorkCycle() {
		// Scales the same way as the work amount but uses the energy factor. The compound +=
		// narrows the sum back to int, dropping any fraction.
		int amount = this.getBaseEnergyPerWorkCycle();
		if (this.inventory.stacks[TileMachineHammer.SLOT_SPEED_MODIFIER] != null)
			amount += this.getBaseEnergyPerWorkCycle() * (this.inventory.stacks[TileMachineHammer.SLOT_SPEED_MODIFIER].field_77994_a * ExAeternoConfig.MACHINE_HAMMER_MODIFIER_ENERGY_CONSUMPTION_SPEED);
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
		return (index == TileMachineHammer.SLOT_INPUT) && (this.inventory.stacks[index] == null || areItemStacksDataEqual(this.inventory.stacks[index], itemstack));
	}
	public boolean func_102008_b(int index, ItemStack itemstack, int side) {
		// Allows extraction from every index above the input slot and below func_70302_i_, so the
		// modifier and input slots never give up items this way.
		return index > TileMachineHammer.SLOT_INPUT && index < this.inventory.func_70302_i_();
	}
	public int[] func_94128_d(int side) {
		return TileMachineHammer.ACCESSIBLE_SLOTS;
	}
	@Override
	protected boolean findWork() {
		this.currentRecipe = this.findRecipe(this.inventory.stacks[TileMachineHammer.SLOT_INPUT]);
		return this.currentRecipe != null;
	}
	@Override
	protected void finishWork() {
		this.func_70298_a(TileMachineHammer.SLOT_INPUT, 1);
		for (Pair<ItemStack, Float> output : this.currentRecipe.getOutputItems())
			if (RecipeRegistry.getRandom(this.field_145850_b.field_73012_v, output.getRight()))
				this.outputBuffer.add(output.getLeft().func_77946_l());
	}
	@Override
	protected boolean dumpOutputs() {
		return this.dumpOutputs(TileMachineHammer.SLOT_DUMP_START, TileMachineHammer.SLOT_DUMP_END);
	}
	public RecipeWeightedStack findRecipe(ItemStack item) {
		return RecipeRegistry.HAMMER.getRecipe(RecipeRegistry.getHammerRecipeID(item));
	}
	protected float getBaseWorkAmountPerCycle() {
		return ExAeternoConfig.MACHINE_HAMMER_PERCYCLE_WORK;
	}
	protected int getBaseEnergyPerWorkCycle() {
		return ExAeternoConfig.MACHINE_HAMMER_PERCYCLE_ENERGY_CONSUMPTION;
	}
}
