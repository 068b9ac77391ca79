/*
 * Item form of the crucible block whose tooltip shows a heat conductivity factor for two of its
 * subtypes.
 */
package by.lanvinex.exaeterno.common.item.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemBlockCrucible extends ItemBlockSubTypes
{
	public ItemBlockCrucible(Block block)
	{
		super(block);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List text, boolean advanced)
	{
		// Value 1 shows x1.0 and value 2 shows x1.5; value 0 and anything above 2 add no line.
		if (stack.func_77960_j() > 0 && stack.func_77960_j() < 3)
			text.add(stack.func_77960_j() == 1 ? "Теплопроводность: x1.0" : "Теплопроводность: x1.5");
	}
}
