/*
 * Shared base for powered item machines. It owns a CoFH EnergyStorage and an Inventory handed in
 * by the subclass constructor, passes energy reception and slot reads to them, and saves both
 * together with facing, the working flag and work progress in NBT. Subclasses supply the work and
 * energy per cycle and the slot rules for insertion, extraction and stack setting. Opening the
 * inventory counts a watcher and raises the update flag.
 */
package by.lanvinex.exaeterno.common.tileentity;

import by.lanvinex.basicfml.inventory.Inventory;
import by.lanvinex.basicfml.tileentity.TileEntitySynchronizable;

import cofh.api.energy.EnergyStorage;
import cofh.api.energy.IEnergyReceiver;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;

public abstract class TileMachine extends TileEntitySynchronizable implements IEnergyReceiver, ISidedInventory
{
    /**
     * Both come from the subclass constructor, and NBT read and write go straight through them, so
     * neither may be null.
     */
    protected EnergyStorage energyStorage;
    protected Inventory inventory;

    protected int facing = 2;
    protected boolean isUpdateRequired = false;
    protected boolean isWorking = false;
    /**
     * Accumulated work for the current item; values above 1 are clamped only when read through
     * getProgress.
     */
    protected float doneWorkAmount = 0f;

    protected List<ItemStack> outputBuffer = new ArrayList<>();

    /**
     * Number of open inventory views: raised in func_70295_k_ and lowered in func_70305_f.
     */
    protected int inventoryWatchers = 0;

    /**
     * Ticks since the last sync sent to the players who have the inventory open.
     */
    protected int packetTimer = 0;

    private static final int PACKET_INTERVAL = 5;

    public TileMachine(EnergyStorage energyStorage, Inventory inventory)
    {
        this.energyStorage = energyStorage;
        this.inventory = inventory;
    }

    public abstract float getWorkAmountPerCycle();

    public abstract int getEnergyPerWorkCycle();

    /**
     * Whether the input holds something that one of this machine's recipes takes.
     */
    protected abstract boolean findWork();

    /**
     * Uses up the input of one finished cycle and puts its outputs in outputBuffer.
     */
    protected abstract void finishWork();

    /**
     * Moves outputBuffer into this machine's dump slots; true when the buffer is empty afterwards.
     */
    protected abstract boolean dumpOutputs();

    @Override
    public void func_145845_h()
    {
        if (field_145850_b.field_72995_K)
            return;
        // A buffer that does not fit the dump slots keeps the machine waiting.
        if (dumpOutputs() && findWork() && energyStorage.getEnergyStored() >= getEnergyPerWorkCycle())
        {
            energyStorage.extractEnergy(getEnergyPerWorkCycle(), false);
            doneWorkAmount += getWorkAmountPerCycle();
            if (!isWorking)
                setIsWorking(true);
            if (doneWorkAmount >= 1f)
            {
                doneWorkAmount = 0f;
                finishWork();
                dumpOutputs();
            }
            isUpdateRequired = true;
        }
        else if (isWorking)
            setIsWorking(false);
        if (inventoryWatchers > 0 && isUpdateRequired && ++packetTimer >= PACKET_INTERVAL)
        {
            packetTimer = 0;
            isUpdateRequired = false;
            markToSync();
        }
    }

    /**
     * Moves outputBuffer into the slots first to last, merging with equal stacks first.
     */
    protected boolean dumpOutputs(int first, int last)
    {
        while (!outputBuffer.isEmpty())
        {
            ItemStack stack = outputBuffer.get(0);
            for (int slot = first; slot <= last && stack.field_77994_a > 0; slot++)
            {
                ItemStack held = inventory.stacks[slot];
                if (areItemStacksDataEqual(held, stack))
                {
                    int moved = Math.min(stack.field_77994_a, Math.min(held.func_77976_d(), func_70297_j_()) - held.field_77994_a);
                    if (moved > 0)
                    {
                        held.field_77994_a += moved;
                        stack.field_77994_a -= moved;
                    }
                }
            }
            for (int slot = first; slot <= last && stack.field_77994_a > 0; slot++)
            {
                if (inventory.stacks[slot] == null)
                {
                    inventory.stacks[slot] = stack.func_77946_l();
                    stack.field_77994_a = 0;
                }
            }
            if (stack.field_77994_a > 0)
                return false;
            outputBuffer.remove(0);
            isUpdateRequired = true;
        }
        return true;
    }

