// Stand-in for MineTweaker 3: something a script names as a recipe ingredient.
package minetweaker.api.item;

public interface IIngredient
{
}
