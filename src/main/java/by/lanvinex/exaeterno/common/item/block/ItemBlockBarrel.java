/*
 * Item form of the barrel block that adds a fixed tooltip line, stating a maximum liquid
 * temperature of 200C, to some of its subtypes.
 */
package by.lanvinex.exaeterno.common.item.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemBlockBarrel extends ItemBlockSubTypes
{
	public ItemBlockBarrel(Block block)
	{
		super(block);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List text, boolean advanced)
	{
		// Only values 0 through 5 get the line; values of 6 and up add nothing.
		if (stack.func_77960_j() > -1 && stack.func_77960_j() < 6)
			text.add("Максимальная температура жидкости: 200C");
	}
}
