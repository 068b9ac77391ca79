// Start example for the stand-in host: does FML's part (instance, proxy, lifecycle events, IMC for Waila/NEI) and prints what was registered.
package by.lanvinex.exaeterno.example;

import by.lanvinex.exaeterno.ExAeterno;
import by.lanvinex.exaeterno.common.RecipeRegistry;
import by.lanvinex.exaeterno.integration.IntegrationStarter;
import by.lanvinex.exaeterno.integration.nei.NEIExAeternoConfig;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLInterModComms;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import mcp.mobius.waila.api.impl.WailaRegistrar;

import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

/**
 * Puts the mod through its start-up by reflection and then prints what the registries hold;
 * HOST_INTEGRATIONS is filled by start and read back by main.
 */
public class Start {
	/** What the host ran for other mods ("Waila: <callback>", "NotEnoughItems: loadConfig"), in order. */
	public static final List<String> HOST_INTEGRATIONS = new ArrayList<String>();

	/** Starts the mod once per JVM: the mod itself, BasicFML and CoFHCore always count as loaded. */
	public static ExAeterno start(Side side, File configDir, List<String> loadedMods) throws Exception {
		// The linked set keeps insertion order and drops duplicates, so the three fixed ids come
		// first and passing "CoFHCore" again in loadedMods adds nothing.
		Set<String> mods = new LinkedHashSet<String>(Arrays.asList(ExAeterno.MODID, "BasicFML", "CoFHCore"));
		mods.addAll(loadedMods);
		Loader.setLoadedMods(mods);

		// The id is read from the @Mod annotation on ExAeterno and set as active before the
		// instance is built and the events are posted; start resets it to "minecraft" before
		// returning.
		String modId = ExAeterno.class.getAnnotation(Mod.class).modid();
		Loader.setActiveModId(modId);
		ExAeterno mod = new ExAeterno();
		// Only static fields declared on ExAeterno itself are filled, each set with a null
		// receiver; inherited fields are not visited.
		for (Field field : ExAeterno.class.getDeclaredFields()) {
			if (!Modifier.isStatic(field.getModifiers()))
				continue;
			Mod.Instance instance = field.getAnnotation(Mod.Instance.class);
			// An @Mod.Instance with an empty value, or one naming this mod's id, receives the new
			// instance; one naming any other id is left alone.
			if (instance != null && (instance.value().isEmpty() || instance.value().equals(modId)))
				field.set(null, mod);
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			// The proxy class name is clientSide on CLIENT and serverSide on any other side, built
			// through its no-argument constructor.
			if (proxy != null)
				field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
		}

		// The order is pre-init, init, Waila messages, post-init, then the NEI config, so Waila
		// only sees messages queued by the end of init.
		post(mod, new FMLPreInitializationEvent(modId, configDir));
		post(mod, new FMLInitializationEvent());
		if (Loader.isModLoaded("Waila"))
			for (FMLInterModComms.IMCMessage message : FMLInterModComms.getMessages("Waila"))
				if (message.key.equals("register") && message.isStringMessage()) {
					// Only "register" messages carrying a string are used; each string goes to the
					// registrar and is recorded in HOST_INTEGRATIONS in the order read.
					WailaRegistrar.INSTANCE.callRegister(message.getStringValue());
					HOST_INTEGRATIONS.add("Waila: " + message.getStringValue());
				}
		post(mod, new FMLPostInitializationEvent());
		// NEI loads its plugin configs on the client only.
		if (side == Side.CLIENT && Loader.isModLoaded("NotEnoughItems")) {
			new NEIExAeternoConfig().loadConfig();
			// The count is taken after post-init, so it includes NEI messages queued during any of
			// the three events.
			HOST_INTEGRATIONS.add("NotEnoughItems: loadConfig, " + FMLInterModComms.getMessages("NotEnoughItems").size() + " IMC messages");
		}
		Loader.setActiveModId("minecraft");
		return mod;
	}