    public boolean isWorking()
    {
        return isWorking;
    }

    public float getProgress()
    {
        // A stored 1.3 reads as 1.
        return doneWorkAmount < 1f ? doneWorkAmount : 1f;
    }

    public int getFacing()
    {
        return facing;
    }

    public EnergyStorage getEnergyStorage()
    {
        return energyStorage;
    }

    public Inventory getInventory()
    {
        return inventory;
    }

    public void setIsWorking(boolean value)
    {
        isWorking = value;
        // Requests a sync so the working state reaches clients; setFacing does not request one.
        markToSync();
    }

    public void setFacing(int side)
    {
        facing = side;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);

        facing = compound.func_74762_e("facing");
        // Energy is read from the root compound under its own keys, while the inventory sits under
        // the "inventory" key.
        energyStorage.readFromNBT(compound);
        inventory.readFromNBT(compound, "inventory");

        isWorking = compound.func_74767_n("isWorking");
        doneWorkAmount = compound.func_74760_g("doneWorkAmount");
    }

    @Override
    public void func_145841_b(NBTTagCompound compound)
    {
        super.func_145841_b(compound);

        compound.func_74768_a("facing", facing);
        energyStorage.writeToNBT(compound);
        inventory.writeToNBT(compound, "inventory");

        compound.func_74757_a("isWorking", isWorking);
        compound.func_74776_a("doneWorkAmount", doneWorkAmount);
    }

    @Override
    public boolean canConnectEnergy(ForgeDirection direction)
    {
        return true;
    }

    @Override
    public int getEnergyStored(ForgeDirection direction)
    {
        return energyStorage.getEnergyStored();
    }

    @Override
    public int getMaxEnergyStored(ForgeDirection direction)
    {
        return energyStorage.getMaxEnergyStored();
    }

    @Override
    public int receiveEnergy(ForgeDirection direction, int maxReceive, boolean isSimulated)
    {
        // Every side accepts energy, since canConnectEnergy is always true and the direction is
        // ignored.
        return energyStorage.receiveEnergy(maxReceive, isSimulated);
    }

    @Override
    public int func_70302_i_()
    {
        return inventory.func_70302_i_();
    }

    @Override
    public ItemStack func_70301_a(int slot)
    {
        return inventory.func_70301_a(slot);
    }

    @Override
    public ItemStack func_70304_b(int slot)
    {
        // Nothing is handed back when a view of the inventory closes.
        return null;
    }

    @Override
    public String func_145825_b()
    {
        return null;
    }

    @Override
    public boolean func_145818_k_()
    {
        return false;
    }

    @Override
    public int func_70297_j_()
    {
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player)
    {
        return false;
    }

    @Override
    public void func_70295_k_()
    {
        inventoryWatchers++;
        // Each opening raises isUpdateRequired as well as the watcher count.
        isUpdateRequired = true;
    }

    @Override
    public void func_70305_f()
    {
        inventoryWatchers--;
    }

    @Override
    public boolean func_102007_a(int slot, ItemStack stack, int side)
    {
        // Side is ignored; insertion follows the subclass's per-slot rule.
        return func_94041_b(slot, stack);
    }

    protected boolean areItemStacksDataEqual(ItemStack stack1, ItemStack stack2)
    {
        // A null on either side never matches; otherwise the two stacks need the same item, damage
        // and NBT tag.
        return stack1 != null && stack2 != null && stack1.func_77969_a(stack2) && ItemStack.func_77970_a(stack1, stack2);
    }
}
