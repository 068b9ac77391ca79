// Stand-in for FML (host): the list of loaded mods and the mod being set up, both set by the host (start example).
package cpw.mods.fml.common;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class Loader {
	private static final Set<String> loadedMods = new LinkedHashSet<String>();
	private static String activeModId = "minecraft";

	public static boolean isModLoaded(String modId) {
		return loadedMods.contains(modId);
	}

	public static void setLoadedMods(Collection<String> modIds) {
		loadedMods.clear();
		loadedMods.addAll(modIds);
	}

	public static Set<String> getLoadedMods() {
		return loadedMods;
	}

	public static String activeModId() {
		return activeModId;
	}

	public static void setActiveModId(String modId) {
		activeModId = modId;
	}
}
