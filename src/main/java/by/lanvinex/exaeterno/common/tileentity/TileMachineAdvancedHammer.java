/*
 * Advanced hammer machine: a 22-slot inventory and a 100000 energy buffer. Recipes are looked up
 * first in the heavy-hammer registry, then in the plain hammer registry. Base work and energy per
 * cycle come from the advanced hammer config values, and everything else is inherited from
 * TileMachineHammer.
 */
package by.lanvinex.exaeterno.common.tileentity;

import by.lanvinex.basicfml.inventory.Inventory;
import by.lanvinex.exaeterno.common.ExAeternoConfig;
import by.lanvinex.exaeterno.common.RecipeRegistry;
import by.lanvinex.exaeterno.common.recipes.RecipeWeightedStack;

import cofh.api.energy.EnergyStorage;

import net.minecraft.item.ItemStack;

public class TileMachineAdvancedHammer extends TileMachineHammer
{
    public TileMachineAdvancedHammer()
    {
        super(new EnergyStorage(100000), new Inventory(11 + 11));
    }

    @Override
    public RecipeWeightedStack findRecipe(ItemStack stack)
    {
        RecipeWeightedStack recipe = RecipeRegistry.HEAVY_HAMMER.getRecipe(RecipeRegistry.getHeavyHammerRecipeID(stack));
        // A stack known to both registries always uses the heavy recipe; the result is null only
        // when neither registry knows the stack.
        return recipe != null ? recipe : RecipeRegistry.HAMMER.getRecipe(RecipeRegistry.getHammerRecipeID(stack));
    }

    @Override
    protected float getBaseWorkAmountPerCycle()
    {
        return ExAeternoConfig.MACHINE_HAMMER_ADVANCED_PERCYCLE_WORK;
    }

    @Override
    protected int getBaseEnergyPerWorkCycle()
    {
        return ExAeternoConfig.MACHINE_HAMMER_ADVANCED_PERCYCLE_ENERGY_CONSUMPTION;
    }
}
