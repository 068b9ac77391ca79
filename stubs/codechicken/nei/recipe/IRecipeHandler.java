// Stand-in for NEI (NotEnoughItems): a page of recipes shown in the recipe screen.
package codechicken.nei.recipe;

import java.util.List;

import net.minecraft.item.ItemStack;

public interface IRecipeHandler {
	String getRecipeName();

	String getOverlayIdentifier();

	int numRecipes();

	int recipiesPerPage();

	List<String> handleTooltip(GuiRecipe gui, List<String> currenttip, int recipe);

	List<String> handleItemTooltip(GuiRecipe gui, ItemStack stack, List<String> currenttip, int recipe);
}
