// Stand-in for FML (host): keeps each mod's GUI handler; the player's openGui reaches it through here.
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public enum NetworkRegistry {
	INSTANCE;

	private final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();

	public void registerGuiHandler(Object mod, IGuiHandler handler) {
		guiHandlers.put(mod, handler);
	}

	/** The server-side element (container) for the mod's GUI id, or null. */
	public Object getRemoteGuiContainer(Object mod, int id, EntityPlayer player, World world, int x, int y, int z) {
		IGuiHandler handler = guiHandlers.get(mod);
		return handler != null ? handler.getServerGuiElement(id, player, world, x, y, z) : null;
	}

	/** The client-side element (screen) for the mod's GUI id, or null. */
	public Object getLocalGuiContainer(Object mod, int id, EntityPlayer player, World world, int x, int y, int z) {
		IGuiHandler handler = guiHandlers.get(mod);
		return handler != null ? handler.getClientGuiElement(id, player, world, x, y, z) : null;
	}
}
