// Stand-in for BasicFML, the library mod ExAeterno requires: a container over a tile entity whose last slots are the player's, with shift-click between the two.
package by.lanvinex.basicfml.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class ContainerTileEntity<T extends TileEntity> extends Container
{
	protected T tileEntity;
	// How many of the last slots belong to the player.
	protected int inventoryMergeSlots = 0;

	public ContainerTileEntity(T tile)
	{
		this.tileEntity = tile;
	}

	public void setInventoryMergeSlots(int count)
	{
		this.inventoryMergeSlots = count;
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		double dx = player.field_70165_t - (tileEntity.field_145851_c + 0.5D);
		double dy = player.field_70163_u - (tileEntity.field_145848_d + 0.5D);
		double dz = player.field_70161_v - (tileEntity.field_145849_e + 0.5D);
		return dx * dx + dy * dy + dz * dz <= 64.0D;
	}

	// Shift-click: the tile's slots move into the player's, the player's into the tile slots that accept the stack (never an output slot).
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		Slot slot = (Slot)field_75151_b.get(index);
		ItemStack stack = slot != null ? slot.func_75211_c() : null;
		if(stack == null)
			return null;
		ItemStack original = stack.func_77946_l();
		int playerStart = field_75151_b.size() - inventoryMergeSlots;
		boolean moved = false;
		if(index < playerStart)
			moved = func_75135_a(stack, playerStart, field_75151_b.size(), false);
		else
			for(int i = 0; i < playerStart && stack.field_77994_a > 0; i++)
				if(((Slot)field_75151_b.get(i)).func_75214_a(stack))
					moved |= func_75135_a(stack, i, i + 1, false);
		if(!moved)
			return null;
		if(stack.field_77994_a <= 0)
			slot.func_75215_d(null);
		else
			slot.func_75218_e();
		return original;
	}
}
