/*
 * A BlockMachine for hammers that opens GUI id 1 of ExAeterno.INSTANCE and picks its tile class
 * from the type fixed at construction.
 */
package by.lanvinex.exaeterno.common.block.machine;

import by.lanvinex.exaeterno.ExAeterno;
import by.lanvinex.exaeterno.common.tileentity.TileMachine;
import by.lanvinex.exaeterno.common.tileentity.TileMachineAdvancedHammer;
import by.lanvinex.exaeterno.common.tileentity.TileMachineHammer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockMachineHammer extends BlockMachine
{
    /**
     * Only 1 selects TileMachineAdvancedHammer; 0 or any other value gives TileMachineHammer.
     */
    private final int type;

    public BlockMachineHammer(String blockName, int type)
    {
        super(blockName);
        this.type = type;
    }

    @Override
    public void onBlockOpened(World world, EntityPlayer openedFor, TileEntity tile, int x, int y, int z, int side, float hitX, float hitY,
                              float hitZ)
    {
        openedFor.openGui(ExAeterno.INSTANCE, 1, world, x, y, z);
    }

    @Override
    public TileMachine createTile(World world, int metadata)
    {
        return type == 1 ? new TileMachineAdvancedHammer() : new TileMachineHammer();
    }
}