	/**
	 * Calls every public handler, inherited ones included, whose single parameter is exactly the
	 * event's class; a handler taking a supertype of the event is not called.
	 */
	private static void post(Object mod, Object event) throws Exception {
		for (Method method : mod.getClass().getMethods())
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes().length == 1
					&& method.getParameterTypes()[0] == event.getClass())
				method.invoke(mod, event);
	}

	public static void main(String[] args) throws Exception {
		Side side = Side.SERVER;
		File configDir = new File("config");
		List<String> mods = new ArrayList<String>();
		// Defaults are the server side and a "config" directory; "--config" and "--mods" each
		// consume the argument that follows them.
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("--client"))
				side = Side.CLIENT;
			else if (args[i].equals("--config"))
				configDir = new File(args[++i]);
			else if (args[i].equals("--mods"))
				for (String id : args[++i].split(","))
					if (!id.trim().isEmpty())
						mods.add(id.trim());
			else
				throw new IllegalArgumentException("Usage: [--client] [--config DIR] [--mods a,b,c]; unknown " + args[i]);
		}
		// Runs start once; every print below reads the registries it filled.
		start(side, configDir, mods);

		System.out.println("Side " + side + ", config " + configDir + ", loaded mods " + Loader.getLoadedMods());
		System.out.println("Blocks (" + GameRegistry.BLOCKS.size() + "): " + GameRegistry.BLOCKS.keySet());
		System.out.println("Items (" + GameRegistry.ITEMS.size() + "): " + GameRegistry.ITEMS.keySet());
		System.out.println("Tile entities (" + GameRegistry.TILE_ENTITIES.size() + "):");
		// Each value is cast to Class so the line shows the registered tile entity's class name.
		for (Map.Entry<String, ?> entry : GameRegistry.TILE_ENTITIES.entrySet())
			System.out.println("  " + entry.getKey() + " -> " + ((Class<?>) entry.getValue()).getName());
		System.out.println("Fluids:");
		for (Fluid fluid : FluidRegistry.getRegisteredFluids().values())
			System.out.println("  " + fluid.getID() + " " + fluid.getName() + " (temperature " + fluid.getTemperature() + ")");
		System.out.println("Crafting: " + GameRegistry.SHAPED_RECIPES.size() + " shaped, " + GameRegistry.SHAPELESS_RECIPES.size()
				+ " shapeless, " + GameRegistry.SMELTING_RECIPES.size() + " smelting, " + GameRegistry.FUEL_HANDLERS.size() + " fuel handlers");
		System.out.println("Recipe tables:");
		printTable("SIEVE", RecipeRegistry.SIEVE.getRecipes());
		printTable("HEAVY_SIEVE", RecipeRegistry.HEAVY_SIEVE.getRecipes());
		printTable("HAMMER", RecipeRegistry.HAMMER.getRecipes());
		printTable("HEAVY_HAMMER", RecipeRegistry.HEAVY_HAMMER.getRecipes());
		printTable("CRUCIBLE", RecipeRegistry.CRUCIBLE.getRecipes());
		printTable("BARREL", RecipeRegistry.BARREL.getRecipes());
		printTable("COMPOSTER", RecipeRegistry.COMPOSTER.getRecipes());
		printTable("COMPRESSOR", RecipeRegistry.COMPRESSOR.getRecipes());
		System.out.println("  HEAT_REGISTRY: " + RecipeRegistry.HEAT_REGISTRY.size() + " heat sources");
		// The private static map is read by reflection; its keys are mod ids, and only those the
		// loader reports as loaded are printed, sorted by the TreeSet.
		Field integrations = IntegrationStarter.class.getDeclaredField("integrations");
		integrations.setAccessible(true);
		Set<String> ran = new TreeSet<String>();
		for (Object id : ((Map<?, ?>) integrations.get(null)).keySet())
			if (Loader.isModLoaded((String) id))
				ran.add((String) id);
		System.out.println("Mod integrations run: " + ran);
		System.out.println("Host integrations run: " + HOST_INTEGRATIONS);
	}

	private static void printTable(String name, Map<String, ?> recipes) {
		// Keys are copied into a TreeSet so each table prints in sorted order, while the count is
		// the map's own size.
		System.out.println("  " + name + " (" + recipes.size() + "): " + new TreeSet<String>(recipes.keySet()));
	}
}
