/*
 * Turns a GUI id and a block position into what each side opens: a container on the server and the
 * matching screen on the client, both built from the same player and the tile found at that place.
 * Both methods look up the tile, then test the id and the tile's class together, so a given id
 * pairs the same tile class on both sides. A null return opens nothing.
 */
package by.lanvinex.exaeterno.common;

import by.lanvinex.exaeterno.client.gui.GuiContainerMachineCompressor;
import by.lanvinex.exaeterno.client.gui.GuiContainerMachineHammer;
import by.lanvinex.exaeterno.client.gui.GuiContainerMachineSieve;
import by.lanvinex.exaeterno.common.inventory.ContainerMachineCompressor;
import by.lanvinex.exaeterno.common.inventory.ContainerMachineHammer;
import by.lanvinex.exaeterno.common.inventory.ContainerMachineSieve;
import by.lanvinex.exaeterno.common.tileentity.TileMachineCompressor;
import by.lanvinex.exaeterno.common.tileentity.TileMachineHammer;
import by.lanvinex.exaeterno.common.tileentity.TileMachineSieve;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * GUI ids opened by the machine blocks: 0 for both sieves, 1 for both hammers and 2 for the
 * compressor. Another id, or a tile of another kind at that place, opens nothing.
 */
public class GuiHandler implements IGuiHandler {

	/**
	 * Each id is tested only against its own tile class, so a sieve tile asked with id 1 matches
	 * no branch and falls through to null.
	 */
	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		// The tile is looked up again on every call; if no tile stands there, every instanceof
		// test fails and the method returns null.
		TileEntity tile = world.func_147438_o(x, y, z);
		if (id == 0 && tile instanceof TileMachineSieve)
			return new ContainerMachineSieve(player, (TileMachineSieve) tile);
		if (id == 1 && tile instanceof TileMachineHammer)
			return new ContainerMachineHammer(player, (TileMachineHammer) tile);
		if (id == 2 && tile instanceof TileMachineCompressor)
			return new ContainerMachineCompressor(player, (TileMachineCompressor) tile);
		return null;
	}

	/**
	 * Must stay in step with getServerGuiElement: each id and tile class that gets a container
	 * there gets its screen here, tested in the same order.
	 */
	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity tile = world.func_147438_o(x, y, z);
		if (id == 0 && tile instanceof TileMachineSieve)
			return new GuiContainerMachineSieve(player, (TileMachineSieve) tile);
		if (id == 1 && tile instanceof TileMachineHammer)
			return new GuiContainerMachineHammer(player, (TileMachineHammer) tile);
		if (id == 2 && tile instanceof TileMachineCompressor)
			return new GuiContainerMachineCompressor(player, (TileMachineCompressor) tile);
		return null;
	}
}
