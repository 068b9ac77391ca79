// Stand-in for MineTweaker 3: a script's liquid stack (made from a real one by MineTweakerMC.getILiquidStack).
package minetweaker.api.liquid;

public interface ILiquidStack
{
}
