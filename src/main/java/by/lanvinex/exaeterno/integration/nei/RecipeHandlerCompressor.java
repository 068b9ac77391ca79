/*
 * Shows compressor recipes from RecipeRegistry.COMPRESSOR, one per page, each as one input slot
 * and one output slot drawn over the machine's own GUI texture. Unlike the other handlers it
 * extends TemplateRecipeHandler directly, so each lookup walks the registry itself and wraps
 * matches in CachedCompressorRecipe. The output slot also serves as the recipe's result.
 */
package by.lanvinex.exaeterno.integration.nei;

import by.lanvinex.exaeterno.client.gui.GuiContainerMachineCompressor;
import by.lanvinex.exaeterno.common.RecipeRegistry;
import by.lanvinex.exaeterno.common.recipes.RecipeCompressor;
import by.lanvinex.exaeterno.integration.nei.recipes.PositionedStackAdv;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.NEIServerUtils;
import codechicken.nei.PositionedStack;
import codechicken.nei.recipe.TemplateRecipeHandler;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

public final class RecipeHandlerCompressor extends TemplateRecipeHandler {

    @Override
    public String getRecipeName() {
        return "Cжиматель";
    }

    @Override
    public String getGuiTexture() {
        return "exaeterno:textures/gui/guiMachineCompressor.png";
    }

    @Override
    public String getOverlayIdentifier() {
        return "exaeterno.compressor";
    }

    @Override
    public int recipiesPerPage()
    {
        return 1;
    }

    @Override
    public void loadTransferRects() {
        transferRects.add(new RecipeTransferRect(new Rectangle(73, 30, 16 ,15), getOverlayIdentifier()));
    }

    @Override
    public void drawBackground(int recipeIndex) {
        GL11.glColor4f(1, 1, 1, 1);
        GuiDraw.changeTexture(getGuiTexture());
        // Draws the 148x58 part of the machine texture that starts at (25, 5), placing it at (6,
        // 6).
        GuiDraw.drawTexturedModalRect(6, 6, 25, 5, 148, 58);
    }

    @Override
    public void loadCraftingRecipes(ItemStack result) {
        for (RecipeCompressor recipe : RecipeRegistry.COMPRESSOR) {
            // The recipe's output is compared with NEIServerUtils.areStacksSameTypeCrafting, so
            // the wanted stack is matched by type.
            if (NEIServerUtils.areStacksSameTypeCrafting(recipe.getOutputItem(), result)) {
                arecipes.add(new CachedCompressorRecipe(recipe));
            }
        }
    }

    @Override
    public void loadCraftingRecipes(String outputId, Object... results)
    {
        // The literal equals getOverlayIdentifier(); any arguments passed with it are ignored and
        // every recipe is loaded.
        if (outputId.equals("exaeterno.compressor")) {
            for (RecipeCompressor recipe : RecipeRegistry.COMPRESSOR) {
                arecipes.add(new CachedCompressorRecipe(recipe));
            }
        }
        else super.loadCraftingRecipes(outputId, results);
    }

    @Override
    public void loadUsageRecipes(ItemStack ingredient)
    {
        for (RecipeCompressor recipe : RecipeRegistry.COMPRESSOR) {
            CachedCompressorRecipe cachedRecipe = new CachedCompressorRecipe(recipe);
            // A cached recipe is built for every registry entry before the test; it is kept only
            // when NEI's contains finds the stack in its input slot, hasInputItem also accepts the
            // stack, and the output is not null.
            if (cachedRecipe.contains(cachedRecipe.getIngredients(), ingredient)) {
                if (recipe.hasInputItem(ingredient) && recipe.getOutputItem() != null) {
                    arecipes.add(cachedRecipe);
                }
            }
        }
    }

    @Override
    public Class<? extends GuiContainer> getGuiClass()
    {
        // Names the compressor machine screen as the GUI this handler belongs to for NEI.
        return GuiContainerMachineCompressor.class;
    }

    public final class CachedCompressorRecipe extends CachedRecipe {

        private final List<PositionedStack> inputs = new ArrayList<>();
        private final List<PositionedStack> outputs = new ArrayList<>();

        private CachedCompressorRecipe(RecipeCompressor recipe)
        {
            inputs.add(new PositionedStackAdv(recipe.getInputItem(), 13, 9));
            outputs.add(new PositionedStackAdv(recipe.getOutputItem(), 97, 9));
        }

        @Override
        public List<PositionedStack> getIngredients()
        {
            return this.inputs;
        }

        @Override
        public List<PositionedStack> getOtherStacks() {
            return getCycledIngredients(RecipeHandlerCompressor.this.cycleticks / 20, outputs);
        }

        @Override
        public PositionedStack getResult()
        {
            // The constructor always adds exactly one output, so index 0 is present.
            return outputs.get(0);
        }
    }
}
