/*
 * Builds the slot layout for the sieve machine's screen: two filtered modifier slots, a plain slot
 * and a 4×5 output grid over the tile's inventory, then the player's 27 main and 9 hotbar slots.
 * The constructor calls func_70295_k_ on the tile and func_75134_a calls func_70305_f on it, so
 * these two calls bracket the container's lifetime.
 */
package by.lanvinex.exaeterno.common.inventory;

import by.lanvinex.basicfml.inventory.ContainerTileEntity;
import by.lanvinex.basicfml.inventory.Inventory;
import by.lanvinex.basicfml.inventory.slot.SlotFunc;
import by.lanvinex.basicfml.inventory.slot.SlotIO;
import by.lanvinex.basicfml.inventory.slot.SlotOutput;
import by.lanvinex.exaeterno.common.ContentRegistry;
import by.lanvinex.exaeterno.common.tileentity.TileMachineSieve;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;

public class ContainerMachineSieve extends ContainerTileEntity<TileMachineSieve> {
    public ContainerMachineSieve(EntityPlayer entityplayer, TileMachineSieve tile) {
        super(tile);
        // When field_72995_K is set, the slots wrap a fresh Inventory sized by the tile's
        // func_70302_i_() instead of the tile's own inventory.
        IInventory inventory = entityplayer.field_70170_p.field_72995_K ? new Inventory(tile.getInventory().func_70302_i_()) : tile.getInventory();
        func_75146_a(new SlotFunc(SlotIO.Access.IO, inventory, 0, 33, 62, (slot, stack) -> stack.func_77973_b() == ContentRegistry.itemMachineModifier && stack.func_77960_j() == 0));
        // The two modifier slots differ only by the damage value they accept: 0 for slot 0 and 1
        // for slot 1.
        func_75146_a(new SlotFunc(SlotIO.Access.IO, inventory, 1, 51, 62, (slot, stack) -> stack.func_77973_b() == ContentRegistry.itemMachineModifier && stack.func_77960_j() == 1));
        func_75146_a(new Slot(inventory, 2, 33, 35));
        // Output indices run 3..22 row by row; for example i=3, j=4 gives index 3 + 15 + 4 = 22,
        // drawn at (152, 62).
        for (int i = 0; i != 4; i++)
            for (int j = 0; j != 5; j++)
                func_75146_a(new SlotOutput(inventory, 3 + i * 5 + j, 80 + j * 18, 8 + i * 18));
        for (int i = 0; i != 3; i++)
            for (int j = 0; j != 9; j++)
                func_75146_a(new Slot(entityplayer.field_71071_by, i * 9 + j + 9, 8 + j * 18, 84 + i * 18));
        for (int i = 0; i != 9; i++)
            func_75146_a(new Slot(entityplayer.field_71071_by, i, 8 + i * 18, 142));
        // 36 equals the 27 + 9 player slots added above.
        setInventoryMergeSlots(36);
        tile.func_70295_k_();
    }

    @Override
    public void func_75134_a(EntityPlayer entityplayer) {
        super.func_75134_a(entityplayer);
        this.tileEntity.func_70305_f();
    }
}
