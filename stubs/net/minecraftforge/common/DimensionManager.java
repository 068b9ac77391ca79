// Stand-in for Forge (host): which WorldProvider class serves each provider type and dimension.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldProviderEnd;
import net.minecraft.world.WorldProviderHell;
import net.minecraft.world.WorldProviderSurface;

public class DimensionManager {
	private static final Map<Integer, Class<? extends WorldProvider>> providers = new HashMap<Integer, Class<? extends WorldProvider>>();
	private static final Map<Integer, Integer> dimensions = new HashMap<Integer, Integer>();

	static {
		registerProviderType(0, WorldProviderSurface.class, true);
		registerProviderType(-1, WorldProviderHell.class, true);
		registerProviderType(1, WorldProviderEnd.class, false);
		registerDimension(0, 0);
		registerDimension(-1, -1);
		registerDimension(1, 1);
	}

	// Refuses (false) a provider type already registered.
	public static boolean registerProviderType(int id, Class<? extends WorldProvider> provider, boolean keepLoaded) {
		// The keepLoaded argument is ignored in this stub, while Forge records it for each
		// provider type.
		if (providers.containsKey(id)) return false;
		providers.put(id, provider);
		return true;
	}

	public static void unregisterProviderType(int id) {
		providers.remove(id);
	}

	public static void registerDimension(int id, int providerType) {
		if (dimensions.containsKey(id)) throw new IllegalArgumentException("Dimension " + id + " is already registered");
		dimensions.put(id, providerType);
	}

	public static int getProviderType(int dim) {
		if (!dimensions.containsKey(dim)) throw new IllegalArgumentException("Dimension " + dim + " is not registered");
		return dimensions.get(dim);
	}

	// A new provider of the class registered for the dimension's provider type, set to that dimension.
	public static WorldProvider createProviderFor(int dim) {
		// An unregistered dimension fails earlier, inside getProviderType, with
		// IllegalArgumentException.
		Class<? extends WorldProvider> providerClass = providers.get(getProviderType(dim));
		if (providerClass == null) throw new RuntimeException("No WorldProvider bound for dimension " + dim);
		try {
			WorldProvider provider = providerClass.newInstance();
			provider.setDimension(dim);
			return provider;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
