// Stand-in for MineTweaker 3: a script's liquid stack.
package minetweaker.api.liquid;

public interface ILiquidStack
{
}
