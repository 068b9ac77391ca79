/*
 * A classic Forge fluid block for the given Fluid, using a liquid material and two icons: the
 * still texture for sides 0 and 1 and the flowing texture for every other side.
 */
package by.lanvinex.exaeterno.common.fluid;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.MaterialLiquid;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;

public class BlockFluidCheeseSauce extends BlockFluidClassic
{
    @SideOnly(Side.CLIENT)
    private IIcon[] fluidIcons;

    public BlockFluidCheeseSauce(Fluid fluid)
    {
        super(fluid, new MaterialLiquid(MapColor.field_151668_h));
        func_149663_c("blockFluidCheeseSauce");
        // Only this fluid block sets a quanta count; the witch water block keeps the
        // BlockFluidClassic default.
        setQuantaPerBlock(3);
    }

    @Override
	@SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister register)
    {
        fluidIcons = new IIcon[] {
                register.func_94245_a("exaeterno:fluidCheeseSauceStill"),
                register.func_94245_a("exaeterno:fluidCheeseSauceFlow")
        };
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta)
    {
        // Index 0 holds the still icon and index 1 the flowing one, matching the order in which
        // func_149651_a builds the array.
        return side == 0 || side == 1 ? fluidIcons[0] : fluidIcons[1];
    }
}
