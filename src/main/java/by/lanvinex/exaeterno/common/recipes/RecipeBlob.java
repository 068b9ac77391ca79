/*
 * Keyed store of recipes by recipe ID. getRecipes exposes the live map, and iteration follows
 * HashMap order, which is unspecified.
 */
package by.lanvinex.exaeterno.common.recipes;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RecipeBlob<T extends BasicRecipe> implements Iterable<T>
{
	private HashMap<String, T> recipes = new HashMap<>();
	
	public Map<String, T> getRecipes()
	{
		return recipes;
	}
	
	public T getRecipe(String recipeID)
	{
		return recipes.get(recipeID);
	}
	
	public boolean hasRecipe(String recipeID)
	{
		return recipes.containsKey(recipeID);
	}
	
	public boolean addRecipe(T recipe)
	{
		// A duplicate ID is rejected and the first recipe stays registered.
		if (!hasRecipe(recipe.getRecipeID()))
		{
			recipes.put(recipe.getRecipeID(), recipe);
			return true;
		}
		return false;
	}
	
	public boolean removeRecipe(T recipe)
	{
		// Only this very recipe is removed, never another one registered under its ID.
		return recipe != null ? recipes.remove(recipe.getRecipeID(), recipe) : false;
	}
	
	public boolean removeRecipe(String recipeID)
	{
		// True only if the ID was mapped.
		return recipes.remove(recipeID) != null;
	}
	
	@Override
	public Iterator<T> iterator()
	{
		// Removing through this iterator removes the recipe from the store.
		return recipes.values().iterator();
	}
}
