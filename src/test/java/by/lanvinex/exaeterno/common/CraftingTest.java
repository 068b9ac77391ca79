/*
 * Checks the recipes, smelting entries and fuel values the mod registers at startup by reading the
 * registry's shaped and smelting lists directly, with no crafting grid involved. takes() decides
 * whether one recipe slot accepts a stack. craftFilled() and smelt() use it to find the output for
 * a stack placed in every slot of a grid, or fed to a furnace. assertStack() then compares the
 * item, count and metadata of that output. The mod is started once for the class, so every test
 * reads the same registered lists.
 */
package by.lanvinex.exaeterno.common;

import static org.junit.Assert.*;

import by.lanvinex.exaeterno.common.recipes.EnumOre;
import by.lanvinex.exaeterno.example.Start;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;
import java.util.Collections;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.BeforeClass;
import org.junit.Test;

public class CraftingTest {

	@BeforeClass
	public static void startMod() throws Exception {
		// Runs once before any test. Each run gets a fresh temporary directory for the mod's
		// files.
		Start.start(Side.SERVER, Files.createTempDirectory("crafting").toFile(), Collections.<String>emptyList());
	}

	// A recipe slot takes a stack as the host's crafting grid does: same item, same metadata or the wildcard.
	private static boolean takes(ItemStack slot, ItemStack offered) {
		// A null slot is an empty cell of the pattern and never takes anything, so a recipe with a
		// gap never matches a filled grid. A slot with the wildcard metadata takes the item at any
		// metadata.
		return slot != null && slot.func_77973_b() == offered.func_77973_b()
				&& (slot.func_77960_j() == GameRegistry.WILDCARD || slot.func_77960_j() == offered.func_77960_j());
	}

	// The output of the shaped recipe whose every slot of a full rows x cols grid takes the stack.
	private static ItemStack craftFilled(int rows, int cols, ItemStack offered) {
		for (GameRegistry.CraftingRecipe recipe : GameRegistry.SHAPED_RECIPES) {
			// The grid size comes from the pattern: its number of rows and the length of its first
			// row. A 2x2 recipe is never returned when a 3x3 grid is asked for.
			boolean fits = recipe.pattern.size() == rows && recipe.pattern.get(0).length() == cols;
			// The &= keeps looping after a mismatch, but the result stays false, so every input
			// slot must take the stack.
			for (ItemStack slot : recipe.inputs) fits &= takes(slot, offered);
			// The first fitting recipe in registry order wins, so a later recipe that would also
			// fit is never seen.
			if (fits) return recipe.output;
		}
		// Returning null for no match is what lets the dirt case in the dictionary test use
		// assertNull.
		return null;
	}

	private static ItemStack smelt(ItemStack offered) {
		// Same first-match rule as the shaped search, applied to furnace inputs.
		for (GameRegistry.SmeltingRecipe recipe : GameRegistry.SMELTING_RECIPES)
			if (takes(recipe.input, offered)) return recipe.output;
		return null;
	}

	/**
	 * The block is turned into its item form because a stack's item is what gets compared.
	 */
	private static void assertStack(Block block, int size, int meta, ItemStack stack) {
		assertStack(Item.func_150898_a(block), size, meta, stack);
	}

	private static void assertStack(Item item, int size, int meta, ItemStack stack) {
		assertNotNull(stack);
		assertEquals(item, stack.func_77973_b());
		assertEquals(size, stack.field_77994_a);
		assertEquals(meta, stack.func_77960_j());
	}

	@Test
	public void smallStonesCraftCobblestoneCrucibleFiresAndWoodenBarrelsBurn() {
		// Four small stones (resource metadata 0) filling a 2x2 grid must give exactly one
		// cobblestone.
		assertStack(Blocks.field_150347_e, 1, 0, craftFilled(2, 2, new ItemStack(ContentRegistry.itemResource, 1, 0)));
		// Smelting the unfired crucible (metadata 0) yields the fired one (metadata 1).
		assertStack(ContentRegistry.blockCrucible, 1, 1, smelt(new ItemStack(ContentRegistry.blockCrucible, 1, 0)));
		// The wooden barrel at metadata 0 burns for 300. Plain stone reports 0, meaning it is no
		// fuel at all.
		assertEquals(300, GameRegistry.getFuelValue(new ItemStack(ContentRegistry.blockBarrel, 1, 0)));
		assertEquals(0, GameRegistry.getFuelValue(new ItemStack(Blocks.field_150348_b)));
		// the stone barrel does not burn; small coal (resource metadata 3) does
		assertEquals(0, GameRegistry.getFuelValue(new ItemStack(ContentRegistry.blockBarrel, 1, 6)));
		assertEquals(200, GameRegistry.getFuelValue(new ItemStack(ContentRegistry.itemResource, 1, 3)));
	}

	@Test
	public void ingredientsComeFromTheDictionaryOrFallBackToTheBlock() {
		// Nine of the same block in a 3x3 grid give one compressed block: cobblestone gives
		// metadata 2 and gravel gives metadata 4. The gravel recipe also takes gravel at metadata
		// 3, while the dirt recipe takes only metadata 0, so dirt at metadata 2 finds nothing.
		assertStack(ContentRegistry.blockCompressed, 1, 2, craftFilled(3, 3, new ItemStack(Blocks.field_150347_e)));
		assertStack(ContentRegistry.blockCompressed, 1, 4, craftFilled(3, 3, new ItemStack(Blocks.field_150351_n, 1, 3)));
		assertStack(ContentRegistry.blockCompressed, 1, 0, craftFilled(3, 3, new ItemStack(Blocks.field_150346_d, 1, 0)));
		assertNull(craftFilled(3, 3, new ItemStack(Blocks.field_150346_d, 1, 2)));
	}

	@Test
	public void oreBlocksCraftFromFourPiecesAndSmeltOnlyWhereAnIngotIsInTheDictionary() {
		Item iron = ContentRegistry.itemOres.get(EnumOre.IRON);
		Block ironBlock = ContentRegistry.blockOres.get(EnumOre.IRON);
		// Iron pieces at metadata 0, 1 and 2 each make the ore block of the same metadata from a
		// 2x2 grid, and each of those blocks smelts to one item of metadata 0. Copper blocks have
		// no smelting entry at all.
		for (int meta = 0; meta < 3; meta++) {
			assertStack(ironBlock, 1, meta, craftFilled(2, 2, new ItemStack(iron, 1, meta)));
			assertStack(Items.field_151042_j, 1, 0, smelt(new ItemStack(ironBlock, 1, meta)));
		}
		assertNull(smelt(new ItemStack(ContentRegistry.blockOres.get(EnumOre.COPPER), 1, 0)));
	}

	@Test
	public void anyWoodenBarrelMakesTheStoneBarrel() {
		// Wooden barrel metadata 0 to 5 are each checked on their own. The |= makes one matching
		// recipe enough for each metadata.
		for (int meta = 0; meta < 6; meta++) {
			boolean found = false;
			// A match needs the output to be barrel metadata 6 and the recipe's 'B' key to take
			// this barrel. A recipe without a 'B' key gives a null slot, which takes() rejects.
			for (GameRegistry.CraftingRecipe recipe : GameRegistry.SHAPED_RECIPES)
				found |= recipe.output.func_77973_b() == Item.func_150898_a(ContentRegistry.blockBarrel) && recipe.output.func_77960_j() == 6
						&& takes(recipe.keys.get('B'), new ItemStack(ContentRegistry.blockBarrel, 1, meta));
			assertTrue("barrel " + meta, found);
		}
	}
}
