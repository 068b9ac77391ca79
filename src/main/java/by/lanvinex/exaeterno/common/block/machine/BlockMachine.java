/*
 * Common base for the iron-material machine blocks: it sets hardness 10 and resistance 18, shares
 * one texture, and on placement turns the placer's yaw into a facing stored on the TileMachine at
 * that position. Subclasses supply the GUI and the tile through onBlockOpened and createTile.
 */
package by.lanvinex.exaeterno.common.block.machine;

import by.lanvinex.basicfml.block.BlockContainerInteractable;
import by.lanvinex.exaeterno.common.tileentity.TileMachine;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public abstract class BlockMachine extends BlockContainerInteractable
{
    protected BlockMachine(String blockName)
    {
        super(Material.field_151573_f);
        func_149711_c(10.0F);
        func_149752_b(18.0F);
        func_149663_c(blockName);
    }

    @Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase living, ItemStack stack)
    {
        super.func_149689_a(world, x, y, z, living, stack);

        TileEntity tile = world.func_147438_o(x, y, z);
        // Because & binds looser than +, the -2 is added first and the mask then keeps the result
        // in 0..3. For yaw 90, 90 / 90 + 0.5 goes to MathHelper.func_76128_c; if that yields 1, -2
        // + 1 = -1 and -1 & 3 = 3.
        if (tile instanceof TileMachine)
        {
            ((TileMachine)tile).setFacing(-2 + MathHelper.func_76128_c(living.field_70177_z / 90.0D + 0.5D) & 3);
            // Runs after setFacing, so it sees the new facing.
            world.func_147471_g(x, y, z);
        }
    }

    @Override
	@SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister register)
    {
        field_149761_L = register.func_94245_a("exaeterno:blockMachine");
    }

    @Override
    public boolean isNormalCube(IBlockAccess blockAccess, int x, int y, int z)
    {
        return false;
    }

    @Override
    public boolean isSideSolid(IBlockAccess world, int x, int y, int z, ForgeDirection side)
    {
        return false;
    }

    @Override
	public int func_149645_b()
    {
        return -1;
    }

    @Override
	public boolean func_149662_c()
    {
        return false;
    }

    @Override
	public boolean func_149686_d()
    {
        return false;
    }
}
