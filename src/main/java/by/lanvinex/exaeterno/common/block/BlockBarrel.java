/*
 * Defines a barrel block whose click handler moves fluids and items between the player's held
 * stack and a TileBarrel built from the block's metadata. On the server, a non-sneaking click runs
 * exactly one action, in this order: hand out output slot 1, pour a filled container into the
 * barrel, fill the held container from the barrel, or insert the held item into slot 0. useHeld
 * uses up one held item for non-creative players and passes the leftover to handOut. handOut drops
 * anything the inventory cannot take above the barrel.
 */
package by.lanvinex.exaeterno.common.block;

import by.lanvinex.exaeterno.common.tileentity.TileBarrel;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;

import ru.justagod.cutter.invoke.Invoke;

public class BlockBarrel extends BlockContainer {
	
	/**
	 * Metadata subtypes 0 to 6, each listed in the creative tab and passed to the tile.
	 */
	public static final int SUBTYPES_AMOUNT = 7;

	public BlockBarrel() {
		super(Material.field_151575_d);
		func_149672_a(field_149769_e);
		func_149711_c(2F);
		func_149663_c("blockBarrel");
		// Insets of 0.1 on x and z leave a 0.8-wide column of full height.
		func_149676_a(0.1F, 0.0F, 0.1F, 0.9F, 1.0F, 0.9F);
	}
	
	@Override
	public boolean func_149727_a(final World world, final int x, final int y, final int z, final EntityPlayer player, final int side, final float hitX, final float hitY, final float hitZ) {
		if (!world.field_72995_K) {
			// Sneaking returns false so the click is not consumed by the barrel.
			if (!player.func_70093_af()) {
				Invoke.server(() -> {
					TileBarrel barrel = (TileBarrel) world.func_147438_o(x, y, z);
					ItemStack held = player.func_70694_bm();
					FluidStack fluid = FluidContainerRegistry.getFluidForFilledItem(held);
					// A simulated drain of one bucket volume (1000 mB) is offered to the held
					// stack up front; filled is non-null only if the container accepts it, and
					// nothing leaves the barrel until the matching branch drains for real.
					ItemStack filled = FluidContainerRegistry.fillFluidContainer(barrel.drain(ForgeDirection.UNKNOWN, FluidContainerRegistry.BUCKET_VOLUME, false), held);
					// A finished output in slot 1 wins over every input; up to 64 items are split
					// off and handed out.
					if (barrel.func_70301_a(1) != null) {
						handOut(world, x, y, z, player, barrel.func_70298_a(1, 64));
					} else if (fluid != null && barrel.fill(ForgeDirection.UNKNOWN, fluid, false) == fluid.amount) {
						barrel.fill(ForgeDirection.UNKNOWN, fluid, true);
						useHeld(world, x, y, z, player, held, FluidContainerRegistry.drainFluidContainer(held));
					} else if (filled != null) {
						barrel.drain(ForgeDirection.UNKNOWN, FluidContainerRegistry.BUCKET_VOLUME, true);
						useHeld(world, x, y, z, player, held, filled);
					} else if (barrel.isIOAvailable() && barrel.isStackValidForInput(held)) {
						barrel.func_70299_a(0, held);
						// The held item goes into slot 0, and its container item, if the item has
						// one, is handed back; otherwise the result is null and nothing is handed
						// out.
						useHeld(world, x, y, z, player, held, held.func_77973_b().hasContainerItem(held) ? held.func_77973_b().getContainerItem(held) : null);
					}
				});
				return true;
			} else return false;
		}
		return true;
	}
	
	private static void useHeld(World world, int x, int y, int z, EntityPlayer player, ItemStack held, ItemStack result) {
		// In creative the held item stays and nothing is handed out, as with a vanilla bucket.
		if (player.field_71075_bZ.field_75098_d) return;
		// Pre-decrement: a stack of 1 becomes 0, and the held slot is cleared so no empty stack
		// stays in hand.
		if (--held.field_77994_a < 1) player.func_71028_bD();
		handOut(world, x, y, z, player, result);
	}
	
	private static void handOut(World world, int x, int y, int z, EntityPlayer player, ItemStack stack) {
		// A null stack hands out nothing; items the inventory refuses spawn at the block's
		// horizontal centre, one block above its base.
		if (stack != null && !player.field_71071_by.func_70441_a(stack))
			world.func_72838_d(new EntityItem(world, x + 0.5D, y + 1.0D, z + 0.5D, stack));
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
		return new TileBarrel(metadata);
	}

	@Override
	public int func_149645_b() {
		return -1;
	}
	
	@Override
	public int func_149692_a(int metadata) {
		return metadata;
	}
	
	@Override
	public void func_149651_a(IIconRegister register) {
		field_149761_L = Blocks.field_150406_ce.func_149691_a(0, 0);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_149666_a(Item item, CreativeTabs creativeTab, List items) {
		// Adds one entry for each metadata 0 to 6.
		for (int i = 0; i != SUBTYPES_AMOUNT; i++) {
			items.add(new ItemStack(item, 1, i));
		}
	}
	

}
