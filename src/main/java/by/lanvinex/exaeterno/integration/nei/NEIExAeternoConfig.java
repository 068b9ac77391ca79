/*
 * Hooks the mod's recipe handlers into NEI. loadConfig first grabs NEI's private catalyst map by
 * reflection into a shared static field, then registers each of six handlers as both a recipe and
 * a usage handler and replaces its catalyst list in that map. sendHandlerInfo separately sends one
 * inter-mod message per handler describing its tab icon and layout size. When the reflection fails
 * the map stays null, so handlers are still registered but no catalysts are attached.
 */
package by.lanvinex.exaeterno.integration.nei;

import by.lanvinex.exaeterno.ExAeterno;
import by.lanvinex.exaeterno.client.gui.GuiContainerMachineCompressor;
import by.lanvinex.exaeterno.common.ContentRegistry;

import codechicken.nei.api.API;
import codechicken.nei.api.IConfigureNEI;
import codechicken.nei.recipe.CatalystInfo;
import codechicken.nei.recipe.CatalystInfoList;
import codechicken.nei.recipe.IRecipeHandler;
import codechicken.nei.recipe.RecipeCatalysts;

import cpw.mods.fml.common.event.FMLInterModComms;

import java.lang.reflect.Field;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class NEIExAeternoConfig implements IConfigureNEI {
	/**
	 * Holds the same map object NEI reads, not a copy, so puts here change what NEI shows. Null
	 * until bruteforceCatalystMap succeeds.
	 */
	@SuppressWarnings("rawtypes")
	private static Map<String, CatalystInfoList> catalystMap = null;

	public NEIExAeternoConfig() {
	}

	@Override
	public String getName() {
		return "ExAeterno";
	}

	@Override
	public String getVersion() {
		return "1.0.1";
	}

	@Override
	public void loadConfig() {
		// Must run before any registerCatalysts call, since those skip silently while catalystMap
		// is null.
		bruteforceCatalystMap();
		RecipeHandlerHammer recipeHandlerHammer = new RecipeHandlerHammer();
		API.registerRecipeHandler(recipeHandlerHammer);
		API.registerUsageHandler(recipeHandlerHammer);

		// Twelve stacks, so priorities run from 12 for the wooden hammer down to 1 for the
		// advanced hammer machine.
		registerCatalysts(recipeHandlerHammer
				, new ItemStack(ContentRegistry.itemHammerWood)
				, new ItemStack(ContentRegistry.itemHammerStone)
				, new ItemStack(ContentRegistry.itemHammerIron)
				, new ItemStack(ContentRegistry.itemHammerGold)
				, new ItemStack(ContentRegistry.itemHammerDiamond)
				, new ItemStack(ContentRegistry.itemCompressedHammerWood)
				, new ItemStack(ContentRegistry.itemCompressedHammerStone)
				, new ItemStack(ContentRegistry.itemCompressedHammerIron)
				, new ItemStack(ContentRegistry.itemCompressedHammerGold)
				, new ItemStack(ContentRegistry.itemCompressedHammerDiamond)
				, new ItemStack(ContentRegistry.blockMachineHammer)
				, new ItemStack(ContentRegistry.blockMachineAdvancedHammer));

		RecipeHandlerSieve recipeHandlerSieve = new RecipeHandlerSieve();
		API.registerRecipeHandler(recipeHandlerSieve);
		API.registerUsageHandler(recipeHandlerSieve);
		// Manual sieve metadata 0 through 11 plus the two sieve machines, 14 stacks with
		// priorities 14 down to 1.
		registerCatalysts(recipeHandlerSieve
				, new ItemStack(ContentRegistry.blockManualSieve, 1, 0)
				, new ItemStack(ContentRegistry.blockManualSieve, 1, 1)
				, new ItemStack(ContentRegistry.blockManualSieve, 1, 2)
				, new ItemStack(ContentRegistry.blockManualSieve, 1, 3)
				, new ItemStack(ContentRegistry.blockManualSieve, 1, 4)
				, new ItemStack(ContentRegistry.blockManualSieve, 1, 5)
				, new ItemStack(ContentRegistry.blockManualSieve, 1, 6)
				, new ItemStack(ContentRegistry.blockManualSieve, 1, 7)
				, new ItemStack(ContentRegistry.blockManualSieve, 1, 8)
				, new ItemStack(ContentRegistry.blockManualSieve, 1, 9)
				, new ItemStack(ContentRegistry.blockManualSieve, 1, 10)
				, new ItemStack(ContentRegistry.blockManualSieve, 1, 11)
				, new ItemStack(ContentRegistry.blockMachineSieve, 1, 0)
				, new ItemStack(ContentRegistry.blockMachineAdvancedSieve, 1, 0));

		RecipeHandlerCrucible recipeHandlerCrucible = new RecipeHandlerCrucible();
		API.registerRecipeHandler(recipeHandlerCrucible);
		API.registerUsageHandler(recipeHandlerCrucible);

		// Only crucible metadata 1 and 2 are listed as catalysts.
		registerCatalysts(recipeHandlerCrucible
				, new ItemStack(ContentRegistry.blockCrucible, 1, 1)
				, new ItemStack(ContentRegistry.blockCrucible, 1, 2));

		RecipeHandlerCompressor recipeHandlerCompressor = new RecipeHandlerCompressor();
		API.registerRecipeHandler(recipeHandlerCompressor);
		API.registerUsageHandler(recipeHandlerCompressor);

		registerCatalysts(recipeHandlerCompressor
				, new ItemStack(ContentRegistry.blockMachineCompressor, 1, 0));

		RecipeHandlerBarrel recipeHandlerBarrel = new RecipeHandlerBarrel();
		API.registerRecipeHandler(recipeHandlerBarrel);
		API.registerUsageHandler(recipeHandlerBarrel);

		// Barrel metadata 0 through 6, seven stacks with priorities 7 down to 1.
		registerCatalysts(recipeHandlerBarrel
				, new ItemStack(ContentRegistry.blockBarrel, 1, 0)
				, new ItemStack(ContentRegistry.blockBarrel, 1, 1)
				, new ItemStack(ContentRegistry.blockBarrel, 1, 2)
				, new ItemStack(ContentRegistry.blockBarrel, 1, 3)
				, new ItemStack(ContentRegistry.blockBarrel, 1, 4)
				, new ItemStack(ContentRegistry.blockBarrel, 1, 5)
				, new ItemStack(ContentRegistry.blockBarrel, 1, 6));

		RecipeHandlerComposter recipeHandlerComposter = new RecipeHandlerComposter();
		API.registerRecipeHandler(recipeHandlerComposter);
		API.registerUsageHandler(recipeHandlerComposter);
		API.registerGuiOverlay(GuiContainerMachineCompressor.class, "composter");

		registerCatalysts(recipeHandlerComposter
				, new ItemStack(ContentRegistry.blockComposter, 1, 0));
	}

	/**
	 * Sends one message per handler naming its class, a tab icon stack, a width of 166, a height
	 * and the maximum recipes per page. It does not use catalystMap, so it works whether or not
	 * loadConfig has run.
	 */
	public static void sendHandlerInfo() {
		registerHandler(RecipeHandlerHammer.class.getName()
				, new ItemStack(ContentRegistry.itemHammerIron)
				, 166, 65, 2);
		registerHandler(RecipeHandlerSieve.class.getName()
				, new ItemStack(ContentRegistry.blockManualSieve, 1, 0)
				, 166, 138, 1);
		registerHandler(RecipeHandlerCrucible.class.getName()
				, new ItemStack(ContentRegistry.blockCrucible, 1, 1)
				, 166, 66, 2);
		registerHandler(RecipeHandlerBarrel.class.getName()
				, new ItemStack(ContentRegistry.blockBarrel, 1, 0)
				, 166, 66, 2);
		registerHandler(RecipeHandlerComposter.class.getName()
				, new ItemStack(ContentRegistry.blockComposter, 1, 0)
				, 166, 137, 1);
		registerHandler(RecipeHandlerCompressor.class.getName()
				, new ItemStack(ContentRegistry.blockMachineCompressor, 1, 0)
				, 166, 65, 5);
	}

	/**
	 * Passes null as the instance to get, which only works because the field is static. Any of the
	 * caught reflection failures is logged as a warning and leaves catalystMap null instead of
	 * throwing.
	 */
	private static void bruteforceCatalystMap() {
		try {
			Field field = RecipeCatalysts.class.getDeclaredField("recipeCatalystMap");
			field.setAccessible(true);
			catalystMap = (Map<String, CatalystInfoList>)field.get(null);
		} catch (ClassCastException | IllegalArgumentException | NoSuchFieldException e) {
			ExAeterno.LOGGER.warn("Unable to bruteforce NEI Catalysts registry due to search method inconsistency.");
		} catch (SecurityException | IllegalAccessException e) {
			ExAeterno.LOGGER.warn("Unable to bruteforce NEI Catalysts registry due to security reasons.");
		}
	}

	/**
	 * Builds the NBT payload NEI reads from the registerHandlerInfo message; a null icon simply
	 * leaves out the itemName key.
	 */
	private static void registerHandler(String handlerID
			, ItemStack stackIcon
			, int width, int height, int maxRecipesPerPage) {

		NBTTagCompound handlerIMC = new NBTTagCompound();
		handlerIMC.func_74778_a("handler", handlerID);
		handlerIMC.func_74778_a("modId", "ExAeterno");
		handlerIMC.func_74778_a("modName", "Ex Aeterno");

		if (stackIcon != null) {
			// The icon name is ExAeterno, a colon, the item's name minus its first five
			// characters, a colon and the stack's damage value.
			handlerIMC.func_74778_a("itemName"
					, "ExAeterno:"
					+ stackIcon.func_77973_b().func_77658_a().substring(5)
					+ ":" + stackIcon.func_77960_j());
		}

		handlerIMC.func_74757_a("modRequired", true);
		handlerIMC.func_74768_a("handlerWidth", width);
		handlerIMC.func_74768_a("handlerHeight", height);
		handlerIMC.func_74768_a("maxRecipesPerPage", maxRecipesPerPage);
		// Addressed to the NotEnoughItems mod id; nothing comes back and no result is checked.
		FMLInterModComms.sendMessage("NotEnoughItems", "registerHandlerInfo", handlerIMC);
	}

	/**
	 * Each stack gets priority length minus index, so with three stacks the first gets 3 and the
	 * last gets 1. The new list replaces any list NEI already held under this handler's overlay
	 * identifier rather than adding to it. Does nothing when catalystMap is null.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static void registerCatalysts(IRecipeHandler handler, ItemStack... catalystStacks) {
		if (catalystMap != null) {
			CatalystInfoList list = new CatalystInfoList(handler.getOverlayIdentifier());

			for (int i = 0; i != catalystStacks.length; i++) {
				list.add(new CatalystInfo(catalystStacks[i], catalystStacks.length - i));
			}

			catalystMap.put(handler.getOverlayIdentifier(), list);
		}
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static void registerCatalysts(IRecipeHandler handler, Item... catalystItems) {
		if (catalystMap != null) {
			CatalystInfoList list = new CatalystInfoList(handler.getOverlayIdentifier());

			for (int i = 0; i != catalystItems.length; i++) {
				list.add(new CatalystInfo(new ItemStack(catalystItems[i]), catalystItems.length - i));
			}

			catalystMap.put(handler.getOverlayIdentifier(), list);
		}
	}
}
