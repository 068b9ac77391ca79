/*
 * Defines a bait block: a 0.1-high floor layer that creates a TileBait and is kept out of the
 * creative list. When a player places one on the server side, the placement handler counts every
 * bait in the cube around it. If that count is above ExAeternoConfig.BAITS_MAX_AMOUNT_IN_RADIUS,
 * it removes the new block. It then gives non-creative players the item back with the same damage
 * value and sends a chat message stating the limit and the radius.
 */
package by.lanvinex.exaeterno.common.block;

import by.lanvinex.exaeterno.common.ExAeternoConfig;
import by.lanvinex.exaeterno.common.tileentity.TileBait;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

import ru.justagod.cutter.invoke.Invoke;

public class BlockBait extends BlockContainer {
	
	public static int SUBTYPES_AMOUNT = 6;
	
	/**
	 * Half-width of the counted cube: a radius of 5 spans 11 blocks per axis, so 11 × 11 × 11 =
	 * 1331 positions are read on each placement.
	 */
	public static final int BAITS_RADIUS = 5;
	
	public BlockBait() {
		super(Material.field_151578_c);
		func_149711_c(0.1F);
		// Bounds reach 1 on x and z but only 0.1 on y, so the block is a thin layer lying on the
		// floor below it.
		func_149676_a(0, 0, 0, 1, 0.1F, 1);
		func_149663_c("blockBait");
	}

	@Override
	public void func_149689_a(final World world, final int x, final int y, final int z, final EntityLivingBase living, final ItemStack stack) {
	        super.func_149689_a(world, x, y, z, living, stack);
	        // The limit is only checked on the server world and only for a player placer; any
	        // other placer skips it.
	        if (!world.field_72995_K && living instanceof EntityPlayer) {
	                final EntityPlayer player = (EntityPlayer) living;
	                Invoke.server(() -> {
	                        // The count includes the new bait itself.
	                        int baits = 0;
	                        // Example: with a limit of 3 and three baits already in range, the
	                        // scan counts 4, which is above 3, so the new bait is taken back.
	                        for (int i = x - BAITS_RADIUS; i <= x + BAITS_RADIUS; i++)
	                                for (int j = y - BAITS_RADIUS; j <= y + BAITS_RADIUS; j++)
	                                        for (int k = z - BAITS_RADIUS; k <= z + BAITS_RADIUS; k++)
	                                                if (world.func_147439_a(i, j, k) == this) baits++;
	                        if (baits > ExAeternoConfig.BAITS_MAX_AMOUNT_IN_RADIUS) {
	                                world.func_147468_f(x, y, z);
	                                // The refund keeps the placed stack's damage value, so the
	                                // same subtype returns; creative players get nothing back.
	                                if (!player.field_71075_bZ.field_75098_d) player.field_71071_by.func_70441_a(new ItemStack(this, 1, stack.func_77960_j()));
	                                player.func_145747_a(new ChatComponentText("Слишком много приманок рядом: не больше " + ExAeternoConfig.BAITS_MAX_AMOUNT_IN_RADIUS + " в радиусе " + BAITS_RADIUS + " блоков"));
	                        }
	                });
	        }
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
		return new TileBait();
	}

	@Override
	public int func_149645_b() {
		return -1;
	}
	
	@Override
	public int func_149692_a(int metadata) {
		// The dropped item keeps the block's metadata as its damage, so a subtype survives being
		// broken.
		return metadata;
	}
	
	@Override
	public void func_149651_a(IIconRegister register) {
		// Borrows a vanilla block's icon, so no texture of its own is registered.
		field_149761_L = Blocks.field_150364_r.func_149691_a(0, 0);
	}
	
	/**
	 * Left empty so no bait subtype is added to the creative tab.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void func_149666_a(Item item, CreativeTabs creativeTab, List items) {
	}
	

}
