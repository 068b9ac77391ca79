package by.lanvinex.exaeterno.integration.nei;

import by.lanvinex.exaeterno.common.RecipeRegistry;
import by.lanvinex.exaeterno.common.recipes.RecipeBlob;
import by.lanvinex.exaeterno.common.recipes.RecipeWeightedStack;
import by.lanvinex.exaeterno.integration.nei.recipes.PositionedStackAdv;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.PositionedStack;

import java.awt.Rectangle;
import java.util.List;

import org.lwjgl.opengl.GL11;

/**
 * NEI recipe page for the sieve tables: SIEVE and HEAVY_SIEVE. One recipe fills a page: its input
 * items cycle in one slot at the top and its merged drops fill a grid of nine by six below, each
 * with one chance line per drop; recipes of the heavy table are marked as needing a heavy sieve.
 * Loading and the cached recipes are the hammer page's; the drops merge through the barrel page's code.
 */
public final class RecipeHandlerSieve extends RecipeHandlerHammer {

    /** Output slots on one page: 6 rows of 9. Drops beyond that go on further pages. */
    private static final int OUTPUT_SLOTS = 54;

    @Override
    public String getRecipeName() {
        return "Сито";
    }

    @Override
    public String getGuiTexture() {
        return "exaeterno:textures/gui/guiNEIRecipeSieve.png";
    }

    @Override
    public String getOverlayIdentifier() {
        return "exaeterno.sieve";
    }

    @Override
    public int recipiesPerPage() {
        // Matches the 138-pixel handler height sent over IMC: one recipe per page.
        return 1;
    }

    @Override
    public void loadTransferRects() {
        transferRects.add(new RecipeTransferRect(new Rectangle(75, 21, 16, 8), getOverlayIdentifier()));
    }

    @Override
    public void drawBackground(int recipeIndex) {
        GL11.glColor4f(1, 1, 1, 1);
        GuiDraw.changeTexture(getGuiTexture());
        GuiDraw.drawTexturedModalRect(0, 0, 0, 0, 166, 138);
        CachedRecipe recipe = arecipes.get(recipeIndex);

        if (recipe instanceof CachedHammerRecipe && ((CachedHammerRecipe)recipe).isHeavy()) {
            GuiDraw.drawString("Тяжёлое сито", 4, 8, 0, false);
        }
    }

    @Override
    protected RecipeBlob<RecipeWeightedStack> getTable(boolean heavy) {
        return heavy ? RecipeRegistry.HEAVY_SIEVE : RecipeRegistry.SIEVE;
    }

    @Override
    protected int getOutputSlots() {
        return OUTPUT_SLOTS;
    }

    @Override
    protected void placeStacks(PositionedStack input, List<PositionedStackAdv> drops) {
        input.relx = 75;
        input.rely = 4;
        for (int i = 0; i != drops.size(); i++) {
            drops.get(i).relx = 3 + 18 * (i % 9);
            drops.get(i).rely = 30 + 18 * (i / 9);
        }
    }
}
