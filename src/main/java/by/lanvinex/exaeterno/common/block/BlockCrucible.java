/*
 * Defines a crucible container block with three metadata subtypes, each creating a TileCrucible
 * from its metadata. A non-sneaking click on the server hands the player to TileCrucible.onClick,
 * which does all the interaction work. The block's light level is read from the tile, so it can
 * follow the tile's state.
 */
package by.lanvinex.exaeterno.common.block;

import by.lanvinex.exaeterno.common.tileentity.TileCrucible;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import ru.justagod.cutter.invoke.Invoke;

public class BlockCrucible extends BlockContainer {

	public static final int SUBTYPES_AMOUNT = 3;
	
	public BlockCrucible() {
		super(Material.field_151576_e);
		func_149672_a(field_149769_e);
		func_149711_c(2F);
		func_149663_c("blockCrucible");
	}
	
	@Override
	public boolean func_149727_a(final World world, final int x, final int y, final int z, final EntityPlayer player, final int side, final float hitX, final float hitY, final float hitZ) {
		if (!world.field_72995_K) {
			if (!player.func_70093_af()) {
				// All click handling goes to the tile; the block keeps no state of its own.
				Invoke.server(() -> ((TileCrucible) world.func_147438_o(x, y, z)).onClick(player));
				return true;
			} else return false;
		}
		// The client reports the click as handled without acting; the work is done on the server.
		return true;
	}
	
	@Override
	public void func_149651_a(IIconRegister register) {
		field_149761_L = Blocks.field_150406_ce.func_149691_a(0, 0);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void func_149666_a(Item item, CreativeTabs creativeTab, List items) {
		// One creative entry for each metadata 0 to 2.
		for (int i = 0; i != SUBTYPES_AMOUNT; i++) {
			items.add(new ItemStack(item, 1, i));
		}
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileCrucible(metadata);
	}
	
	@Override
	public int getLightValue(IBlockAccess world, int x, int y, int z) {
		TileEntity tile = world.func_147438_o(x, y, z);
		// Without a TileCrucible at the position, the base light value is used.
		return tile instanceof TileCrucible ? ((TileCrucible) tile).getLightValue() : super.getLightValue(world, x, y, z);
	}
	
	@Override
	public int func_149692_a(int metadata) {
		return metadata;
	}
	
	@Override
	public int func_149645_b() {
		return -1;
	}
	
	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}
	
}
