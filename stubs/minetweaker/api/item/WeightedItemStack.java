// Stand-in for MineTweaker 3: a script's item stack with a percent chance (the script's <item> % percent).
package minetweaker.api.item;

public class WeightedItemStack
{
	private final IItemStack stack;
	private final float percent;

	public WeightedItemStack(IItemStack stack, float percent)
	{
		this.stack = stack;
		this.percent = percent;
	}

	public IItemStack getStack()
	{
		return stack;
	}

	public float getPercent()
	{
		return percent;
	}
}
