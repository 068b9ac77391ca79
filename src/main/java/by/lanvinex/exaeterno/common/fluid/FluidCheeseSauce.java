/*
 * Defines the fluid "saucecheese" with density 2500, viscosity 5000, epic rarity and a fixed
 * getColor value.
 */
package by.lanvinex.exaeterno.common.fluid;

import net.minecraft.item.EnumRarity;
import net.minecraftforge.fluids.Fluid;

public class FluidCheeseSauce extends Fluid
{
    public FluidCheeseSauce()
    {
        super("saucecheese");
        setDensity(2500);
        setViscosity(5000);
        setRarity(EnumRarity.epic);
    }

    @Override
    public int getColor()
    {
        return 0xFFD000;
    }
}
