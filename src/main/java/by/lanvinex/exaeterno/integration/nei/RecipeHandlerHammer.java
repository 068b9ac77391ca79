package by.lanvinex.exaeterno.integration.nei;

import by.lanvinex.exaeterno.common.RecipeRegistry;
import by.lanvinex.exaeterno.common.recipes.RecipeBlob;
import by.lanvinex.exaeterno.common.recipes.RecipeWeightedStack;
import by.lanvinex.exaeterno.integration.nei.recipes.PositionedStackAdv;
import by.lanvinex.exaeterno.integration.nei.recipes.RecipeHandlerBase;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.PositionedStack;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

/**
 * NEI recipe page for the hammer tables: HAMMER and HEAVY_HAMMER. Each recipe shows its input items
 * cycled in one slot and its drops merged into up to eight output slots, each with one chance line
 * per drop; recipes of the heavy table are marked as needing a compressed hammer. The sieve page
 * shows its two tables the same way, with its own layout.
 */
public class RecipeHandlerHammer extends RecipeHandlerBase {

    /** Output slots on one recipe: two rows of four. Drops beyond that go on further recipes. */
    private static final int OUTPUT_SLOTS = 8;

    @Override
    public String getRecipeName() {
        return "Молот";
    }

    @Override
    public String getGuiTexture() {
        return "exaeterno:textures/gui/guiNEIRecipeHammer.png";
    }

    @Override
    public String getOverlayIdentifier() {
        return "exaeterno.hammer";
    }

    @Override
    public int recipiesPerPage() {
        // Matches the 65-pixel handler height sent over IMC: two recipes per page.
        return 2;
    }

    @Override
    public void loadTransferRects() {
        transferRects.add(new RecipeTransferRect(new Rectangle(42, 21, 24, 16), getOverlayIdentifier()));
    }

    @Override
    public void drawBackground(int recipeIndex) {
        GL11.glColor4f(1, 1, 1, 1);
        GuiDraw.changeTexture(getGuiTexture());
        GuiDraw.drawTexturedModalRect(0, 0, 0, 0, 166, 60);
        CachedRecipe recipe = arecipes.get(recipeIndex);

        if (recipe instanceof CachedHammerRecipe && ((CachedHammerRecipe)recipe).isHeavy()) {
            GuiDraw.drawString("Сжатый молот", 4, 48, 0, false);
        }
    }

    /**
     * The page's table, and the heavy table shown beside it.
     */
    protected RecipeBlob<RecipeWeightedStack> getTable(boolean heavy) {
        return heavy ? RecipeRegistry.HEAVY_HAMMER : RecipeRegistry.HAMMER;
    }

    protected int getOutputSlots() {
        return OUTPUT_SLOTS;
    }

    /**
     * Places the input and the drops of one recipe on the page.
     */
    protected void placeStacks(PositionedStack input, List<PositionedStackAdv> drops) {
        input.relx = 20;
        input.rely = 21;
        // Up to four drops sit in one row beside the input, more fill two rows of four.
        for (int i = 0; i != drops.size(); i++) {
            drops.get(i).relx = 79 + 18 * (i % 4);
            drops.get(i).rely = drops.size() <= 4 ? 21 : 12 + 18 * (i / 4);
        }
    }

    @Override
    public void loadAllRecipes()
    {
        getTable(false).forEach(recipe -> addRecipe(recipe, false));
        getTable(true).forEach(recipe -> addRecipe(recipe, true));
    }

    /**
     * Adds the recipes of both tables that consume the stack (input flag) or drop it (output flag).
     */
    public void loadRecipes(ItemStack stack, boolean input, boolean output) {
        for (boolean heavy : new boolean[] { false, true }) {
            getTable(heavy).forEach(recipe -> {
                if ((input && recipe.hasInputItem(stack)) || (output && recipe.hasOutputItem(stack))) addRecipe(recipe, heavy);
            });
        }
    }

    @Override
    public void loadCraftingRecipes(ItemStack result) {
        loadRecipes(result, false, true);
    }

    @Override
    public void loadUsageRecipes(ItemStack ingredient) {
        loadRecipes(ingredient, true, false);
    }

    @Override
    public void loadCraftingRecipes(String outputID, Object... results) {
        // This page's own identifier without arguments (the arrow, the catalysts) lists everything;
        // "item" queries reach loadCraftingRecipes(ItemStack) through the super call.
        if (outputID.equals(getOverlayIdentifier()) && results.length < 1) {
            loadAllRecipes();
        }
        else {
            super.loadCraftingRecipes(outputID, results);
        }
    }

    @Override
    public void loadUsageRecipes(String inputID, Object... ingredients) {
        if (inputID.equalsIgnoreCase(getOverlayIdentifier()) && ingredients.length < 1) {
            loadAllRecipes();
        }
        else {
            super.loadUsageRecipes(inputID, ingredients);
        }
    }

    private void addRecipe(RecipeWeightedStack recipe, boolean heavy) {
        // A recipe without input items can never run, so it gets no page.
        if (!recipe.isValidRecipe()) return;

        List<PositionedStackAdv> outputs = RecipeHandlerBarrel.mergeOutputs(recipe.getOutputItems());
        int from = 0;

        do {
            int to = Math.min(outputs.size(), from + getOutputSlots());
            arecipes.add(new CachedHammerRecipe(recipe, outputs.subList(from, to), heavy));
            from = to;
        } while (from < outputs.size());
    }

    public final class CachedHammerRecipe extends CachedBaseRecipe {

        private List<PositionedStack> input = new ArrayList<>();
        private List<PositionedStack> outputs = new ArrayList<>();
        private boolean heavy;

        private CachedHammerRecipe(RecipeWeightedStack recipe, List<PositionedStackAdv> drops, boolean heavy)
        {
            super();
            this.heavy = heavy;
            input.add(new PositionedStackAdv(recipe.getInputItems(), 0, 0));
            outputs.addAll(drops);
            placeStacks(input.get(0), drops);
        }

        public boolean isHeavy() {
            return heavy;
        }

        @Override
        public List<PositionedStack> getIngredients()
        {
            return getCycledIngredients(RecipeHandlerHammer.this.cycleticks / 20, input);
        }

        @Override
        public List<PositionedStack> getOtherStacks() {
            return outputs;
        }

        @Override
        public PositionedStack getResult() {
            return null;
        }
    }
}
