package by.lanvinex.exaeterno.common.inventory;

import by.lanvinex.basicfml.inventory.ContainerTileEntity;
import by.lanvinex.basicfml.inventory.Inventory;
import by.lanvinex.basicfml.inventory.slot.SlotFunc;
import by.lanvinex.basicfml.inventory.slot.SlotIO;
import by.lanvinex.basicfml.inventory.slot.SlotOutput;
import by.lanvinex.exaeterno.common.ContentRegistry;
import by.lanvinex.exaeterno.common.tileentity.TileMachineCompressor;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;

/**
 * Tile-entity container laid out as one modifier slot, a 3 by 3 input grid, a 3 by 3 output grid
 * and the 36 player slots, in that order.
 */
public class ContainerMachineCompressor extends ContainerTileEntity<TileMachineCompressor> {
    public ContainerMachineCompressor(EntityPlayer entityplayer, TileMachineCompressor tile) {
        super(tile);
        IInventory inventory = entityplayer.field_70170_p.field_72995_K ? new Inventory(tile.getInventory().func_70302_i_()) : tile.getInventory();
        // Slot 0 takes only the machine modifier with damage 0.
        func_75146_a(new SlotFunc(SlotIO.Access.IO, inventory, 0, 33, 62, (slot, stack) -> stack.func_77973_b() == ContentRegistry.itemMachineModifier && stack.func_77960_j() == 0));
        // Inputs fill indices 1 to 9 left of the progress arrows (x 93), outputs 10 to 18 right of
        // them, both 3 by 3 and 18 px apart, rows at y 8, 26 and 44.
        for (int i = 0; i != 3; i++)
            for (int j = 0; j != 3; j++)
                func_75146_a(new Slot(inventory, 1 + i * 3 + j, 32 + j * 18, 8 + i * 18));
        for (int i = 0; i != 3; i++)
            for (int j = 0; j != 3; j++)
                func_75146_a(new SlotOutput(inventory, 10 + i * 3 + j, 116 + j * 18, 8 + i * 18));
        for (int i = 0; i != 3; i++)
            for (int j = 0; j != 9; j++)
                func_75146_a(new Slot(entityplayer.field_71071_by, i * 9 + j + 9, 8 + j * 18, 84 + i * 18));
        for (int i = 0; i != 9; i++)
            func_75146_a(new Slot(entityplayer.field_71071_by, i, 8 + i * 18, 142));
        setInventoryMergeSlots(36);
        tile.func_70295_k_();
    }

    @Override
    public void func_75134_a(EntityPlayer entityplayer) {
        super.func_75134_a(entityplayer);
        this.tileEntity.func_70305_f();
    }
}
