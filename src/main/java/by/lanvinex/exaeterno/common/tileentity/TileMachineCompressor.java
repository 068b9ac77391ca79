/*
 * Compressor machine with 19 slots and a 75000 energy buffer: slot 0 holds speed modifiers, slots
 * 1 to 9 take input and slots 10 to 18 are dump slots. Work and energy per cycle start from config
 * base values and grow with the size of the modifier stack. On every side, automation may insert
 * matching items into input slots and extract from dump slots.
 */
package by.lanvinex.exaeterno.common.tileentity;

import by.lanvinex.basicfml.inventory.Inventory;
import by.lanvinex.exaeterno.common.ExAeternoConfig;
import by.lanvinex.exaeterno.common.RecipeRegistry;
import by.lanvinex.exaeterno.common.recipes.RecipeCompressor;

import cofh.api.energy.EnergyStorage;

import net.minecraft.item.ItemStack;

public class TileMachineCompressor extends TileMachine
{
    /**
     * Slot 0 is left out, so automation can never touch the speed modifiers.
     */
    private static final int[] ACCESSIBLE_SLOTS = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18};
    protected static final int SLOT_SPEED_MODIFIER = 0;
    protected static final int SLOT_INPUT_START = 1;
    protected static final int SLOT_INPUT_END = 9;
    protected static final int SLOT_DUMP_START = 10;
    protected static final int SLOT_DUMP_END = 18;
    protected int tickTimer = 0;

    public TileMachineCompressor()
    {
        super(new EnergyStorage(75000), new Inventory(19));
    }

    @Override
    public float getWorkAmountPerCycle()
    {
        float amount = getBaseWorkAmountPerCycle();
        // Example: base work W with 4 modifiers and efficiency E gives W + W × 4E = W(1 + 4E); an
        // empty modifier slot leaves just W.
        if(inventory.stacks[SLOT_SPEED_MODIFIER] != null)
            amount += getBaseWorkAmountPerCycle() * (inventory.stacks[SLOT_SPEED_MODIFIER].field_77994_a * ExAeternoConfig.MACHINE_COMPRESSOR_MODIFIER_EFFICIENCY_SPEED);
        return amount;
    }

    @Override
    public int getEnergyPerWorkCycle()
    {
        int amount = getBaseEnergyPerWorkCycle();
        // Energy cost grows the same way with modifier count, and the sum is stored back as an
        // int.
        if(inventory.stacks[SLOT_SPEED_MODIFIER] != null)
            amount += getBaseEnergyPerWorkCycle() * (inventory.stacks[SLOT_SPEED_MODIFIER].field_77994_a * ExAeternoConfig.MACHINE_COMPRESSOR_MODIFIER_ENERGY_CONSUMPTION_SPEED);
        return amount;
    }

    @Override
    public ItemStack func_70298_a(int slot, int amount)
    {
        return inventory.func_70298_a(slot, amount);
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack)
    {
        inventory.func_70299_a(slot, stack);
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack)
    {
        // An input slot accepts a stack when it is empty or holds the same item, damage and tag;
        // stack size is not checked here.
        return slot >= SLOT_INPUT_START && slot <= SLOT_INPUT_END && (inventory.stacks[slot] == null || areItemStacksDataEqual(inventory.stacks[slot], stack));
    }

    @Override
    public boolean func_102008_b(int slot, ItemStack stack, int side)
    {
        // Any slot above 9 that lies inside the inventory, meaning slots 10 to 18, can be
        // extracted from; side is ignored.
        return slot > SLOT_INPUT_END && slot < inventory.func_70302_i_();
    }

    @Override
    public int[] func_94128_d(int side)
    {
        // The argument is ignored; every side gets the same slots.
        return ACCESSIBLE_SLOTS;
    }

    @Override
    protected boolean findWork()
    {
        return findInputSlot() != -1;
    }

    @Override
    protected void finishWork()
    {
        int slot = findInputSlot();
        RecipeCompressor recipe = RecipeRegistry.COMPRESSOR.getRecipe(RecipeRegistry.getCompressorRecipeID(inventory.stacks[slot]));
        // The whole input count of the recipe is used up for one output.
        func_70298_a(slot, recipe.getInputItem().field_77994_a);
        outputBuffer.add(recipe.getOutputItem().func_77946_l());
    }

    @Override
    protected boolean dumpOutputs()
    {
        return dumpOutputs(SLOT_DUMP_START, SLOT_DUMP_END);
    }

    /**
     * The first input slot that holds a recipe's input in full count, or -1.
     */
    private int findInputSlot()
    {
        for (int slot = SLOT_INPUT_START; slot <= SLOT_INPUT_END; slot++)
            if (RecipeRegistry.getCompressorRecipeID(inventory.stacks[slot]) != null)
                return slot;
        return -1;
    }

    protected float getBaseWorkAmountPerCycle()
    {
        return ExAeternoConfig.MACHINE_COMPRESSOR_PERCYCLE_WORK;
    }

    protected int getBaseEnergyPerWorkCycle()
    {
        return ExAeternoConfig.MACHINE_COMPRESSOR_PERCYCLE_ENERGY_CONSUMPTION;
    }
}
