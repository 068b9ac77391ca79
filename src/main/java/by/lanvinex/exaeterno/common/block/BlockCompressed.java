/*
 * Defines a stone-like block with ten metadata subtypes, each drawn with its own texture
 * exaeterno:blockCompressed0 to exaeterno:blockCompressed9 and each listed in the creative tab.
 * Icons are registered on the client and looked up by metadata, and the drop keeps the metadata so
 * a subtype survives mining.
 */
package by.lanvinex.exaeterno.common.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class BlockCompressed extends Block {
	
	public static final int SUBTYPES_AMOUNT = 10;
	
	@SideOnly(Side.CLIENT)
	public IIcon[] icons;

	public BlockCompressed() {
		super(Material.field_151576_e);
		func_149711_c(4F);
		func_149752_b(6F);
		func_149672_a(field_149769_e); //Stone
		func_149663_c("blockCompressed");
	}
	
	@Override
	public void func_149651_a(IIconRegister register) {
		// Kept as the fallback icon for metadata outside the icon array.
		field_149761_L = Blocks.field_150348_b.func_149691_a(0, 0);
		
		icons = new IIcon[SUBTYPES_AMOUNT];
		for (int i = 0; i != icons.length; ++i) {
			icons[i] = register.func_94245_a("exaeterno:blockCompressed" + i);
		}
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void func_149666_a(Item item, CreativeTabs creativeTab, List items) {
		for (int i = 0; i != SUBTYPES_AMOUNT; i++) {
			items.add(new ItemStack(item, 1, i));
		}
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		// Meta below 0 or at 10 and above falls back to the default icon instead of indexing out
		// of range; meta 3 gets icons[3].
		return meta > -1 && meta < icons.length ? icons[meta] : field_149761_L;
	}
	
	@Override
	public int func_149692_a(int metadata) {
		// Dropped damage equals metadata, so a mined subtype keeps its texture.
		return metadata;
	}
	

}
