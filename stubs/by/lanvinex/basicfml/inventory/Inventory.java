// Stand-in for BasicFML, the library mod ExAeterno requires: a plain inventory over an array of stacks, saved to NBT under a key.
package by.lanvinex.basicfml.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class Inventory implements IInventory
{
	public ItemStack[] stacks;

	public Inventory(int size)
	{
		stacks = new ItemStack[size];
	}

	// The slots go into one compound under the key, each filled slot under its index.
	public void readFromNBT(NBTTagCompound tag, String key)
	{
		NBTTagCompound slots = tag.func_74775_l(key);
		for(int i = 0; i < stacks.length; i++)
			stacks[i] = slots.func_74764_b(String.valueOf(i)) ? ItemStack.func_77949_a(slots.func_74775_l(String.valueOf(i))) : null;
	}

	public void writeToNBT(NBTTagCompound tag, String key)
	{
		NBTTagCompound slots = new NBTTagCompound();
		for(int i = 0; i < stacks.length; i++)
			if(stacks[i] != null)
			{
				NBTTagCompound stackTag = new NBTTagCompound();
				stacks[i].func_77955_b(stackTag);
				slots.func_74782_a(String.valueOf(i), stackTag);
			}
		tag.func_74782_a(key, slots);
	}

	public int func_70302_i_()
	{
		return stacks.length;
	}

	public ItemStack func_70301_a(int slot)
	{
		return stacks[slot];
	}

	public ItemStack func_70298_a(int slot, int amount)
	{
		ItemStack stack = stacks[slot];
		if(stack == null)
			return null;
		ItemStack taken = stack.func_77946_l();
		taken.field_77994_a = Math.min(amount, stack.field_77994_a);
		stack.field_77994_a -= taken.field_77994_a;
		if(stack.field_77994_a <= 0)
			stacks[slot] = null;
		return taken;
	}

	public ItemStack func_70304_b(int slot)
	{
		ItemStack stack = stacks[slot];
		stacks[slot] = null;
		return stack;
	}

	public void func_70299_a(int slot, ItemStack stack)
	{
		stacks[slot] = stack;
	}

	public String func_145825_b()
	{
		return "container.inventory";
	}

	public boolean func_145818_k_()
	{
		return false;
	}

	public int func_70297_j_()
	{
		return 64;
	}

	public void func_70296_d()
	{
	}

	public boolean func_70300_a(EntityPlayer player)
	{
		return true;
	}

	public void func_70295_k_()
	{
	}

	public void func_70305_f()
	{
	}

	public boolean func_94041_b(int slot, ItemStack stack)
	{
		return true;
	}
}
