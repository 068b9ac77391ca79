/*
 * Starts the mod with MineTweaker3 in the loaded list and drives the registered script classes by
 * reflection, checking that script changes to RecipeRegistry take effect and that
 * MineTweakerAPI.reload undoes them. call() finds a class by its script name and invokes a
 * matching static @ZenMethod, the same entry points a script uses, and failures are read back from
 * MineTweakerAPI.ERRORS. reload also runs after each test, so each test's script changes are
 * rolled back before the next.
 */
package by.lanvinex.exaeterno.integration;

import static org.junit.Assert.*;

import by.lanvinex.exaeterno.common.RecipeRegistry;
import by.lanvinex.exaeterno.common.recipes.RecipeWeightedStack;
import by.lanvinex.exaeterno.example.Start;

import cpw.mods.fml.relauncher.Side;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import minetweaker.MineTweakerAPI;
import minetweaker.api.item.IItemStack;
import minetweaker.api.item.WeightedItemStack;
import minetweaker.api.minecraft.MineTweakerMC;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import stanhebben.zenscript.annotations.ZenMethod;

public class MineTweakerTest {

	@BeforeClass
	public static void startMod() throws Exception {
		Start.start(Side.SERVER, Files.createTempDirectory("minetweaker").toFile(), Collections.singletonList("MineTweaker3"));
	}

	@After
	public void reload() {
		MineTweakerAPI.reload();
	}

	/** Calls a @ZenMethod of a registered script class by its script name, as a script does. */
	private static Object call(String zenClass, String method, Object... args) throws Exception {
		// The first public method with this name, the annotation and the same parameter count
		// wins, so overloads that differ only in parameter types are not told apart; the null
		// receiver allows only static methods.
		for (Method m : MineTweakerAPI.CLASSES.get(zenClass).getMethods())
			if (m.getName().equals(method) && m.isAnnotationPresent(ZenMethod.class) && m.getParameterTypes().length == args.length)
				return m.invoke(null, args);
		throw new NoSuchMethodException(zenClass + "." + method);
	}

	private static IItemStack item(ItemStack stack) {
		return MineTweakerMC.getIItemStack(stack);
	}

	private static void addSieveRecipe(String id, ItemStack input, ItemStack output, float percent) throws Exception {
		// One input and one output weighted at percent.
		call("mods.exaeterno.sieve", "addRecipe", id, new IItemStack[] { item(input) },
				new WeightedItemStack[] { new WeightedItemStack(item(output), percent) });
	}

	private static String lastError() {
		// Reads the latest entry and throws IndexOutOfBoundsException when no error was logged.
		return MineTweakerAPI.ERRORS.get(MineTweakerAPI.ERRORS.size() - 1);
	}

	@Test
	public void scriptAddsASieveRecipeRemovesTheGravelHammerRecipeAndReloadUndoesBoth() throws Exception {
		// Exactly these six script classes are registered.
		assertEquals(new HashSet<String>(Arrays.asList("mods.exaeterno.sieve", "mods.exaeterno.hammer", "mods.exaeterno.crucible",
				"mods.exaeterno.barrel", "mods.exaeterno.composter", "mods.exaeterno.heatsources")), MineTweakerAPI.CLASSES.keySet());
		// Kept to check by identity that reload puts back the very same object.
		RecipeWeightedStack gravel = RecipeRegistry.HAMMER.getRecipe("gravel");

		addSieveRecipe("cobblestone", new ItemStack(Blocks.field_150347_e), new ItemStack(Items.field_151145_ak), 50F);
		call("mods.exaeterno.hammer", "removeRecipe", "gravel");
		call("mods.exaeterno.crucible", "addBlockRecipe", "scriptHellrock", item(new ItemStack(Blocks.field_150424_aL)), 250F,
				MineTweakerMC.getILiquidStack(new FluidStack(FluidRegistry.LAVA, 1000)), 1F);
		assertSame(FluidRegistry.LAVA, RecipeRegistry.CRUCIBLE.getRecipe("scriptHellrock").getOutputFluid());
		// removeAnyMeta removes the entry for metadata 0 as well.
		call("mods.exaeterno.heatsources", "removeAnyMeta", item(new ItemStack(Blocks.field_150478_aa)));
		assertNull(RecipeRegistry.getHeatSource(Blocks.field_150478_aa, 0));

		assertEquals("cobblestone", call("mods.exaeterno.sieve", "getRecipeID", item(new ItemStack(Blocks.field_150347_e))));
		RecipeWeightedStack added = RecipeRegistry.SIEVE.getRecipe("cobblestone");
		assertEquals(Items.field_151145_ak, added.getOutputItems().get(0).getKey().func_77973_b());
		assertEquals(50F, added.getOutputItems().get(0).getValue(), 0F);
		// The removed hammer recipe no longer answers getRecipeID for its input.
		assertNull(call("mods.exaeterno.hammer", "getRecipeID", item(new ItemStack(Blocks.field_150351_n))));

		// reload drops both added recipes and puts back the removed hammer recipe and the heat
		// source at 1F.
		MineTweakerAPI.reload();
		assertNull(RecipeRegistry.SIEVE.getRecipe("cobblestone"));
		assertNull(RecipeRegistry.CRUCIBLE.getRecipe("scriptHellrock"));
		assertSame(gravel, RecipeRegistry.HAMMER.getRecipe("gravel"));
		assertEquals(1F, RecipeRegistry.getHeatSource(Blocks.field_150478_aa, 0).getHeatValue(), 0F);
	}

