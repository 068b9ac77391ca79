/*
 * A BlockMachine whose tile is always a new TileMachineCompressor and whose opening shows GUI id 2
 * of ExAeterno.INSTANCE, while the hammer and sieve blocks pass ids 1 and 0.
 */
package by.lanvinex.exaeterno.common.block.machine;

import by.lanvinex.exaeterno.ExAeterno;
import by.lanvinex.exaeterno.common.tileentity.TileMachine;
import by.lanvinex.exaeterno.common.tileentity.TileMachineCompressor;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockMachineCompressor extends BlockMachine
{
    public BlockMachineCompressor()
    {
        super("blockMachineCompressor");
    }

    @Override
    public void onBlockOpened(World world, EntityPlayer openedFor, TileEntity tile, int x, int y, int z, int side, float hitX, float hitY,
                              float hitZ)
    {
        openedFor.openGui(ExAeterno.INSTANCE, 2, world, x, y, z);
    }

    @Override
    public TileMachine createTile(World world, int metadata)
    {
        return new TileMachineCompressor();
    }
}
