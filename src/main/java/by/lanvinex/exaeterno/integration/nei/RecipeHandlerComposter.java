/*
 * Shows composter recipes from RecipeRegistry.COMPOSTER as NEI pages. Every lookup path ends in
 * addRecipe, which splits a recipe's item list into chunks of at most 45 and builds one
 * CachedComposterRecipe per chunk, so one recipe can fill several pages. Each page draws its chunk
 * as a 9-wide grid through getOtherStacks. The recipe's output item appears in a lone slot through
 * getIngredients.
 */
package by.lanvinex.exaeterno.integration.nei;

import by.lanvinex.exaeterno.common.RecipeRegistry;
import by.lanvinex.exaeterno.common.recipes.RecipeComposter;
import by.lanvinex.exaeterno.integration.nei.recipes.PositionedStackAdv;
import by.lanvinex.exaeterno.integration.nei.recipes.RecipeHandlerBase;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.PositionedStack;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

public final class RecipeHandlerComposter extends RecipeHandlerBase {

    @Override
    public String getRecipeName() {
        return "Компостер";
    }

    @Override
    public String getGuiTexture() {
        return "exaeterno:textures/gui/guiNEIRecipeComposter.png";
    }

    @Override
    public String getOverlayIdentifier() {
        return "exaeterno.composter";
    }

    @Override
    public void loadTransferRects() {
        // This clickable area lies below the grid's last row and opens the full composter list
        // under the overlay identifier.
        transferRects.add(new RecipeTransferRect(new Rectangle(76, 97, 14, 15), getOverlayIdentifier()));
    }

    @Override
    public void drawBackground(int recipeIndex) {
        GL11.glColor4f(1, 1, 1, 1);
        GuiDraw.changeTexture(getGuiTexture());
        // The 166x137 region covers all five grid rows and the lone slot at y 114; recipiesPerPage
        // is not overridden here, so the base handler sets the page count.
        GuiDraw.drawTexturedModalRect(0, 0, 0, 0, 166, 137);
    }


    @Override
    public void loadAllRecipes()
    {
        // Each recipe's full input list is passed on, and addRecipe decides how many pages it
        // needs.
        RecipeRegistry.COMPOSTER.forEach(r -> addRecipe(r, r.getInputItems()));
    }

    public void loadRecipes(ItemStack stack, boolean input, boolean output) {
        RecipeRegistry.COMPOSTER.forEach(recipe -> {
            // A recipe is added when input is set and it takes the stack, or when output is set
            // and it yields the stack.
            if ((input && recipe.hasInputItem(stack)) || (output && recipe.hasOutputItem(stack))) addRecipe(recipe, recipe.getInputItems());
        });
    }

    @Override
    public void loadCraftingRecipes(ItemStack result) {
        super.loadCraftingRecipes(result);
    }

    @Override
    public void loadUsageRecipes(ItemStack ingredient) {
        // The string lookup has already loaded every recipe that uses the item.
        super.loadUsageRecipes(ingredient);
    }

    @Override
    public void loadCraftingRecipes(String outputID, Object... results)
    {
        if (results.length > 0 && results[0] instanceof ItemStack) {
            loadRecipes((ItemStack)results[0], false, true);
        }
        if (outputID.equals(getOverlayIdentifier()) && results.length < 1) {
            loadAllRecipes();
        }
        else {
            super.loadCraftingRecipes(outputID, results);
        }
    }

    @Override
    public void loadUsageRecipes(String inputID, Object... ingredients)
    {
        if (ingredients.length > 0 && ingredients[0] instanceof ItemStack) {
            loadRecipes((ItemStack)ingredients[0], true, false);
        }
        // The identifier is matched ignoring case here but exactly in crafting lookup; an item
        // query is loaded before either branch, so with a non-matching id it also reaches super.
        if (inputID.equalsIgnoreCase(getOverlayIdentifier())) {
            if (ingredients.length < 1) {
                loadAllRecipes();
            }
            else if (ingredients[0] instanceof ItemStack) {
                loadUsageRecipes((ItemStack)ingredients[0]);
            }
        }
        else {
            super.loadUsageRecipes(inputID, ingredients);
        }
    }

    /**
     * The parameter holds the items drawn in the grid, which are the recipe's inputs.
     */
    protected void addRecipe(RecipeComposter recipe, List<ItemStack> inputStacks) {
        // one page shows at most 45 stacks (5 rows of 9), so larger lists are split
        if (inputStacks.size() > 45) {
            List<List<ItemStack>> pages = new ArrayList<>();

            int from = 0;
            // With 100 stacks, the loop cuts chunks of 45, 45 and 10 starting at 0, 45 and 90, and
            // it ends when left reaches zero; each chunk goes into a new ArrayList instead of
            // being kept as a subList view.
            int left = inputStacks.size();

            while (left > 0) {
                int count = Math.min(left, 45);
                pages.add(new ArrayList<ItemStack>(inputStacks.subList(from, from + count)));

                left -= count;
                from += count;
            }

            for (List<ItemStack> page : pages)
                arecipes.add(new CachedComposterRecipe(recipe, page));
        }
        else {
            // A list of 45 or fewer stacks, empty included, makes a single page.
            arecipes.add(new CachedComposterRecipe(recipe, inputStacks));
        }
    }

    public final class CachedComposterRecipe extends CachedBaseRecipe {

        private List<PositionedStack> input = new ArrayList<>();
        private List<PositionedStack> outputs = new ArrayList<>();
        private int cookingTime;

        private CachedComposterRecipe(RecipeComposter recipe, List<ItemStack> inputStacks)
        {
            super();
            this.cookingTime = recipe.getCookingTime();
            // The field named input holds the recipe's output item at (75, 114), and
            // getIngredients returns it.
            input.add(new PositionedStackAdv(recipe.getOutputItem(), 75, 114));

            for (int y = 0; y != 5; y++) {
                for (int x = 0; x != 9; x++) {
                    // i walks the grid row by row: i = 10 is column 1, row 1, drawn at (21, 25).
                    int i = x + y * 9;
                    // Once the chunk runs out, break leaves the current row, and every later row
                    // breaks at once, so a short chunk leaves the rest of the grid empty.
                    if (inputStacks.size() <= i) break;
                    outputs.add(new PositionedStackAdv(inputStacks.get(i).func_77946_l(), 3 + 18 * x, 7 + 18 * y));
                }
            }
        }

        @Override
        public List<PositionedStack> getIngredients() {
            return this.input;
        }

        @Override
        public List<PositionedStack> getOtherStacks() {
            // The grid is cycled every 20 ticks, so a slot with several forms rotates through
            // them.
            return getCycledIngredients(RecipeHandlerComposter.this.cycleticks / 20, outputs);
        }

        @Override
        public PositionedStack getResult() {
            return null;
        }
    }
}
