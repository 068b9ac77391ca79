/*
 * Defines the fluid "witchwater" with Fluid's default properties and a fixed getColor value.
 */
package by.lanvinex.exaeterno.common.fluid;

import net.minecraftforge.fluids.Fluid;

public class FluidWitchWater extends Fluid
{
    public FluidWitchWater()
    {
        super("witchwater");
    }

    @Override
    public int getColor()
    {
        return 0x990066;
    }
}
