/*
 * Advanced sieve machine: a 23-slot inventory and a 100000 energy buffer. Recipes are looked up
 * first in the heavy-sieve registry, then in the plain sieve registry. Base work and energy per
 * cycle come from the advanced sieve config values, and everything else is inherited from
 * TileMachineSieve.
 */
package by.lanvinex.exaeterno.common.tileentity;

import by.lanvinex.basicfml.inventory.Inventory;
import by.lanvinex.exaeterno.common.ExAeternoConfig;
import by.lanvinex.exaeterno.common.RecipeRegistry;
import by.lanvinex.exaeterno.common.recipes.RecipeWeightedStack;

import cofh.api.energy.EnergyStorage;

import net.minecraft.item.ItemStack;

public class TileMachineAdvancedSieve extends TileMachineSieve
{
    public TileMachineAdvancedSieve()
    {
        super(new EnergyStorage(100000), new Inventory(11 + 12));
    }

    @Override
    public RecipeWeightedStack findRecipe(ItemStack stack)
    {
        RecipeWeightedStack recipe = RecipeRegistry.HEAVY_SIEVE.getRecipe(RecipeRegistry.getHeavySieveRecipeID(stack));
        // A stack known to both registries always uses the heavy recipe; the result is null only
        // when neither registry knows the stack.
        return recipe != null ? recipe : RecipeRegistry.SIEVE.getRecipe(RecipeRegistry.getSieveRecipeID(stack));
    }

    @Override
    protected float getBaseWorkAmountPerCycle()
    {
        return ExAeternoConfig.MACHINE_SIEVE_ADVANCED_PERCYCLE_WORK;
    }

    @Override
    protected int getBaseEnergyPerWorkCycle()
    {
        return ExAeternoConfig.MACHINE_SIEVE_ADVANCED_PERCYCLE_ENERGY_CONSUMPTION;
    }
}
