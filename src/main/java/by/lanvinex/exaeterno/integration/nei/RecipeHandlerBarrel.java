/*
 * Shows barrel recipes from RecipeRegistry.BARREL as NEI pages, two per page. Lookups by item, by
 * the overlay identifier, or the full list each build one CachedBarrelRecipe per matching recipe
 * and add it to arecipes. Each cached recipe lays out a one-bucket input tank, a cycling input
 * item slot, and then either an output tank or up to three merged output stacks. mergeOutputs
 * folds repeated drops together and uses buildChance to write one chance line per drop.
 * drawBackground reads the cached recipe at the given index to print its wait label.
 */
package by.lanvinex.exaeterno.integration.nei;

import by.lanvinex.exaeterno.common.RecipeRegistry;
import by.lanvinex.exaeterno.common.recipes.RecipeBarrel;
import by.lanvinex.exaeterno.integration.nei.recipes.PositionedFluidTank;
import by.lanvinex.exaeterno.integration.nei.recipes.PositionedStackAdv;
import by.lanvinex.exaeterno.integration.nei.recipes.RecipeHandlerBase;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.PositionedStack;

import com.google.common.collect.Lists;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.apache.commons.lang3.tuple.Pair;
import org.lwjgl.opengl.GL11;

public final class RecipeHandlerBarrel extends RecipeHandlerBase {

    @Override
    public String getRecipeName() {
        return "Бочка";
    }

    @Override
    public String getGuiTexture() {
        return "exaeterno:textures/gui/guiNEIRecipeBarrel.png";
    }

    @Override
    public String getOverlayIdentifier() {
        return "exaeterno.barrel";
    }

    @Override
    public int recipiesPerPage() {
        return 2;
    }

    @Override
    public void loadTransferRects() {
        // Clicking this 18x18 area at (16, 32) asks for the overlay identifier with no arguments,
        // which loadCraftingRecipes(String, ...) answers with loadAllRecipes.
        transferRects.add(new RecipeTransferRect(new Rectangle(16, 32, 18, 18), getOverlayIdentifier()));
    }

    @Override
    public void drawBackground(int recipeIndex) {
        GL11.glColor4f(1, 1, 1, 1);
        GuiDraw.changeTexture(getGuiTexture());
        GuiDraw.drawTexturedModalRect(0, 0, 0, 0, 166, 60);
        // arecipes keeps the cached pages in the order they were added, so recipeIndex picks the
        // same recipe whose stacks are drawn; the instanceof check leaves any other kind of entry
        // without a label.
        CachedRecipe recipe = arecipes.get(recipeIndex);

        if (recipe instanceof CachedBarrelRecipe) {
            // cookingTime is getRecipeTicks() printed unchanged: any value above zero is shown
            // with the unit text, and zero or less gets the no-wait text.
            if (((CachedBarrelRecipe)recipe).cookingTime > 0) GuiDraw.drawString((((CachedBarrelRecipe)recipe).cookingTime) + " секунд(ы)", 37, 37, 0, false);
            else GuiDraw.drawString("Без ожидания", 37, 37, 0, false);
        }
    }

    @Override
    public void loadAllRecipes()
    {
        RecipeRegistry.BARREL.forEach(this::addRecipe);
    }

