// Stand-in for NEI (NotEnoughItems): the plugin API, keeping the registered recipe and usage handlers.
package codechicken.nei.api;

import codechicken.nei.recipe.ICraftingHandler;
import codechicken.nei.recipe.IUsageHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.inventory.GuiContainer;

public class API {
	public static final List<ICraftingHandler> craftingHandlers = new ArrayList<>();
	public static final List<IUsageHandler> usageHandlers = new ArrayList<>();

	public static void registerRecipeHandler(ICraftingHandler handler) {
		craftingHandlers.add(handler);
	}

	public static void registerUsageHandler(IUsageHandler handler) {
		usageHandlers.add(handler);
	}

	/**
	 * Empty in this stub, whereas NEI records the GUI class under that overlay identifier.
	 */
	public static void registerGuiOverlay(Class<? extends GuiContainer> classz, String ident) {
	}
}
