/*
 * A wood-material container block with twelve metadata subtypes, each backed by a TileManualSieve
 * built from that metadata. A click from a player who is not sneaking, on the side where
 * world.field_72995_K is false, is handed to the tile's onClick through Invoke.server. The block
 * keeps no per-position state itself, and its mesh icon sits in a shared static field that other
 * code can read.
 */
package by.lanvinex.exaeterno.common.block;

import by.lanvinex.exaeterno.common.tileentity.TileManualSieve;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import ru.justagod.cutter.invoke.Invoke;

public class BlockManualSieve extends BlockContainer
{
    /**
     * Shared by all instances and assigned only in func_149651_a, so it stays null until icon
     * registration has run on the client.
     */
    @SideOnly(Side.CLIENT)
    public static IIcon iconSieveMesh;

    /**
     * The creative list emits metadata 0 through 11, and func_149692_a passes metadata through
     * unchanged, so each subtype keeps its number as it moves between item and block.
     */
    public static final int SUBTYPES_AMOUNT = 12;

    public BlockManualSieve()
    {
        super(Material.field_151575_d);
        func_149711_c(2.0f);
        func_149672_a(Block.field_149766_f);
        func_149663_c("blockManualSieve");
    }

    @Override
    public boolean func_149727_a(final World world, final int x, final int y, final int z, final EntityPlayer player, final int side, final float hitX,
                                 final float hitY, final float hitZ)
    {
        // The other side returns true without acting, so the work runs once where field_72995_K is
        // false. A sneaking player gets false there and the tile is not called.
        if (!world.field_72995_K)
        {
            if (!player.func_70093_af())
            {
                // The cast relies on func_149915_a always creating a TileManualSieve at this
                // position; any other tile here would throw ClassCastException inside the lambda.
                Invoke.server(() -> ((TileManualSieve) world.func_147438_o(x, y, z)).onClick(player));
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public void func_149651_a(IIconRegister register)
    {
        // The block's own icon is taken from another block's icon for side 0, meta 0 instead of
        // being registered; only the mesh texture is registered under the exaeterno domain.
        field_149761_L = Blocks.field_150344_f.func_149691_a(0, 0);
        iconSieveMesh = register.func_94245_a("exaeterno:sieveMesh");
    }

    @Override
	@SideOnly(Side.CLIENT)
    public void func_149666_a(final Item item, final CreativeTabs creativeTab, final List items)
    {
        for (int i = 0; i != SUBTYPES_AMOUNT; i++)
            items.add(new ItemStack(item, 1, i));
    }

    @Override
    public TileEntity func_149915_a(final World world, final int metadata)
    {
        // The placement metadata becomes the tile's constructor argument, so the subtype picked
        // from the creative list carries into the tile.
        return new TileManualSieve(metadata);
    }

    @Override
    public int func_149692_a(final int metadata)
    {
        return metadata;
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