    public void loadRecipes(ItemStack stack, boolean input, boolean output) {
        RecipeRegistry.BARREL.forEach(recipe -> {
            // A recipe is added when input is set and it takes the stack, or when output is set
            // and it yields the stack; with both flags false nothing is added.
            if ((input && recipe.hasInputItem(stack)) || (output && recipe.hasOutputItem(stack))) addRecipe(recipe);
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
    public void loadCraftingRecipes(String outputID, Object... results) {
        // An item query first adds every barrel recipe that yields that stack; the identifier
        // check below still runs afterwards, so with a non-matching id the query also reaches
        // super.
        if (results.length > 0 && results[0] instanceof ItemStack) {
            loadRecipes((ItemStack)results[0], false, true);
        }
        // Only an exact, case-sensitive match of the overlay identifier with no arguments loads
        // everything; the same id with arguments is passed to super.
        if (outputID.equals(getOverlayIdentifier()) && results.length < 1) {
            loadAllRecipes();
        }
        else {
            super.loadCraftingRecipes(outputID, results);
        }
    }

    @Override
    public void loadUsageRecipes(String inputID, Object... ingredients) {
        // As in crafting lookup, an item-stack query is loaded before the identifier check.
        if (ingredients.length > 0 && ingredients[0] instanceof ItemStack) {
            loadRecipes((ItemStack)ingredients[0], true, false);
        }
        // Unlike crafting lookup, the identifier is matched ignoring case, and an item argument
        // under this id goes on to loadUsageRecipes(ItemStack), which only calls super.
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

    private void addRecipe(RecipeBarrel recipe) {
        arecipes.add(new CachedBarrelRecipe(recipe));
    }

    /**
     * Merges equal output stacks into copies placed at (0, 0), each with one chance line per drop;
     * the hammer and sieve pages merge their drops here too.
     */
    static List<PositionedStackAdv> mergeOutputs(List<Pair<ItemStack, Float>> drops) {
        List<ItemStack> stacks = new ArrayList<>();
        List<List<String>> tooltip = new ArrayList<>();

        // merge equal output stacks, collecting one chance line per drop
        for (Pair<ItemStack, Float> pair : drops) {
            int slot = indexOfStack(stacks, pair.getKey());

            // A match raises the kept stack's field_77994_a by the drop's and still appends the
            // drop's own chance line, so two x1 drops at 50% leave one stack whose tooltip lists
            // two " * x1 50%" lines.
            if (slot > -1) {
                stacks.get(slot).field_77994_a += pair.getKey().field_77994_a;
                tooltip.get(slot).add(buildChance(pair.getKey().field_77994_a, pair.getValue()));
            }
            else {
                // The first time a stack is seen, the result of func_77946_l is stored, so later
                // merges add to that stored stack; its tooltip list starts with the header line.
                stacks.add(pair.getKey().func_77946_l());
                tooltip.add(Lists.newArrayList("Шанс выпадения:", buildChance(pair.getKey().field_77994_a, pair.getValue())));
            }
        }

        List<PositionedStackAdv> merged = new ArrayList<>();
        // stacks and tooltip grow in step, so index i pairs each merged stack with its own lines;
        // every result sits at (0, 0) until the caller sets relx and rely.
        for (int i = 0; i != stacks.size(); i++)
            merged.add(new PositionedStackAdv(stacks.get(i), 0, 0).addToTooltip(tooltip.get(i)));
        return merged;
    }

    private static int indexOfStack(List<ItemStack> where, ItemStack what)
    {
        // A null drop stack never matches, null list entries are skipped, and the first entry that
        // passes both RecipeRegistry.areStacksEqual and func_77970_a wins.
        if (what == null) return -1;
        for (int i = 0; i != where.size(); i++)
        {
            if (where.get(i) != null && RecipeRegistry.areStacksEqual(what, where.get(i)) && ItemStack.func_77970_a(where.get(i), what))
            {
                return i;
            }
        }
        return -1;
    }

    private static String buildChance(int amount, float chance) {
        // The line is " * x", the amount, a space, then the percentage; amount 3 with chance 2.7
        // gives " * x3 2%", because a chance above 1 is cut to an int.
        StringBuilder sb = new StringBuilder(" * x");

        sb.append(amount).append(" ");

        if (chance > 1) {
            sb.append((int)chance).append("%");
        }
        else if (chance > 0.1f) {
            // Smaller chances get more decimals: 0.5 gives "0.5%" and 0.05 gives "0.05%".
            // String.format follows the default locale, so any comma decimal separator is turned
            // into a dot.
            sb.append(String.format("%.1f%%", chance).replace(",", "."));
        }
        else if (chance > 0.01f) {
            sb.append(String.format("%.2f%%", chance).replace(",", "."));
        }
        else if (chance > 0.001f) {
            sb.append(String.format("%.3f%%", chance).replace(",", "."));
        }
        else if (chance > 0.0001f) {
            sb.append(String.format("%.4f%%", chance).replace(",", "."));
        }

        // A chance of 0.0001 or less, including zero or a negative value, adds no percentage, and
        // the line then ends with the amount and a space.
        return sb.toString();
    }

    public final class CachedBarrelRecipe extends CachedBaseRecipe {

        private List<PositionedStack> input = new ArrayList<>();
        private List<PositionedStack> outputs = new ArrayList<>();
        private List<PositionedFluidTank> fluidTanks = new ArrayList<>();
        private int cookingTime;

        private CachedBarrelRecipe(RecipeBarrel recipe)
        {
            super();
            this.cookingTime = recipe.getRecipeTicks();

            // The input tank holds one bucket (FluidContainerRegistry.BUCKET_VOLUME) of the input
            // fluid and has that same capacity, so it is drawn full.
            fluidTanks.add(new PositionedFluidTank(new FluidStack(recipe.getInputFluid(), FluidContainerRegistry.BUCKET_VOLUME), FluidContainerRegistry.BUCKET_VOLUME, new Rectangle(17, 9, 16, 16) ));
            // All accepted input items share one slot, and getIngredients cycles through them.
            input.add(new PositionedStack(recipe.getInputItems(), 53, 9));

            if (recipe.getOutputFluidStack() != null) {
                // A fluid output takes the place of any item outputs; the tank's capacity is the
                // fluid's own amount, so it also shows full.
                fluidTanks.add(new PositionedFluidTank(recipe.getOutputFluidStack().copy(), recipe.getOutputFluidStack().amount, new Rectangle(97, 9, 16, 16) ));
            }
            else {
                List<PositionedStackAdv> merged = mergeOutputs(recipe.getOutputItems());

                // At most three merged stacks are placed, at x 97, 115 and 133; any stack after
                // the third is not shown.
                for (int i = 0; i < 3; i++) {
                    if (i < merged.size()) {
                        merged.get(i).relx = 97 +  18 * i;
                        merged.get(i).rely = 9;
                        outputs.add(merged.get(i));
                    }
                }
            }
        }

        @Override
        public List<PositionedStack> getIngredients()
        {
            // cycleticks / 20 moves to the next permutation of each slot every 20 ticks.
            return getCycledIngredients(RecipeHandlerBarrel.this.cycleticks / 20, input);
        }

        @Override
        public List<PositionedStack> getOtherStacks() {
            return getCycledIngredients(RecipeHandlerBarrel.this.cycleticks / 20, outputs);
        }

        @Override
        public List<PositionedFluidTank> getFluidTanks() {
            return fluidTanks;
        }

        @Override
        public PositionedStack getResult() {
            // No single result stack is given; outputs appear through getOtherStacks and
            // getFluidTanks.
            return null;
        }
    }
}
