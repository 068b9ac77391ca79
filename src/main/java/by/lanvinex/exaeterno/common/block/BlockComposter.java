/*
 * Defines a composter container block backed by a TileComposter. On the server, a non-sneaking
 * click either collects the whole output stack from slot 1 or, when there is no output and the
 * tile accepts the held item, puts that item in slot 0 and uses up one. Output is checked first,
 * so a click never does both.
 */
package by.lanvinex.exaeterno.common.block;

import by.lanvinex.exaeterno.common.tileentity.TileComposter;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import ru.justagod.cutter.invoke.Invoke;

public class BlockComposter extends BlockContainer {

	public BlockComposter() {
		super(Material.field_151575_d);
		func_149672_a(field_149766_f);
		func_149711_c(2F);
		func_149663_c("blockComposter");
	}
	
	@Override
	public boolean func_149727_a(final World world, final int x, final int y, final int z, final EntityPlayer player, final int side, final float hitX, final float hitY, final float hitZ) {
		if (!world.field_72995_K) {
			if (!player.func_70093_af()) {
				Invoke.server(() -> {
					TileComposter tile = (TileComposter) world.func_147438_o(x, y, z);
					ItemStack item = player.func_70694_bm();
					ItemStack output = tile.func_70301_a(1);
					if (output != null) {
						// Splits off the stack's full current size, so slot 1 is emptied in one
						// click.
						output = tile.func_70298_a(1, output.field_77994_a);
						// Items the inventory refuses are dropped centred on the block, 1.5 above
						// its base.
						if (!player.field_71071_by.func_70441_a(output)) world.func_72838_d(new EntityItem(world, x + 0.5D, y + 1.5D, z + 0.5D, output));
					} else if (tile.isStackValidForInput(item)) {
						tile.func_70299_a(0, item);
						// Creative players keep the item; otherwise one is used up and an emptied
						// stack is cleared from the hand.
						if (!player.field_71075_bZ.field_75098_d && --item.field_77994_a < 1) player.func_71028_bD();
					}
				});
				return true;
			} else return false;
		}
		return true;
	}
	
	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileComposter();
	}
	

	@Override
	public int func_149645_b() {
		return -1;
	}
	
	@Override
	public int func_149692_a(int metadata) {
		// The drop keeps the metadata as its damage value.
		return metadata;
	}
	
	@Override
	public void func_149651_a(IIconRegister register) {
		field_149761_L = Blocks.field_150364_r.func_149691_a(0, 0);
	}

}