	@Test
	public void reloadRestoresARecipeTheScriptTriedToAddAgainAndThenReplaced() throws Exception {
		RecipeWeightedStack dirt = RecipeRegistry.SIEVE.getRecipe("dirt");
		addSieveRecipe("dirt", new ItemStack(Blocks.field_150347_e), new ItemStack(Items.field_151145_ak), 50F);
		// Adding an id that already exists leaves the old recipe in place.
		assertSame(dirt, RecipeRegistry.SIEVE.getRecipe("dirt"));
		call("mods.exaeterno.sieve", "removeRecipe", "dirt");
		addSieveRecipe("dirt", new ItemStack(Blocks.field_150347_e), new ItemStack(Items.field_151145_ak), 50F);
		// After removal the same add goes through and replaces it.
		assertNotSame(dirt, RecipeRegistry.SIEVE.getRecipe("dirt"));

		MineTweakerAPI.reload();
		// Reload undoes both the add and the removal, restoring the original object, not an equal
		// copy.
		assertSame(dirt, RecipeRegistry.SIEVE.getRecipe("dirt"));
	}

	@Test
	public void reloadPutsBackAChangedHeatAndNothingForARemovalThatFoundNone() throws Exception {
		call("mods.exaeterno.heatsources", "addAnyMeta", item(new ItemStack(Blocks.field_150478_aa)), 5F);
		assertEquals(5F, RecipeRegistry.getHeatSource(Blocks.field_150478_aa, 0).getHeatValue(), 0F);
		// A removal for a block with no heat source, for which reload must add nothing.
		call("mods.exaeterno.heatsources", "remove", item(new ItemStack(Blocks.field_150347_e)));

		MineTweakerAPI.reload();
		assertEquals(1F, RecipeRegistry.getHeatSource(Blocks.field_150478_aa, 0).getHeatValue(), 0F);
		assertNull(RecipeRegistry.getHeatSource(Blocks.field_150347_e, 0));
	}

	@Test
	public void unknownRecipeIdOrNonBlockItemLogsItsErrorAndChangesNothing() throws Exception {
		int heatSources = RecipeRegistry.HEAT_REGISTRY.size();
		call("mods.exaeterno.hammer", "removeRecipe", "nosuchrecipe");
		// The error message names the unknown id.
		assertEquals("ExAeterno recipe nosuchrecipe not found", lastError());
		call("mods.exaeterno.heatsources", "add", item(new ItemStack(Items.field_151055_y)), 2F);
		// An item with no linked block is refused with its own message.
		assertEquals("HeatSource has invalid input item, it's null or doesn't have linked Block!", lastError());
		assertEquals(heatSources, RecipeRegistry.HEAT_REGISTRY.size());
		assertNull(RecipeRegistry.getHeatSource(Blocks.field_150350_a, 0));
		// Failed calls record no action for reload to undo.
		assertTrue(MineTweakerAPI.ACTIONS.isEmpty());
	}
}
