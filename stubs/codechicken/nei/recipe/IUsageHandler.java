// Stand-in for NEI (NotEnoughItems): a handler asked for the recipes that use something.
package codechicken.nei.recipe;

public interface IUsageHandler extends IRecipeHandler {
	IUsageHandler getUsageHandler(String inputId, Object... ingredients);
}
