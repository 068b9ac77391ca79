// Stand-in for NEI (NotEnoughItems): the recipe screen, here only its place on screen and where each recipe of a page sits.
package codechicken.nei.recipe;

import java.awt.Point;

public class GuiRecipe {
	public int guiLeft;
	public int guiTop;
	public int recipeHeight;
	public int recipesPerPage;

	public Point getRecipePosition(int recipe) {
		return new Point(5, 16 + (recipe % recipesPerPage) * recipeHeight);
	}
}
