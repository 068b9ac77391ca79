// Stand-in for Minecraft 1.7.10 (host): a player with inventory, game-mode capabilities, hunger, the item being used and the open container.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.FoodStats;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	// The open container; null while none is open.
	public Container field_71070_bA;
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	protected FoodStats field_71100_bB = new FoodStats();
	private ItemStack field_71074_e;
	// Messages sent to the player, in order.
	public final List<IChatComponent> chatMessages = new ArrayList<IChatComponent>();
	// Client side: the screen openGui showed last (null after func_71053_j).
	public Object openScreen;

	public EntityPlayer(World world, String name) {
		super(world);
	}

	public ItemStack func_70694_bm() { return field_71071_by.func_70448_g(); }

	public void func_71028_bD() { field_71071_by.func_70299_a(field_71071_by.field_70461_c, null); }

	public FoodStats func_71024_bL() { return field_71100_bB; }

	public boolean func_71043_e(boolean ignoreHunger) {
		return (ignoreHunger || field_71100_bB.func_75121_c()) && !field_71075_bZ.field_75102_a;
	}

	// Starts using (e.g. eating) the stack for the given number of ticks.
	public void func_71008_a(ItemStack stack, int duration) {
		if (stack != field_71074_e) {
			field_71074_e = stack;
		}
	}

	public boolean func_71039_bw() { return field_71074_e != null; }

	public ItemStack func_71011_bu() { return field_71074_e; }

	// Finishes using the item at once (the host runs no ticks): e.g. the food is eaten; the result replaces the held stack.
	public void func_71036_o() {
		if (field_71074_e == null) return;
		ItemStack result = field_71074_e.func_77950_b(field_70170_p, this);
		if (field_71074_e == func_70694_bm() || result != field_71074_e)
			field_71071_by.func_70299_a(field_71071_by.field_70461_c, result != null && result.field_77994_a <= 0 ? null : result);
		field_71074_e = null;
	}

	public void func_145747_a(IChatComponent message) { chatMessages.add(message); }

	// Drops the stack in front of the player as an item entity.
	public EntityItem func_71019_a(ItemStack stack, boolean randomly) {
		if (stack == null || stack.field_77994_a == 0) return null;
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + 1.32D, field_70161_v, stack);
		field_70170_p.func_72838_d(item);
		return item;
	}

	// The mod's GUI handler gives the element: on the server its container becomes the open container;
	// on the client the screen is kept in openScreen and a GuiContainer's container is opened.
	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		if (!world.field_72995_K) {
			Object element = NetworkRegistry.INSTANCE.getRemoteGuiContainer(mod, id, this, world, x, y, z);
			if (element instanceof Container) {
				func_71053_j();
				field_71070_bA = (Container) element;
			}
		} else {
			Object screen = NetworkRegistry.INSTANCE.getLocalGuiContainer(mod, id, this, world, x, y, z);
			if (screen != null) {
				func_71053_j();
				openScreen = screen;
				if (screen instanceof GuiContainer)
					field_71070_bA = ((GuiContainer) screen).field_147002_h;
			}
		}
	}

	// Closes the open container (its onContainerClosed runs) and screen.
	public void func_71053_j() {
		if (field_71070_bA != null) {
			Container open = field_71070_bA;
			field_71070_bA = null;
			open.func_75134_a(this);
		}
		openScreen = null;
	}
}
