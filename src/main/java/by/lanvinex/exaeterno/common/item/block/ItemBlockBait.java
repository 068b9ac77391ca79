/*
 * Item form of the bait block, with one icon and one creative entry per subtype index up to
 * BlockBait.SUBTYPES_AMOUNT. The icon lookup reads the array that func_94581_a fills, so
 * func_94581_a must run first.
 */
package by.lanvinex.exaeterno.common.item.block;

import by.lanvinex.exaeterno.common.block.BlockBait;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class ItemBlockBait extends ItemBlockSubTypes
{
	@SideOnly(Side.CLIENT)
	protected IIcon[] icons;

	public ItemBlockBait(Block block)
	{
		super(block);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister register)
	{
		// Icon i is registered under the name ending in itemBlockBait plus i, e.g. itemBlockBait2
		// for subtype 2.
		icons = new IIcon[BlockBait.SUBTYPES_AMOUNT];
		for (int i = 0; i != icons.length; i++)
			icons[i] = register.func_94245_a("exaeterno:itemBlockBait" + i);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_77617_a(int damage)
	{
		// Out-of-range values such as -1 or icons.length fall back to the first icon.
		return damage > -1 && damage < icons.length ? icons[damage] : icons[0];
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_150895_a(Item item, CreativeTabs creativeTab, List items)
	{
		for (int i = 0; i != BlockBait.SUBTYPES_AMOUNT; i++)
			items.add(new ItemStack(item, 1, i));
	}
}
