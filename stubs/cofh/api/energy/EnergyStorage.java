// Stand-in for CoFH's energy API (RF): an energy buffer with capacity and transfer limits.
package cofh.api.energy;

import net.minecraft.nbt.NBTTagCompound;

public class EnergyStorage
{
	protected int energy;
	protected int capacity;
	protected int maxReceive;
	protected int maxExtract;

	public EnergyStorage(int capacity)
	{
		this.capacity = capacity;
		this.maxReceive = capacity;
		this.maxExtract = capacity;
	}

	public EnergyStorage readFromNBT(NBTTagCompound tag)
	{
		setEnergyStored(tag.func_74762_e("Energy"));
		return this;
	}

	public NBTTagCompound writeToNBT(NBTTagCompound tag)
	{
		tag.func_74768_a("Energy", energy);
		return tag;
	}

	public void setEnergyStored(int energy)
	{
		this.energy = Math.max(0, Math.min(capacity, energy));
	}

	public int receiveEnergy(int maxReceive, boolean simulate)
	{
		int received = Math.max(0, Math.min(capacity - energy, Math.min(this.maxReceive, maxReceive)));
		if(!simulate)
			energy += received;
		return received;
	}

	public int extractEnergy(int maxExtract, boolean simulate)
	{
		int extracted = Math.max(0, Math.min(energy, Math.min(this.maxExtract, maxExtract)));
		if(!simulate)
			energy -= extracted;
		return extracted;
	}

	public int getEnergyStored()
	{
		return energy;
	}

	public int getMaxEnergyStored()
	{
		return capacity;
	}
}
