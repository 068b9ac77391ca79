/*
 * Defines a dust block built on the vanilla sand block, with one texture, exaeterno:blockDust,
 * used for every side and metadata, and a single creative entry at metadata 0.
 */
package by.lanvinex.exaeterno.common.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.BlockSand;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class BlockDust extends BlockSand {
	
	public BlockDust() {
		func_149711_c(0.40F);
		func_149663_c("blockDust");
	}
	
	@Override
	public void func_149651_a(IIconRegister register) {
		field_149761_L = register.func_94245_a("exaeterno:blockDust");
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void func_149666_a(Item item, CreativeTabs creativeTab, List items) {
		items.add(new ItemStack(item, 1, 0));
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		// Side and meta are ignored, so every face looks the same.
		return field_149761_L;
	}
	

}
