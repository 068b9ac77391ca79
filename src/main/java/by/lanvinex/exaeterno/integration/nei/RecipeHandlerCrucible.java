/*
 * Shows crucible recipes from RecipeRegistry.CRUCIBLE, two per page. Each page has a cycling input
 * slot, a cycling slot listing every heat source that has an item form, and one fluid tank holding
 * the produced liquid. Lookups by item, by identifier, or the full list build one
 * CachedCrucibleRecipe each through addRecipe. The tank's shown capacity starts at 625 and doubles
 * until the output amount fits.
 */
package by.lanvinex.exaeterno.integration.nei;

import by.lanvinex.exaeterno.common.RecipeRegistry;
import by.lanvinex.exaeterno.common.recipes.HeatSource;
import by.lanvinex.exaeterno.common.recipes.RecipeCrucible;
import by.lanvinex.exaeterno.integration.nei.recipes.PositionedFluidTank;
import by.lanvinex.exaeterno.integration.nei.recipes.PositionedStackAdv;
import by.lanvinex.exaeterno.integration.nei.recipes.RecipeHandlerBase;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.PositionedStack;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

import org.lwjgl.opengl.GL11;

public final class RecipeHandlerCrucible extends RecipeHandlerBase {

    @Override
    public String getRecipeName() {
        return "Тигель";
    }

    @Override
    public String getGuiTexture() {
        return "exaeterno:textures/gui/guiNEIRecipeCrucible.png";
    }

    @Override
    public String getOverlayIdentifier() {
        return "exaeterno.crucible";
    }

    @Override
    public int recipiesPerPage() {
        return 2;
    }

    @Override
    public void loadTransferRects() {
        transferRects.add(new RecipeTransferRect(new Rectangle(75, 25, 14, 15), getOverlayIdentifier()));
    }

    @Override
    public void drawBackground(int recipeIndex) {
        GL11.glColor4f(1, 1, 1, 1);
        GuiDraw.changeTexture(getGuiTexture());
        GuiDraw.drawTexturedModalRect(0, 0, 0, 0, 166, 66);
    }

    @Override
    public void loadAllRecipes()
    {
        RecipeRegistry.CRUCIBLE.forEach(this::addRecipe);
    }

    /**
     * Only input matching exists here; with input false nothing is added.
     */
    public void loadRecipes(ItemStack stack, boolean input) {
        RecipeRegistry.CRUCIBLE.forEach(recipe -> {
            if (input && recipe.hasInputItem(stack)) addRecipe(recipe);
        });
    }

    @Override
    public void loadCraftingRecipes(ItemStack result) {
        super.loadCraftingRecipes(result);
    }

    @Override
    public void loadUsageRecipes(ItemStack ingredient) {
        super.loadUsageRecipes(ingredient);
        // On top of what super adds, the recipe found for the stack through getCrucibleRecipeID is
        // added; a null lookup adds nothing.
        RecipeCrucible crucibleRecipe = RecipeRegistry.CRUCIBLE.getRecipe(RecipeRegistry.getCrucibleRecipeID(ingredient));
        if (crucibleRecipe != null) addRecipe(crucibleRecipe);
    }

    @Override
    public void loadCraftingRecipes(String outputID, Object... results) {
        if (results.length > 0 && results[0] instanceof ItemStack) {
            loadRecipes((ItemStack)results[0], true);
        }
        if (outputID.equals(getOverlayIdentifier()) && results.length < 1) {
            loadAllRecipes();
        }
        else {
            super.loadCraftingRecipes(outputID, results);
        }
    }

    @Override
    public void loadUsageRecipes(String inputID, Object... ingredients) {
        // No item query is loaded before the identifier check here; item usage under this id goes
        // through loadUsageRecipes(ItemStack).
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

    private void addRecipe(RecipeCrucible recipe) {
        arecipes.add(new CachedCrucibleRecipe(recipe));
    }

    public final class CachedCrucibleRecipe extends CachedBaseRecipe {

        private List<PositionedStack> input = new ArrayList<>();
        private List<PositionedStack> outputs = new ArrayList<>();
        private PositionedFluidTank fluidTank;

        private CachedCrucibleRecipe(RecipeCrucible recipe)
        {
            super();

            List<ItemStack> heats = new ArrayList<>();

            int maxFluidTank = 625;
            // The output amount is the input solid volume times the rate, cut to an int: volume
            // 1000 at rate 0.25 gives 250.
            FluidStack outFluid = new FluidStack(recipe.getOutputFluid(), (int)(recipe.getInputSolidVolume() * recipe.getSolidToFluidRate()));

            for (HeatSource heatSource : RecipeRegistry.HEAT_REGISTRY) {
                ItemStack heat = heatSource.getAsItemStack();
                // Heat sources with no item form are left out of the slot.
                if (heat != null) {
                    heats.add(heat);
                }
            }

            // double the displayed tank capacity until the produced fluid fits
            while (maxFluidTank < outFluid.amount) {
                // An amount of 2000 takes the capacity through 625, 1250 and 2500; an amount of
                // 625 or less keeps 625.
                maxFluidTank *= 2;
            }

            input.add(new PositionedStackAdv(recipe.getInputItems(), 47, 25));
            // The heat list is stored in the outputs field, so getOtherStacks cycles it like the
            // input slot.
            outputs.add(new PositionedStackAdv(heats, 74, 43));

            // The tank fills a 16x52 area at (101, 7), and the GUI texture and the point (185, 1)
            // are passed along to PositionedFluidTank.
            fluidTank = new PositionedFluidTank(outFluid, maxFluidTank, new Rectangle(101, 7, 16, 52), getGuiTexture(),
                    new Point(185, 1));
        }

        @Override
        public List<PositionedStack> getIngredients()
        {
            return getCycledIngredients(RecipeHandlerCrucible.this.cycleticks / 20, input);
        }

        @Override
        public List<PositionedStack> getOtherStacks() {
            return getCycledIngredients(RecipeHandlerCrucible.this.cycleticks / 20, outputs);
        }

        @Override
        public PositionedFluidTank getFluidTank() {
            // Returns the single tank built in the constructor; this handler uses the one-tank
            // getter rather than a list.
            return fluidTank;
        }

        @Override
        public PositionedStack getResult() {
            // No result stack is set; the product appears only as the tank.
            return null;
        }
    }
}
