package by.lanvinex.exaeterno.integration.nei.recipes;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.PositionedStack;
import codechicken.nei.recipe.GuiRecipe;
import codechicken.nei.recipe.TemplateRecipeHandler;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * Base of the mod's recipe pages that show fluid tanks or extra stack tooltips: it draws the tanks
 * of each recipe and adds the tooltip of the tank or PositionedStackAdv under the mouse.
 */
public abstract class RecipeHandlerBase extends TemplateRecipeHandler {

    /**
     * Adds every recipe of this page's table, for the page's own overlay identifier.
     */
    public abstract void loadAllRecipes();

    @Override
    public void drawExtras(int recipeIndex) {
        CachedRecipe recipe = arecipes.get(recipeIndex);

        if (recipe instanceof CachedBaseRecipe) {
            for (PositionedFluidTank tank : ((CachedBaseRecipe)recipe).getFluidTanks()) {
                tank.draw();
            }
        }
    }

    @Override
    public List<String> handleTooltip(GuiRecipe gui, List<String> currenttip, int recipeIndex) {
        CachedRecipe recipe = arecipes.get(recipeIndex);

        if (recipe instanceof CachedBaseRecipe) {
            Point mouse = getRelativeMouse(gui, recipeIndex);
            for (PositionedFluidTank tank : ((CachedBaseRecipe)recipe).getFluidTanks()) {
                if (tank.position.contains(mouse)) tank.handleTooltip(currenttip);
            }
        }
        return currenttip;
    }

    @Override
    public List<String> handleItemTooltip(GuiRecipe gui, ItemStack stack, List<String> currenttip, int recipeIndex) {
        if (stack != null) {
            CachedRecipe recipe = arecipes.get(recipeIndex);
            Point mouse = getRelativeMouse(gui, recipeIndex);
            List<PositionedStack> stacks = new ArrayList<>(recipe.getIngredients());
            stacks.addAll(recipe.getOtherStacks());
            if (recipe.getResult() != null) stacks.add(recipe.getResult());

            for (PositionedStack positioned : stacks) {
                // a slot is 16x16 pixels from its corner
                if (positioned instanceof PositionedStackAdv && new Rectangle(positioned.relx, positioned.rely, 16, 16).contains(mouse)) {
                    currenttip.addAll(((PositionedStackAdv)positioned).getTooltip());
                }
            }
        }
        return currenttip;
    }

    /**
     * The mouse position relative to the top left corner of the given recipe on the screen.
     */
    protected Point getRelativeMouse(GuiRecipe gui, int recipeIndex) {
        Point mouse = GuiDraw.getMousePosition();
        Point offset = gui.getRecipePosition(recipeIndex);
        return new Point(mouse.x - gui.guiLeft - offset.x, mouse.y - gui.guiTop - offset.y);
    }

    /**
     * A cached recipe that may show fluid tanks; a page with one tank overrides getFluidTank, a
     * page with several overrides getFluidTanks.
     */
    public abstract class CachedBaseRecipe extends CachedRecipe {

        public PositionedFluidTank getFluidTank() {
            return null;
        }

        public List<PositionedFluidTank> getFluidTanks() {
            List<PositionedFluidTank> tanks = new ArrayList<>();
            PositionedFluidTank tank = getFluidTank();
            if (tank != null) tanks.add(tank);
            return tanks;
        }
    }
}
