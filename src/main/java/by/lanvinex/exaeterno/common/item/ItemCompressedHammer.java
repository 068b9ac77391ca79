/*
 * Hammer variant that also accepts blocks with a heavy-hammer recipe and falls back to the
 * ordinary hammer recipes.
 */
package by.lanvinex.exaeterno.common.item;

import by.lanvinex.exaeterno.common.RecipeRegistry;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

public class ItemCompressedHammer extends ItemHammer {
    public ItemCompressedHammer(String name, ToolMaterial material, int durability) {
        super(name, material, durability);
    }

    public ItemCompressedHammer(String name, ToolMaterial material) {
        // Durability defaults to the material's func_77997_a().
        super(name, material, material.func_77997_a());
    }

    @Override
    public boolean isHammerableBlock(Block block, int meta) {
        String id = null;
        ItemStack stack = new ItemStack(block, 1, meta);
        // A heavy recipe ID takes priority: once one exists, only HEAVY_HAMMER decides, and HAMMER
        // is not consulted even if HEAVY_HAMMER has no recipe for that ID.
        if ((id = RecipeRegistry.getHeavyHammerRecipeID(stack)) != null) {
            return RecipeRegistry.HEAVY_HAMMER.hasRecipe(id);
        } else if ((id = RecipeRegistry.getHammerRecipeID(stack)) != null) {
            return RecipeRegistry.HAMMER.hasRecipe(id);
        }
        return false;
    }
}
