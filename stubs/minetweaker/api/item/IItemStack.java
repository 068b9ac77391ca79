// Stand-in for MineTweaker 3: a script's item stack (made from a real one by MineTweakerMC.getIItemStack).
package minetweaker.api.item;

public interface IItemStack extends IIngredient
{
	int getAmount();
}
