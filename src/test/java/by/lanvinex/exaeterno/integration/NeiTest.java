/*
 * Checks that, with the mod started on the client side and NotEnoughItems named, the mod's recipe
 * pages answer NEI lookups. Every registered crafting handler is asked for recipes that make one
 * item, and every usage handler for the uses of another. The pages whose overlay identifiers
 * belong to the hammer, sieve, composter and barrel are then checked for their expected contents,
 * and the hammer and sieve catalysts are read from RecipeCatalysts.
 */
package by.lanvinex.exaeterno.integration;

import static org.junit.Assert.*;

import by.lanvinex.exaeterno.common.ContentRegistry;
import by.lanvinex.exaeterno.example.Start;

import codechicken.nei.PositionedStack;
import codechicken.nei.api.API;
import codechicken.nei.recipe.ICraftingHandler;
import codechicken.nei.recipe.IUsageHandler;
import codechicken.nei.recipe.RecipeCatalysts;
import codechicken.nei.recipe.TemplateRecipeHandler;

import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;
import java.util.Collections;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.BeforeClass;
import org.junit.Test;

public class NeiTest {
	@BeforeClass
	public static void startMod() throws Exception {
		Start.start(Side.CLIENT, Files.createTempDirectory("exaeterno").toFile(), Collections.singletonList("NotEnoughItems"));
	}

	/**
	 * Returns true at the first alternative of any positioned stack whose item is the target's. A
	 * target that is not an Item is cast to Block and turned into its item first, so any other
	 * type throws ClassCastException.
	 */
	private static boolean has(java.util.List<PositionedStack> stacks, Object item) {
		for (PositionedStack stack : stacks)
			for (ItemStack option : stack.items)
				if (option.func_77973_b() == (item instanceof Item ? item : Item.func_150898_a((net.minecraft.block.Block) item)))
					return true;
		return false;
	}

	@Test
	public void hammerAndSievePagesAnswerLookupsAndHaveCatalysts() {
		boolean hammerFound = false, sieveFound = false;
		// Each answer is cast to TemplateRecipeHandler to reach its overlay identifier and recipe
		// list. Only the hammer page is searched, and it is searched across all of its recipes.
		for (ICraftingHandler handler : API.craftingHandlers) {
			TemplateRecipeHandler page = (TemplateRecipeHandler) handler.getRecipeHandler("item", new ItemStack(Blocks.field_150351_n));
			if (page.getOverlayIdentifier().equals("exaeterno.hammer"))
				for (int i = 0; i != page.numRecipes(); i++)
					hammerFound |= has(page.arecipes.get(i).getIngredients(), Blocks.field_150347_e);
		}
		for (IUsageHandler handler : API.usageHandlers) {
			TemplateRecipeHandler page = (TemplateRecipeHandler) handler.getUsageHandler("item", new ItemStack(Blocks.field_150346_d));
			if (page.getOverlayIdentifier().equals("exaeterno.sieve"))
				sieveFound |= page.numRecipes() > 0 && has(page.arecipes.get(0).getOtherStacks(), ContentRegistry.itemResource);
			// dirt is the composter's output, not its input; milk's barrel recipe is listed once
			if (page.getOverlayIdentifier().equals("exaeterno.composter"))
				assertEquals(0, page.numRecipes());
			// The barrel check asks the registered handler afresh for a different item instead of
			// reading the page it already has.
			if (page.getOverlayIdentifier().equals("exaeterno.barrel"))
				assertEquals(1, handler.getUsageHandler("item", new ItemStack(Items.field_151117_aB)).numRecipes());
		}
		assertTrue(hammerFound);
		assertTrue(sieveFound);
		// Only the first hammer catalyst is compared, while for the sieve a non-null catalyst list
		// is enough.
		assertSame(ContentRegistry.itemHammerWood, RecipeCatalysts.getRecipeCatalysts("exaeterno.hammer").get(0).getStack().func_77973_b());
		assertNotNull(RecipeCatalysts.getRecipeCatalysts("exaeterno.sieve"));
	}
}
