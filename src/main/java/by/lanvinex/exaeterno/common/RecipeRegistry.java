/*
 * Builds the mod's recipe data and answers lookups over it. registerRecipes adds vanilla crafting
 * and smelting recipes through GameRegistry and installs a fuel handler. It also fills static
 * registries: weighted-output tables for the sieve, heavy sieve, hammer and heavy hammer, tables
 * for the crucible, barrel, composter and compressor, and a list of heat sources. The static
 * lookup methods scan those tables and return the ID of the first recipe that matches a stack, or
 * null. Content-registry fields and ore-dictionary entries are read when registerRecipes runs, so
 * they must be set up before it, and the lookups only see what it has added.
 */
package by.lanvinex.exaeterno.common;

import by.lanvinex.exaeterno.common.block.BlockRecycleableOre;
import by.lanvinex.exaeterno.common.item.ItemRecycleableOre;
import by.lanvinex.exaeterno.common.recipes.EnumOre;
import by.lanvinex.exaeterno.common.recipes.HeatSource;
import by.lanvinex.exaeterno.common.recipes.RecipeBarrel;
import by.lanvinex.exaeterno.common.recipes.RecipeBlob;
import by.lanvinex.exaeterno.common.recipes.RecipeComposter;
import by.lanvinex.exaeterno.common.recipes.RecipeCompressor;
import by.lanvinex.exaeterno.common.recipes.RecipeCrucible;
import by.lanvinex.exaeterno.common.recipes.RecipeWeightedStack;

import cpw.mods.fml.common.IFuelHandler;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.oredict.OreDictionary;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Every registry is a static field, so all callers share one set of tables; the instance method
 * registerRecipes only writes into them.
 */
public class RecipeRegistry {
  /**
   * Ordered list of heat sources; getHeatSource returns the first entry that applies, so an
   * earlier entry wins when two cover the same block.
   */
  public static final List<HeatSource> HEAT_REGISTRY = new ArrayList<>();
  /**
   * Each blob holds recipes by string ID, as the Map<String, ...> that getWeightedRecipeID
   * receives from getRecipes shows; the sieve and hammer blobs hold weighted-output recipes.
   */
  public static RecipeBlob<RecipeWeightedStack> SIEVE = new RecipeBlob<>();
  public static RecipeBlob<RecipeWeightedStack> HEAVY_SIEVE = new RecipeBlob<>();
  public static RecipeBlob<RecipeWeightedStack> HAMMER = new RecipeBlob<>();
  public static RecipeBlob<RecipeWeightedStack> HEAVY_HAMMER = new RecipeBlob<>();
  /**
   * The crucible, barrel, composter and compressor tables each keep their own recipe type and are
   * scanned by their own lookup method.
   */
  public static RecipeBlob<RecipeCrucible> CRUCIBLE = new RecipeBlob<>();
  public static RecipeBlob<RecipeBarrel> BARREL = new RecipeBlob<>();
  public static RecipeBlob<RecipeComposter> COMPOSTER = new RecipeBlob<>();
  public static RecipeBlob<RecipeCompressor> COMPRESSOR = new RecipeBlob<>();
  /**
   * These two barrel recipes are only kept in fields and are never added to BARREL, so
   * getBarrelRecipeID cannot return them; both stay null until registerRecipes runs.
   */
  public static RecipeBarrel barrelRecipe_Lava2Obsidian;
  public static RecipeBarrel barrelRecipe_Water2WitchWater;

  /**
   * Registers the crafting, smelting, fuel and machine recipes of the mod.
   */
  public void registerRecipes() {
    // Per-ore pass over each recyclable ore: it links the three item forms (metadata 0, 1, 2) to
    // the block of the same metadata through crafting, smelting, hammering and compressing.
    for (EnumOre oreType : EnumOre.values()) {
      if (oreType.isRecycleableOre()) {
        BlockRecycleableOre blockOre = ContentRegistry.blockOres.get(oreType);
        ItemRecycleableOre itemOre = ContentRegistry.itemOres.get(oreType);

        // An ore missing either its block or its item in the content registry is skipped here and
        // gets none of these recipes.
        if (blockOre != null && itemOre != null) {
          ItemStack blockGravelOre = new ItemStack(blockOre, 1, 0);
          ItemStack blockSandOre = new ItemStack(blockOre, 1, 1);
          ItemStack blockDustOre = new ItemStack(blockOre, 1, 2);

          // Four pieces of item metadata n craft one block of metadata n; the compressor entries
          // further down use the same stacks of four.
          GameRegistry.addShapedRecipe(blockGravelOre, "XX", "XX", 'X', new ItemStack(itemOre, 1, 0));
          GameRegistry.addShapedRecipe(blockSandOre, "XX", "XX", 'X', new ItemStack(itemOre, 1, 1));
          GameRegistry.addShapedRecipe(blockDustOre, "XX", "XX", 'X', new ItemStack(itemOre, 1, 2));

          // Both checks are needed: a name can exist in the ore dictionary with no stacks under
          // it, and get(0) on an empty list would throw. The first registered ingot is the result,
          // so which stack comes out depends on registration order.
          if (OreDictionary.doesOreNameExist(oreType.getIngotName())) {
            List<ItemStack> smeltingStacks = OreDictionary.getOres(oreType.getIngotName());
            if (!smeltingStacks.isEmpty()) {
              GameRegistry.addSmelting(blockGravelOre, smeltingStacks.get(0), 0.0F);
              GameRegistry.addSmelting(blockSandOre, smeltingStacks.get(0), 0.0F);
              GameRegistry.addSmelting(blockDustOre, smeltingStacks.get(0), 0.0F);
            }
          }

          if (OreDictionary.doesOreNameExist(oreType.getOreName())) {
            if (!OreDictionary.getOres(oreType.getOreName()).isEmpty()) {
              // Hammering a block found under the ore's dictionary name yields metadata-0 pieces:
              // four at chance 100, then one each at 50 and 5, at most six. The ore name is passed
              // as both the recipe ID and the input.
              HAMMER.addRecipe(new RecipeWeightedStack(oreType.getOreName(), oreType.getOreName())
                .addOutputItem(new ItemStack(itemOre, 4, 0), 100.0F)
                .addOutputItem(new ItemStack(itemOre, 1, 0), 50.0F)
                .addOutputItem(new ItemStack(itemOre, 1, 0), 5.0F));
            }
          }

          // Each hammer step moves one form along: the metadata-0 block gives metadata-1 pieces
          // and the metadata-1 block gives metadata-2 pieces, with the same counts of 4, 1 and 1.
          HAMMER.addRecipe(new RecipeWeightedStack("OreGravel" + oreType.getName(), blockGravelOre)
            .addOutputItem(new ItemStack(itemOre, 4, 1), 100.0F)
            .addOutputItem(new ItemStack(itemOre, 1, 1), 50.0F)
            .addOutputItem(new ItemStack(itemOre, 1, 1), 5.0F));

          HAMMER.addRecipe(new RecipeWeightedStack("OreSand" + oreType.getName(), blockSandOre)
            .addOutputItem(new ItemStack(itemOre, 4, 2), 100.0F)
            .addOutputItem(new ItemStack(itemOre, 1, 2), 50.0F)
            .addOutputItem(new ItemStack(itemOre, 1, 2), 5.0F));

          // IDs are the ore name with a form prefix, so each ore gets three distinct compressor
          // entries; four pieces of metadata n compress into the block of metadata n.
          COMPRESSOR.addRecipe(new RecipeCompressor("OreGravel" + oreType.getName(), new ItemStack(itemOre, 4, 0), blockGravelOre));
          COMPRESSOR.addRecipe(new RecipeCompressor("OreSand" + oreType.getName(), new ItemStack(itemOre, 4, 1), blockSandOre));
          COMPRESSOR.addRecipe(new RecipeCompressor("OreDust" + oreType.getName(), new ItemStack(itemOre, 4, 2), blockDustOre));
        }
      }
    }

    // Tool recipes for crooks, the five hammer tiers and their compressed forms. fromOredict picks
    // the first ore-dictionary stack for each ingredient name and otherwise falls back to the
    // given vanilla item or block.
    GameRegistry.addShapedRecipe(new ItemStack(ContentRegistry.itemCrookWood), "SS", " S", " S", 'S', fromOredict("stickWood", Items.field_151055_y));
    GameRegistry.addShapedRecipe(new ItemStack(ContentRegistry.itemCrookBone), "SS", " S", " S", 'S', Items.field_151103_aS);

    // The hammer pattern places two material pieces beside the top of a diagonal handle of two
    // sticks.
    GameRegistry.addShapedRecipe(new ItemStack(ContentRegistry.itemHammerWood), " R ", " SR", "S  ", 'R', fromOredict("plankWood", Blocks.field_150344_f), 'S', fromOredict("stickWood", Items.field_151055_y));
    GameRegistry.addShapedRecipe(new ItemStack(ContentRegistry.itemHammerStone), " R ", " SR", "S  ", 'R', fromOredict("cobblestone", Blocks.field_150347_e), 'S', fromOredict("stickWood", Items.field_151055_y));
    GameRegistry.addShapedRecipe(new ItemStack(ContentRegistry.itemHammerIron), " R ", " SR", "S  ", 'R', fromOredict("ingotIron", Items.field_151042_j), 'S', fromOredict("stickWood", Items.field_151055_y));
    GameRegistry.addShapedRecipe(new ItemStack(ContentRegistry.itemHammerGold), " R ", " SR", "S  ", 'R', fromOredict("ingotGold", Items.field_151043_k), 'S', fromOredict("stickWood", Items.field_151055_y));
    GameRegistry.addShapedRecipe(new ItemStack(ContentRegistry.itemHammerDiamond), " R ", " SR", "S  ", 'R', fromOredict("gemDiamond", Items.field_151045_i), 'S', fromOredict("stickWood", Items.field_151055_y));

    // Each compressed hammer takes a full grid of nine hammers of the same tier.
    GameRegistry.addShapedRecipe(new ItemStack(ContentRegistry.itemCompressedHammerWood), "HHH", "HHH", "HHH", 'H', ContentRegistry.itemHammerWood);
    GameRegistry.addShapedRecipe(new ItemStack(ContentRegistry.itemCompressedHammerStone), "HHH", "HHH", "HHH", 'H', ContentRegistry.itemHammerStone);
    GameRegistry.addShapedRecipe(new ItemStack(ContentRegistry.itemCompressedHammerIron), "HHH", "HHH", "HHH", 'H', ContentRegistry.itemHammerIron);
    GameRegistry.addShapedRecipe(new ItemStack(ContentRegistry.itemCompressedHammerGold), "HHH", "HHH", "HHH", 'H', ContentRegistry.itemHammerGold);
    GameRegistry.addShapedRecipe(new ItemStack(ContentRegistry.itemCompressedHammerDiamond), "HHH", "HHH", "HHH", 'H', ContentRegistry.itemHammerDiamond);

    // itemResource metadata 3 trades eight-for-one with Items.field_151044_h in both directions,
    // and the fuel handler below gives each piece a burn time of 200.
    ItemStack smallCoal = new ItemStack(ContentRegistry.itemResource, 1, 3);
    GameRegistry.addShapedRecipe(new ItemStack(Blocks.field_150347_e), "RR", "RR", 'R', ContentRegistry.itemResource);
    GameRegistry.addShapelessRecipe(new ItemStack(ContentRegistry.itemResource, 8, 3), Items.field_151044_h);
    GameRegistry.addShapelessRecipe(new ItemStack(Items.field_151044_h), smallCoal, smallCoal, smallCoal, smallCoal, smallCoal, smallCoal, smallCoal, smallCoal);

    // Nine Items.field_151007_F make itemResource metadata 4, and four of those make metadata 5;
    // the sieve loop uses 4 for plank sieves and 5 for log sieves.
    GameRegistry.addShapedRecipe(new ItemStack(ContentRegistry.itemResource, 1, 4), "RRR", "RRR", "RRR", 'R', Items.field_151007_F);
    GameRegistry.addShapedRecipe(new ItemStack(ContentRegistry.itemResource, 1, 5), "RR", "RR", 'R', new ItemStack(ContentRegistry.itemResource, 1, 4));

    // itemResource metadata 7 is the shared ingredient of the crucible and of the metadata-6
    // barrel.
    GameRegistry.addShapelessRecipe(new ItemStack(ContentRegistry.itemResource, 1, 7), fromOredict("itemClay", Items.field_151119_aD), new ItemStack(Items.field_151100_aR, 1, 15));

    // Both blocks made from itemResource metadata 8 are inputs of the resource8 hammer recipe,
    // which breaks them back into metadata-8 pieces; the first is also the input of the ice2water
    // crucible recipe.
    GameRegistry.addShapedRecipe(new ItemStack(Blocks.field_150432_aD), "I I", " S ", "I I", 'I', new ItemStack(ContentRegistry.itemResource, 1, 8), 'S', Blocks.field_150354_m);
    GameRegistry.addShapedRecipe(new ItemStack(Blocks.field_150403_cj), "II", "II", 'I', new ItemStack(ContentRegistry.itemResource, 1, 8));

    // Smelting turns silkworm metadata 0 into metadata 1; the composter accepts both.
    GameRegistry.addSmelting(new ItemStack(ContentRegistry.itemSilkworm), new ItemStack(ContentRegistry.itemSilkworm, 1, 1), 0.0F);
    GameRegistry.addShapedRecipe(new ItemStack(Blocks.field_150347_e, 1, 0), "XX", "XX", 'X', new ItemStack(ContentRegistry.itemResource, 1, 0));

    // Compressed tiers: each even metadata (0, 2, 4, 6, 8) is nine base blocks and the next odd
    // metadata is nine of that, so one odd-tier block holds 81 base blocks, and the shapeless
    // recipes undo each step. Dirt and sand pass metadata 0 explicitly, so their fallback stacks
    // do not take the wildcard that the two-argument Block overload would give.
    GameRegistry.addShapedRecipe(new ItemStack(ContentRegistry.blockCompressed, 1, 0), "XXX", "XXX", "XXX", 'X', fromOredict("dirt", Blocks.field_150346_d, 0));
    GameRegistry.addShapedRecipe(new ItemStack(ContentRegistry.blockCompressed, 1, 1), "XXX", "XXX", "XXX", 'X', new ItemStack(ContentRegistry.blockCompressed, 1, 0));
    GameRegistry.addShapelessRecipe(new ItemStack(Blocks.field_150346_d, 9, 0), new ItemStack(ContentRegistry.blockCompressed, 1, 0));
    GameRegistry.addShapelessRecipe(new ItemStack(ContentRegistry.blockCompressed, 9, 0), new ItemStack(ContentRegistry.blockCompressed, 1, 1));

    GameRegistry.addShapedRecipe(new ItemStack(ContentRegistry.blockCompressed, 1, 2), "XXX", "XXX", "XXX", 'X', fromOredict("cobblestone", Blocks.field_150347_e));
    GameRegistry.addShapedRecipe(new ItemStack(ContentRegistry.blockCompressed, 1, 3), "XXX", "XXX", "XXX", 'X', new ItemStack(ContentRegistry.blockCompressed, 1, 2));
    GameRegistry.addShapelessRecipe(new ItemStack(Blocks.field_150347_e, 9, 0), new ItemStack(ContentRegistry.blockCompressed, 1, 2));
    GameRegistry.addShapelessRecipe(new ItemStack(ContentRegistry.blockCompressed, 9, 2), new ItemStack(ContentRegistry.blockCompressed, 1, 3));

    GameRegistry.addShapedRecipe(new ItemStack(ContentRegistry.blockCompressed, 1, 4), "XXX", "XXX", "XXX", 'X', fromOredict("gravel", Blocks.field_150351_n));
    GameRegistry.addShapedRecipe(new ItemStack(ContentRegistry.blockCompressed, 1, 5), "XXX", "XXX", "XXX", 'X', new ItemStack(ContentRegistry.blockCompressed, 1, 4));
    GameRegistry.addShapelessRecipe(new ItemStack(Blocks.field_150351_n, 9, 0), new ItemStack(ContentRegistry.blockCompressed, 1, 4));
    GameRegistry.addShapelessRecipe(new ItemStack(ContentRegistry.blockCompressed, 9, 4), new ItemStack(ContentRegistry.blockCompressed, 1, 5));

    GameRegistry.addShapedRecipe(new ItemStack(ContentRegistry.blockCompressed, 1, 6), "XXX", "XXX", "XXX", 'X', fromOredict("sand", Blocks.field_150354_m, 0));
    GameRegistry.addShapedRecipe(new ItemStack(ContentRegistry.blockCompressed, 1, 7), "XXX", "XXX", "XXX", 'X', new ItemStack(ContentRegistry.blockCompressed, 1, 6));
    GameRegistry.addShapelessRecipe(new ItemStack(Blocks.field_150354_m, 9, 0), new ItemStack(ContentRegistry.blockCompressed, 1, 6));
    GameRegistry.addShapelessRecipe(new ItemStack(ContentRegistry.blockCompressed, 9, 6), new ItemStack(ContentRegistry.blockCompressed, 1, 7));

    // blockDust is used directly, with no ore-dictionary name.
    GameRegistry.addShapedRecipe(new ItemStack(ContentRegistry.blockCompressed, 1, 8), "XXX", "XXX", "XXX", 'X', new ItemStack(ContentRegistry.blockDust));
    GameRegistry.addShapedRecipe(new ItemStack(ContentRegistry.blockCompressed, 1, 9), "XXX", "XXX", "XXX", 'X', new ItemStack(ContentRegistry.blockCompressed, 1, 8));
    GameRegistry.addShapelessRecipe(new ItemStack(ContentRegistry.blockDust, 9, 0), new ItemStack(ContentRegistry.blockCompressed, 1, 8));
    GameRegistry.addShapelessRecipe(new ItemStack(ContentRegistry.blockCompressed, 9, 8), new ItemStack(ContentRegistry.blockCompressed, 1, 9));

    // i runs over six wood variants, 0 to 5; each pass adds a plank sieve (metadata i), a log
    // sieve (metadata 6 + i) and a wooden barrel (metadata i).
    for (int i = 0; i != 6; i++) {
      GameRegistry.addShapedRecipe(new ItemStack(ContentRegistry.blockManualSieve, 1, i), "WMW", "WMW", "S S", 'W', new ItemStack(Blocks.field_150344_f, 1, i), 'M', new ItemStack(ContentRegistry.itemResource, 1, 4), 'S', fromOredict("stickWood", Items.field_151055_y));
      // Log variants span two blocks: i below 4 uses Blocks.field_150364_r with metadata i, and
      // otherwise Blocks.field_150363_s with i - 4. For i = 5 that is metadata 1 of the second
      // block, giving sieve metadata 11.
      GameRegistry.addShapedRecipe(new ItemStack(ContentRegistry.blockManualSieve, 1, 6 + i), "WMW", "WMW", "S S", 'W', new ItemStack(i < 4 ? Blocks.field_150364_r : Blocks.field_150363_s, 1, i < 4 ? i : i - 4), 'M', new ItemStack(ContentRegistry.itemResource, 1, 5), 'S', fromOredict("stickWood", Items.field_151055_y));

      ItemStack barrel = new ItemStack(ContentRegistry.blockBarrel, 1, i);
      GameRegistry.addShapedRecipe(barrel, "W W", "W W", "WSW", 'W', new ItemStack(Blocks.field_150344_f, 1, i), 'S', new ItemStack(Blocks.field_150376_bx, 1, i));
      // All six wooden barrel variants are registered under the one ore-dictionary name
      // ex.woodBarrel, so any of them matches that name.
      OreDictionary.registerOre("ex.woodBarrel", barrel);
      // Barrel metadata 6 is made from a wooden barrel, one recipe for each of them.
      GameRegistry.addShapedRecipe(new ItemStack(ContentRegistry.blockBarrel, 1, 6), "CCC", "CBC", "CCC", 'C', new ItemStack(ContentRegistry.itemResource, 1, 7), 'B', barrel);
    }

    // The crucible is a U shape of itemResource metadata 7; smelting turns crucible metadata 0
    // into metadata 1.
    GameRegistry.addShapedRecipe(new ItemStack(ContentRegistry.blockCrucible, 1, 0), "C C", "C C", "CCC", 'C', new ItemStack(ContentRegistry.itemResource, 1, 7));
    GameRegistry.addSmelting(new ItemStack(ContentRegistry.blockCrucible, 1, 0), new ItemStack(ContentRegistry.blockCrucible, 1, 1), 0.0F);

    // Composter and six bait variants; each bait puts a row of three ingredients over one
    // Blocks.field_150364_r in the middle of the second row.
    GameRegistry.addShapedRecipe(new ItemStack(ContentRegistry.blockComposter, 1, 0), "P P", "P P", "WWW", 'P', Blocks.field_150344_f, 'W', Blocks.field_150364_r);
    GameRegistry.addShapedRecipe(new ItemStack(ContentRegistry.blockBait, 1, 0), "BMB", " W ", 'B', Items.field_151103_aS, 'M', Items.field_151082_bd, 'W', Blocks.field_150364_r);
    GameRegistry.addShapedRecipe(new ItemStack(ContentRegistry.blockBait, 1, 1), "FGF", " W ", 'F', Items.field_151115_aP, 'G', Items.field_151016_H, 'W', Blocks.field_150364_r);
    GameRegistry.addShapedRecipe(new ItemStack(ContentRegistry.blockBait, 1, 2), "GHG", " W ", 'G', Items.field_151015_O, 'H', Blocks.field_150407_cf, 'W', Blocks.field_150364_r);
    GameRegistry.addShapedRecipe(new ItemStack(ContentRegistry.blockBait, 1, 3), "SHS", " W ", 'S', new ItemStack(ContentRegistry.itemSeeds, 1, 0), 'H', Blocks.field_150407_cf, 'W', Blocks.field_150364_r);
    GameRegistry.addShapedRecipe(new ItemStack(ContentRegistry.blockBait, 1, 4), "CCC", " W ", 'C', Items.field_151172_bF, 'W', Blocks.field_150364_r);
    GameRegistry.addShapedRecipe(new ItemStack(ContentRegistry.blockBait, 1, 5), "SSS", " W ", 'S', Items.field_151014_N, 'W', Blocks.field_150364_r);

    // Burn times: 300 for sieves and wooden barrels, 200 for itemResource metadata 3 and for the
    // wooden crook and hammers, 150 for itemResource metadata 6, 0 for a null stack, and -1 for
    // any other stack.
    GameRegistry.registerFuelHandler(new IFuelHandler() {
      public int getBurnTime(ItemStack fuel) {
        if (fuel == null) return 0;

        Item item = fuel.func_77973_b();
        // In the condition below && binds tighter than ||, so every sieve metadata qualifies while
        // only barrel metadata under 6 does; barrel metadata 6 gets no burn time.
        Block block = Block.func_149634_a(item);
        // sieves and the wooden barrels (metadata below 6) burn as wood
        if (block == ContentRegistry.blockManualSieve || block == ContentRegistry.blockBarrel && fuel.func_77960_j() < 6) return 300;
        if (item == ContentRegistry.itemResource && fuel.func_77960_j() == 3) return 200;
        if (item == ContentRegistry.itemResource && fuel.func_77960_j() == 6) return 150;

        if (item == ContentRegistry.itemCrookWood || item == ContentRegistry.itemHammerWood || item == ContentRegistry.itemCompressedHammerWood) return 200;

        return -1;
      }
    });

    // Hammer chain on base blocks, each at chance 100: the cobblestone-keyed block becomes the
    // block used as the gravel fallback, gravel becomes sand metadata 0, and sand becomes
    // blockDust.
    HAMMER.addRecipe(new RecipeWeightedStack("cobblestone", new ItemStack(Blocks.field_150347_e))
      .addOutputItem(new ItemStack(Blocks.field_150351_n), 100.0F)
    );

    HAMMER.addRecipe(new RecipeWeightedStack("gravel", new ItemStack(Blocks.field_150351_n))
      .addOutputItem(new ItemStack(Blocks.field_150354_m, 1, 0), 100.0F)
    );

    HAMMER.addRecipe(new RecipeWeightedStack("sand", new ItemStack(Blocks.field_150354_m))
      .addOutputItem(new ItemStack(ContentRegistry.blockDust), 100.0F)
    );

    // The wildcard metadata lets any sandstone variant be hammered.
    HAMMER.addRecipe(new RecipeWeightedStack("sandstone", new ItemStack(Blocks.field_150322_A, 1, OreDictionary.WILDCARD_VALUE))
      .addOutputItem(new ItemStack(Blocks.field_150354_m, 1, 0), 100.0F)
    );

    // Stone brick metadata 0 hammers into metadata 2, which the resource0 recipe below accepts as
    // one of its inputs.
    HAMMER.addRecipe(new RecipeWeightedStack("stonebrick", new ItemStack(Blocks.field_150417_aV, 1, 0))
      .addOutputItem(new ItemStack(Blocks.field_150417_aV, 1, 2), 100.0F)
    );

    // The heavy hammer runs the same chain on compressed tiers, metadata 2 to 4 to 6 to 8, which
    // are the blocks crafted from nine cobblestone, gravel, sand and blockDust.
    HEAVY_HAMMER.addRecipe(new RecipeWeightedStack("compressed2", new ItemStack(ContentRegistry.blockCompressed, 1, 2))
      .addOutputItem(new ItemStack(ContentRegistry.blockCompressed, 1, 4), 100.0F)
    );

    HEAVY_HAMMER.addRecipe(new RecipeWeightedStack("compressed4", new ItemStack(ContentRegistry.blockCompressed, 1, 4))
      .addOutputItem(new ItemStack(ContentRegistry.blockCompressed, 1, 6), 100.0F)
    );

    HEAVY_HAMMER.addRecipe(new RecipeWeightedStack("compressed6", new ItemStack(ContentRegistry.blockCompressed, 1, 6))
      .addOutputItem(new ItemStack(ContentRegistry.blockCompressed, 1, 8), 100.0F)
    );

    // Yield table for itemResource metadata 0: one at 100, two at 75 and one each at 50, 25 and 5,
    // at most six pieces; four of these pieces craft back into the cobblestone-fallback block.
    Pair[] smallStonePairs = new Pair[] {
      Pair.of(new ItemStack(ContentRegistry.itemResource, 1, 0), 100.0F),
      Pair.of(new ItemStack(ContentRegistry.itemResource, 2, 0), 75.0F),
      Pair.of(new ItemStack(ContentRegistry.itemResource, 1, 0), 50.0F),
      Pair.of(new ItemStack(ContentRegistry.itemResource, 1, 0), 25.0F),
      Pair.of(new ItemStack(ContentRegistry.itemResource, 1, 0), 5.0F)
    };

    // This recipe lists two input stacks, plain Blocks.field_150348_b and stone brick metadata 2.
    HAMMER.addRecipe(new RecipeWeightedStack("resource0", new ItemStack(Blocks.field_150348_b), new ItemStack(Blocks.field_150417_aV, 1, 2))
      .addOutputItems(smallStonePairs)
    );

    // The same table shape for itemResource metadata 8, again at most six pieces.
    Pair[] iceShardPairs = new Pair[] {
      Pair.of(new ItemStack(ContentRegistry.itemResource, 1, 8), 100.0F),
      Pair.of(new ItemStack(ContentRegistry.itemResource, 2, 8), 75.0F),
      Pair.of(new ItemStack(ContentRegistry.itemResource, 1, 8), 50.0F),
      Pair.of(new ItemStack(ContentRegistry.itemResource, 1, 8), 25.0F),
      Pair.of(new ItemStack(ContentRegistry.itemResource, 1, 8), 5.0F)
    };

    HAMMER.addRecipe(new RecipeWeightedStack("resource8", new ItemStack(Blocks.field_150432_aD), new ItemStack(Blocks.field_150403_cj))
      .addOutputItems(iceShardPairs)
    );

    // The sieve recipes are built first and registered only after the ore loop below has appended
    // ore drops to them, so the ore pieces end up in these same recipe objects.
    RecipeWeightedStack recipeGravel = new RecipeWeightedStack("gravel", Blocks.field_150351_n)
      .addOutputItems(
        Pair.of(Items.field_151145_ak, 25.0F),
        Pair.of(Items.field_151044_h, 13.0F),
        Pair.of(new ItemStack(Items.field_151100_aR, 1, 4), 5.0F),
        Pair.of(Items.field_151045_i, 1.0F),
        Pair.of(Items.field_151166_bC, 1.0F)
    );

    RecipeWeightedStack recipeSand = new RecipeWeightedStack("sand", Blocks.field_150354_m)
      .addOutputItems(
        Pair.of(new ItemStack(Items.field_151100_aR, 1, 3), 3.0F),
        Pair.of(new ItemStack(ContentRegistry.itemSeeds, 1, 5), 3.0F),
        Pair.of(new ItemStack(ContentRegistry.itemSeeds, 1, 1), 1.0F),
        Pair.of(new ItemStack(ContentRegistry.itemSeeds, 1, 9), 2.0F)
    );

    RecipeWeightedStack recipeDust = new RecipeWeightedStack("dust", ContentRegistry.blockDust)
      .addOutputItems(
        Pair.of(new ItemStack(Items.field_151100_aR, 1, 15), 20.0F),
        Pair.of(Items.field_151137_ax, 13.0F),
        Pair.of(Items.field_151016_H, 7.0F),
        Pair.of(Items.field_151114_aO, 6.0F),
        Pair.of(Items.field_151065_br, 5.0F)
      );

    // Heavy-sieve versions take compressed tiers 4, 6 and 8 and give six of each drop at the same
    // chances as the plain sieve recipes above.
    RecipeWeightedStack recipeCompressedGravel = new RecipeWeightedStack("gravel", new ItemStack(ContentRegistry.blockCompressed, 1, 4))
      .addOutputItems(
        Pair.of(new ItemStack(Items.field_151145_ak, 6), 25.0F),
        Pair.of(new ItemStack(Items.field_151044_h, 6), 13.0F),
        Pair.of(new ItemStack(Items.field_151100_aR, 6, 4), 5.0F),
        Pair.of(new ItemStack(Items.field_151045_i, 6), 1.0F),
        Pair.of(new ItemStack(Items.field_151166_bC, 6), 1.0F)
    );

    RecipeWeightedStack recipeCompressedSand = new RecipeWeightedStack("sand", new ItemStack(ContentRegistry.blockCompressed, 1, 6))
      .addOutputItems(
        Pair.of(new ItemStack(Items.field_151100_aR, 6, 3), 3.0F),
        Pair.of(new ItemStack(ContentRegistry.itemSeeds, 6, 5), 3.0F),
        Pair.of(new ItemStack(ContentRegistry.itemSeeds, 6, 1), 1.0F),
        Pair.of(new ItemStack(ContentRegistry.itemSeeds, 6, 9), 2.0F)
    );

    RecipeWeightedStack recipeCompressedDust = new RecipeWeightedStack("dust", new ItemStack(ContentRegistry.blockCompressed, 1, 8))
      .addOutputItems(
        Pair.of(new ItemStack(Items.field_151100_aR, 6, 15), 20.0F),
        Pair.of(new ItemStack(Items.field_151137_ax, 6), 13.0F),
        Pair.of(new ItemStack(Items.field_151016_H, 6), 7.0F),
        Pair.of(new ItemStack(Items.field_151114_aO, 6), 6.0F),
        Pair.of(new ItemStack(Items.field_151065_br, 6), 5.0F)
    );

    // Adds ore drops: gravel sieving gives metadata-0 pieces, sand metadata 1 and dust metadata 2,
    // each at the ore's own chance and six at a time on the heavy sieve. Ores with a chance of 0
    // or less get no sieve drop, and unlike the first ore loop only the item has to be registered
    // here.
    for (EnumOre oreType : EnumOre.values()) {
      if (oreType.isRecycleableOre()) {
        ItemRecycleableOre itemOre = ContentRegistry.itemOres.get(oreType);
        if (itemOre != null) {
          if (oreType.getChance() > 0.0F) {
            recipeGravel.addOutputItem(new ItemStack(itemOre, 1, 0), oreType.getChance());
            recipeSand.addOutputItem(new ItemStack(itemOre, 1, 1), oreType.getChance());
            recipeDust.addOutputItem(new ItemStack(itemOre, 1, 2), oreType.getChance());
            recipeCompressedGravel.addOutputItem(new ItemStack(itemOre, 6, 0), oreType.getChance());
            recipeCompressedSand.addOutputItem(new ItemStack(itemOre, 6, 1), oreType.getChance());
            recipeCompressedDust.addOutputItem(new ItemStack(itemOre, 6, 2), oreType.getChance());
          }
        }
      }
    }

    SIEVE.addRecipe(recipeGravel);
    SIEVE.addRecipe(recipeSand);
    SIEVE.addRecipe(recipeDust);

    HEAVY_SIEVE.addRecipe(recipeCompressedGravel);
    HEAVY_SIEVE.addRecipe(recipeCompressedSand);
    HEAVY_SIEVE.addRecipe(recipeCompressedDust);

    // Dirt sieving gives itemResource metadata 0 in pairs at chances 100, 50 and 33.3, then seeds
    // and items at small chances; the heavy version on compressed metadata 0 uses six times each
    // count (2 becomes 12, 1 becomes 6) at the same chances.
    SIEVE.addRecipe(new RecipeWeightedStack("dirt", Blocks.field_150346_d)
      .addOutputItems(
        Pair.of(new ItemStack(ContentRegistry.itemResource, 2, 0), 100.0F),
        Pair.of(new ItemStack(ContentRegistry.itemResource, 2, 0), 50.0F),
        Pair.of(new ItemStack(ContentRegistry.itemResource, 2, 0), 33.3F),
        Pair.of(Items.field_151014_N, 7.0F),
        Pair.of(Items.field_151080_bb, 3.0F),
        Pair.of(Items.field_151081_bc, 3.0F),
        Pair.of(new ItemStack(ContentRegistry.itemSeeds, 1, 4), 2.0F),
        Pair.of(new ItemStack(ContentRegistry.itemSeeds, 1, 0), 7.0F),
        Pair.of(new ItemStack(ContentRegistry.itemSeeds, 1, 2), 3.0F),
        Pair.of(new ItemStack(ContentRegistry.itemSeeds, 1, 3), 2.0F),
        Pair.of(new ItemStack(ContentRegistry.itemSeeds, 1, 6), 2.0F),
        Pair.of(new ItemStack(ContentRegistry.itemSeeds, 1, 7), 1.0F),
        Pair.of(new ItemStack(ContentRegistry.itemSeeds, 1, 8), 1.0F),
        Pair.of(new ItemStack(ContentRegistry.itemSeeds, 1, 10), 1.0F),
        Pair.of(new ItemStack(ContentRegistry.itemSeeds, 1, 11), 2.0F))
    );

    HEAVY_SIEVE.addRecipe(new RecipeWeightedStack("compressed0", new ItemStack(ContentRegistry.blockCompressed, 1, 0))
      .addOutputItems(
        Pair.of(new ItemStack(ContentRegistry.itemResource, 12, 0), 100.0F),
        Pair.of(new ItemStack(ContentRegistry.itemResource, 12, 0), 50.0F),
        Pair.of(new ItemStack(ContentRegistry.itemResource, 12, 0), 33.3F),
        Pair.of(new ItemStack(Items.field_151014_N, 6), 7.0F),
        Pair.of(new ItemStack(Items.field_151080_bb, 6), 3.0F),
        Pair.of(new ItemStack(Items.field_151081_bc, 6), 3.0F),
        Pair.of(new ItemStack(ContentRegistry.itemSeeds, 6, 4), 2.0F),
        Pair.of(new ItemStack(ContentRegistry.itemSeeds, 6, 0), 7.0F),
        Pair.of(new ItemStack(ContentRegistry.itemSeeds, 6, 2), 3.0F),
        Pair.of(new ItemStack(ContentRegistry.itemSeeds, 6, 3), 2.0F),
        Pair.of(new ItemStack(ContentRegistry.itemSeeds, 6, 6), 2.0F),
        Pair.of(new ItemStack(ContentRegistry.itemSeeds, 6, 7), 1.0F),
        Pair.of(new ItemStack(ContentRegistry.itemSeeds, 6, 8), 1.0F),
        Pair.of(new ItemStack(ContentRegistry.itemSeeds, 6, 10), 1.0F),
        Pair.of(new ItemStack(ContentRegistry.itemSeeds, 6, 11), 2.0F))
    );

    // The soulsand recipe lists Items.field_151128_bU at 100 and again at 33.3, plus two rarer
    // items at 5 and 2.
    SIEVE.addRecipe(new RecipeWeightedStack("soulsand", Blocks.field_150425_aM)
      .addOutputItems(
        Pair.of(Items.field_151128_bU, 100.0F),
        Pair.of(Items.field_151128_bU, 33.3F),
        Pair.of(Items.field_151075_bm, 5.0F),
        Pair.of(Items.field_151073_bk, 2.0F))
    );

    // Default heat sources with their values. They are appended with add, skipping the
    // replace-if-equal check of addHeatSource, so each call to registerRecipes appends them again.
    HEAT_REGISTRY.add(new HeatSource(Blocks.field_150478_aa, 1.0F));
    HEAT_REGISTRY.add(new HeatSource(Blocks.field_150356_k, 1.0F));
    HEAT_REGISTRY.add(new HeatSource(Blocks.field_150353_l, 2.0F));
    HEAT_REGISTRY.add(new HeatSource(Blocks.field_150470_am, 1.0F));
    HEAT_REGISTRY.add(new HeatSource(Blocks.field_150480_ab, 3.0F));

    // Every crucible recipe passes 250 except snow2water, which passes 500; gravel, cobble, stone
    // and netherrack give lava and snow and ice give water, with the last argument ranging from
    // 0.25 for snow2water to 2.0 for netherrack2lava.
    CRUCIBLE.addRecipe(new RecipeCrucible("gravel2lava", new ItemStack(Blocks.field_150351_n), 250.0F, FluidRegistry.LAVA, 0.8F));
    CRUCIBLE.addRecipe(new RecipeCrucible("cobble2lava", new ItemStack(Blocks.field_150347_e), 250.0F, FluidRegistry.LAVA, 1.0F));
    CRUCIBLE.addRecipe(new RecipeCrucible("stone2lava", new ItemStack(Blocks.field_150348_b), 250.0F, FluidRegistry.LAVA, 1.1F));
    CRUCIBLE.addRecipe(new RecipeCrucible("netherrack2lava", new ItemStack(Blocks.field_150424_aL), 250.0F, FluidRegistry.LAVA, 2.0F));
    CRUCIBLE.addRecipe(new RecipeCrucible("snow2water", new ItemStack(Blocks.field_150433_aE), 500.0F, FluidRegistry.WATER, 0.25F));
    CRUCIBLE.addRecipe(new RecipeCrucible("ice2water", new ItemStack(Blocks.field_150432_aD), 250.0F, FluidRegistry.WATER, 1.0F));

    // Built like a barrel recipe but with no input item and a single output at chance 100; it is
    // kept in the field, not in BARREL.
    barrelRecipe_Lava2Obsidian = new RecipeBarrel("spec_L2O", FluidRegistry.LAVA, 2)
      .setIconSource(Blocks.field_150343_Z, 0)
      .addOutputItem(Blocks.field_150343_Z, 100.0F);

    // Uses the FluidStack constructor with one bucket, FluidContainerRegistry.BUCKET_VOLUME, of
    // fluidWitchWater and adds no items.
    barrelRecipe_Water2WitchWater = new RecipeBarrel("spec_W2WW", FluidRegistry.WATER, new FluidStack(ContentRegistry.fluidWitchWater, FluidContainerRegistry.BUCKET_VOLUME), 15);

    // The slime recipe takes one input item and lists the same output four times at 100, 50, 25
    // and 5, at most four items.
    BARREL.addRecipe(new RecipeBarrel("slime", FluidRegistry.WATER, 60)
      .setIconSource(Blocks.field_150399_cn, 5)
      .addInputItem(Items.field_151117_aB)
      .addOutputItem(Items.field_151123_aH, 100.0F)
      .addOutputItem(Items.field_151123_aH, 50.0F)
      .addOutputItem(Items.field_151123_aH, 25.0F)
      .addOutputItem(Items.field_151123_aH, 5.0F)
    );

    BARREL.addRecipe(new RecipeBarrel("clay", FluidRegistry.WATER, 0)
      .setIconSource(Blocks.field_150435_aG, 0)
      .addInputItem(ContentRegistry.blockDust)
      .addOutputItem(Blocks.field_150435_aG, 100.0F)
    );

    // Uses the same FluidStack form as the witch-water field above; it lists two input items and
    // no output items.
    BARREL.addRecipe(new RecipeBarrel("witchwater", FluidRegistry.WATER, new FluidStack(ContentRegistry.fluidWitchWater, FluidContainerRegistry.BUCKET_VOLUME), 5)
      .addInputItem(Items.field_151009_A)
      .addInputItem(new ItemStack(ContentRegistry.itemSeeds, 1, 1))
    );

    // Lava recipes turn one input item into one block, each with a single output at chance 100.
    BARREL.addRecipe(new RecipeBarrel("netherrack", FluidRegistry.LAVA, 10)
      .setIconSource(Blocks.field_150424_aL, 0)
      .addInputItem(Items.field_151137_ax)
      .addOutputItem(Blocks.field_150424_aL, 100.0F)
    );

    BARREL.addRecipe(new RecipeBarrel("endstone", FluidRegistry.LAVA, 8)
      .setIconSource(Blocks.field_150377_bs, 0)
      .addInputItem(Items.field_151114_aO)
      .addOutputItem(Blocks.field_150377_bs, 100.0F)
    );

    // The remaining barrel recipes run on fluidWitchWater, the fluid carried by the FluidStack in
    // the two witch-water recipes above.
    BARREL.addRecipe(new RecipeBarrel("soulsand", ContentRegistry.fluidWitchWater, 4)
      .setIconSource(Blocks.field_150425_aM, 0)
      .addInputItem(Blocks.field_150354_m)
      .addOutputItem(new ItemStack(Blocks.field_150425_aM, 1, 0), 100.0F)
    );

    // witchtransform0 to witchtransform6 each swap one plant stack for another, all passing 5,
    // each with its own icon block and metadata.
    BARREL.addRecipe(new RecipeBarrel("witchtransform0", ContentRegistry.fluidWitchWater, 5)
      .setIconSource(Blocks.field_150325_L, 14)
      .addInputItem(new ItemStack(Blocks.field_150328_O, 1, 0))
      .addOutputItem(new ItemStack(Blocks.field_150398_cm, 1, 4), 100.0F)
    );

    BARREL.addRecipe(new RecipeBarrel("witchtransform1", ContentRegistry.fluidWitchWater, 5)
      .setIconSource(Blocks.field_150325_L, 4)
      .addInputItem(new ItemStack(Blocks.field_150327_N, 1, 0))
      .addOutputItem(new ItemStack(Blocks.field_150398_cm, 1, 0), 100.0F)
    );

    BARREL.addRecipe(new RecipeBarrel("witchtransform2", ContentRegistry.fluidWitchWater, 5)
      .setIconSource(Blocks.field_150325_L, 2)
      .addInputItem(new ItemStack(Blocks.field_150328_O, 1, 2))
      .addOutputItem(new ItemStack(Blocks.field_150398_cm, 1, 1), 100.0F)
    );

    BARREL.addRecipe(new RecipeBarrel("witchtransform3", ContentRegistry.fluidWitchWater, 5)
      .setIconSource(Blocks.field_150325_L, 6)
      .addInputItem(new ItemStack(Blocks.field_150328_O, 1, 3))
      .addOutputItem(new ItemStack(Blocks.field_150398_cm, 1, 5), 100.0F)
    );

    BARREL.addRecipe(new RecipeBarrel("witchtransform4", ContentRegistry.fluidWitchWater, 5)
      .setIconSource(Blocks.field_150349_c, 0)
      .addInputItem(new ItemStack(Blocks.field_150329_H, 1, 2))
      .addOutputItem(new ItemStack(Blocks.field_150398_cm, 1, 3), 100.0F)
    );

    BARREL.addRecipe(new RecipeBarrel("witchtransform5", ContentRegistry.fluidWitchWater, 5)
      .setIconSource(Blocks.field_150349_c, 0)
      .addInputItem(new ItemStack(Blocks.field_150329_H, 1, 1))
      .addOutputItem(new ItemStack(Blocks.field_150398_cm, 1, 2), 100.0F)
    );

    BARREL.addRecipe(new RecipeBarrel("witchtransform6", ContentRegistry.fluidWitchWater, 5)
      .setIconSource(Blocks.field_150349_c, 0)
      .addInputItem(new ItemStack(Blocks.field_150345_g, 1, 0))
      .addOutputItem(new ItemStack(Blocks.field_150345_g, 1, 5), 100.0F)
    );

    // The one composter recipe is keyed Dirt. Each input pair gives a stack and an integer, and
    // for every ItemStack entry the stack count equals that integer; bare items and blocks carry
    // only the integer.
    COMPOSTER.addRecipe(new RecipeComposter("Dirt", new ItemStack(Blocks.field_150346_d, 1, 0), Blocks.field_150346_d, 0, 30)
      .addInputItems(
        Pair.of(new ItemStack(Blocks.field_150398_cm, 10, 0), 10),
        Pair.of(new ItemStack(Blocks.field_150398_cm, 10, 1), 1),
        Pair.of(new ItemStack(Blocks.field_150398_cm, 10, 4), 10),
        Pair.of(new ItemStack(Blocks.field_150398_cm, 10, 5), 10),
        Pair.of(new ItemStack(Blocks.field_150345_g, 8, 0), 8),
        Pair.of(new ItemStack(Blocks.field_150345_g, 8, 1), 8),
        Pair.of(new ItemStack(Blocks.field_150345_g, 8, 2), 8),
        Pair.of(new ItemStack(Blocks.field_150345_g, 8, 3), 8),
        Pair.of(new ItemStack(Blocks.field_150345_g, 8, 4), 8),
        Pair.of(new ItemStack(Blocks.field_150345_g, 8, 5), 8),
        Pair.of(new ItemStack(Blocks.field_150329_H, 13, 1), 13),
        Pair.of(new ItemStack(Blocks.field_150327_N, 10, 0), 10),
        Pair.of(new ItemStack(Blocks.field_150328_O, 10, 0), 10),
        Pair.of(new ItemStack(Blocks.field_150328_O, 10, 1), 10),
        Pair.of(new ItemStack(Blocks.field_150328_O, 10, 2), 10),
        Pair.of(new ItemStack(Blocks.field_150328_O, 10, 3), 10),
        Pair.of(new ItemStack(Blocks.field_150328_O, 10, 4), 10),
        Pair.of(new ItemStack(Blocks.field_150328_O, 10, 5), 10),
        Pair.of(new ItemStack(Blocks.field_150328_O, 10, 6), 10),
        Pair.of(new ItemStack(Blocks.field_150328_O, 10, 7), 10),
        Pair.of(new ItemStack(Blocks.field_150328_O, 10, 8), 10),
        Pair.of(Blocks.field_150434_aF, 10),
        Pair.of(new ItemStack(Blocks.field_150362_t, 8, 0), 8),
        Pair.of(new ItemStack(Blocks.field_150362_t, 8, 1), 8),
        Pair.of(new ItemStack(Blocks.field_150362_t, 8, 2), 8),
        Pair.of(new ItemStack(Blocks.field_150362_t, 8, 3), 8),
        Pair.of(new ItemStack(Blocks.field_150361_u, 8, 0), 8),
        Pair.of(new ItemStack(Blocks.field_150361_u, 8, 1), 8),
        Pair.of(Blocks.field_150395_bd, 10),
        Pair.of(Blocks.field_150392_bi, 10),
        Pair.of(Blocks.field_150338_P, 10),
        Pair.of(Blocks.field_150337_Q, 10),
        Pair.of(Items.field_151147_al, 5),
        Pair.of(Items.field_151157_am, 5),
        Pair.of(Items.field_151082_bd, 5),
        Pair.of(Items.field_151083_be, 5),
        Pair.of(Items.field_151076_bf, 5),
        Pair.of(Items.field_151077_bg, 5),
        Pair.of(Items.field_151170_bI, 13),
        Pair.of(Items.field_151174_bG, 13),
        Pair.of(Items.field_151168_bH, 13),
        Pair.of(Items.field_151172_bF, 5),
        Pair.of(Items.field_151110_aK, 13),
        Pair.of(Items.field_151127_ba, 25),
        Pair.of(Items.field_151158_bO, 6),
        Pair.of(Items.field_151105_aU, 6),
        Pair.of(Items.field_151025_P, 7),
        Pair.of(Items.field_151034_e, 10),
        Pair.of(Items.field_151015_O, 13),
        Pair.of(Items.field_151106_aX, 20),
        Pair.of(Items.field_151070_bp, 13),
        Pair.of(Blocks.field_150423_aK, 64),
        Pair.of(Blocks.field_150428_aP, 4),
        Pair.of(Blocks.field_150440_ba, 4),
        Pair.of(new ItemStack(Items.field_151115_aP, 7, 0), 7),
        Pair.of(new ItemStack(Items.field_151115_aP, 7, 1), 7),
        Pair.of(new ItemStack(Items.field_151115_aP, 7, 2), 7),
        Pair.of(new ItemStack(Items.field_151115_aP, 7, 3), 7),
        Pair.of(new ItemStack(Items.field_151101_aQ, 7, 0), 7),
        Pair.of(new ItemStack(Items.field_151101_aQ, 7, 1), 7),
        Pair.of(Items.field_151120_aE, 13),
        Pair.of(Items.field_151078_bh, 10),
        Pair.of(Items.field_151075_bm, 10),
        Pair.of(Items.field_151007_F, 25),
        Pair.of(new ItemStack(ContentRegistry.itemSilkworm, 25, 0), 25),
        Pair.of(new ItemStack(ContentRegistry.itemSilkworm, 25, 1), 25),
        Pair.of(new ItemStack(ContentRegistry.itemResource, 8, 6), 8)
      )
    );
  }

  /**
   * Item fallbacks default to metadata 0.
   */
  private ItemStack fromOredict(String name, Item backupItem) {
    return fromOredict(name, backupItem, 0);
  }

  /**
   * Returns the first stack registered under name, whatever its metadata, or a one-item stack of
   * the fallback when the lookup yields no stacks. Which stack wins depends on registration order,
   * and only entries registered before the call are seen.
   */
  private ItemStack fromOredict(String name, Item backupItem, int meta) {
    List<ItemStack> stacks = OreDictionary.getOres(name);
    if (stacks.size() > 0) {
      return stacks.get(0);
    }

    return new ItemStack(backupItem, 1, meta);
  }

  private ItemStack fromOredict(String name, Block backupBlock) {
    // Block fallbacks default to the wildcard metadata so any variant of the block
    // satisfies the recipe slot; the item overload defaults to 0 instead.
    return fromOredict(name, backupBlock, OreDictionary.WILDCARD_VALUE);
  }

  /**
   * Block version of the same lookup; the fallback keeps the caller's metadata.
   */
  private ItemStack fromOredict(String name, Block backupBlock, int meta) {
    List<ItemStack> stacks = OreDictionary.getOres(name);
    if (stacks.size() > 0) {
      return stacks.get(0);
    }

    return new ItemStack(backupBlock, 1, meta);
  }

  /**
   * Only the item and the damage value are compared; stack size and NBT are not. Example: damage 3
   * against WILDCARD_VALUE matches, while 3 against 4 does not.
   */
  public static boolean areStacksEqual(@Nonnull ItemStack first, ItemStack second) {
    // WILDCARD_VALUE on either side acts as a wildcard, so a stack built with it matches every
    // damage value of the same item; a null second stack never matches, while a null first stack
    // is excluded by contract.
    return second != null && first.func_77973_b() == second.func_77973_b() && (first.func_77960_j() == second.func_77960_j() || first.func_77960_j() == OreDictionary.WILDCARD_VALUE || second.func_77960_j() == OreDictionary.WILDCARD_VALUE);
  }

  /**
   * Returns true with probability chance / 100 for a chance between 0 and 100, since nextDouble
   * lies in [0, 1). With chance 25, a draw of 0.2 gives 20 < 25, true, and 0.3 gives 30, false. A
   * chance of 100 or more is always true, and 0 or less never is.
   */
  public static boolean getRandom(Random rand, double chance) {
    return rand.nextDouble() * 100.0 < chance;
  }

  /**
   * Linear scan in list order, so the first applicable entry wins; null when none applies.
   * isApplicableFor decides the match from the block and metadata.
   */
  public static HeatSource getHeatSource(Block block, int metadata) {
    for (int i = 0; i != HEAT_REGISTRY.size(); i++) {
      HeatSource heatSource = HEAT_REGISTRY.get(i);
      if (heatSource.isApplicableFor(block, metadata)) {
        return heatSource;
      }
    }

    return null;
  }

  /**
   * An entry equal to the new one is replaced in place, which keeps its position and so its
   * priority in getHeatSource; otherwise the source is appended and loses to every earlier match.
   * Null is ignored.
   */
  public static void addHeatSource(HeatSource heatSource) {
    if (heatSource != null) {
      for (int i = 0; i != HEAT_REGISTRY.size(); i++) {
        if (HEAT_REGISTRY.get(i).equals(heatSource)) {
          HEAT_REGISTRY.set(i, heatSource);
          return;
        }
      }

      HEAT_REGISTRY.add(heatSource);
    }
  }

  /**
   * Removes only the first equal entry and reports whether one was found; null returns false.
   */
  public static boolean removeHeatSource(HeatSource heatSource) {
    if (heatSource != null) {
      for (int i = 0; i != HEAT_REGISTRY.size(); i++) {
        if (HEAT_REGISTRY.get(i).equals(heatSource)) {
          HEAT_REGISTRY.remove(i);
          return true;
        }
      }
    }

    return false;
  }

  /**
   * The four weighted lookups differ only in which blob they scan.
   */
  public static String getSieveRecipeID(ItemStack inputStack) {
    return getWeightedRecipeID(SIEVE.getRecipes(), inputStack);
  }

  public static String getHeavySieveRecipeID(ItemStack inputStack) {
    return getWeightedRecipeID(HEAVY_SIEVE.getRecipes(), inputStack);
  }

  public static String getHammerRecipeID(ItemStack inputStack) {
    return getWeightedRecipeID(HAMMER.getRecipes(), inputStack);
  }

  public static String getHeavyHammerRecipeID(ItemStack inputStack) {
    return getWeightedRecipeID(HEAVY_HAMMER.getRecipes(), inputStack);
  }

  /**
   * The first recipe in the blob's iteration order whose input matches wins; a null stack returns
   * null without scanning.
   */
  public static String getCrucibleRecipeID(ItemStack inputStack) {
    if (inputStack != null) {
      for (RecipeCrucible recipe : CRUCIBLE.getRecipes().values()) {
        if (recipe.hasInputItem(inputStack)) {
          return recipe.getRecipeID();
        }
      }
    }

    return null;
  }

  /**
   * A null fluid skips the fluid check, so the first recipe that takes the item matches whatever
   * its fluid; with a fluid, both fluid and item must match. A null stack returns null even if the
   * fluid alone would match.
   */
  public static String getBarrelRecipeID(Fluid inputFluid, ItemStack inputStack) {
    if (inputStack != null) {
      for (RecipeBarrel recipe : BARREL.getRecipes().values()) {
        if ((inputFluid != null && recipe.isValidFluid(inputFluid) || inputFluid == null) && recipe.hasInputItem(inputStack)) {
          return recipe.getRecipeID();
        }
      }
    }

    return null;
  }

  /**
   * A recipe matches if either stack fits its side, output or input. The scan runs when at least
   * one stack is non-null, and the other, possibly null, is still passed to that recipe's check.
   */
  public static String getComposterRecipeID(ItemStack outputStack, ItemStack inputStack) {
    if (outputStack != null || inputStack != null) {
      for (RecipeComposter recipe : COMPOSTER.getRecipes().values()) {
        if (recipe.hasOutputItem(outputStack) || recipe.hasInputItem(inputStack)) {
          return recipe.getRecipeID();
        }
      }
    }

    return null;
  }

  /**
   * Same first-match scan over the compressor table, with null for a null stack.
   */
  public static String getCompressorRecipeID(ItemStack inputStack) {
    if (inputStack != null) {
      for (RecipeCompressor recipe : COMPRESSOR.getRecipes().values()) {
        if (recipe.hasInputItem(inputStack)) {
          return recipe.getRecipeID();
        }
      }
    }

    return null;
  }

  /**
   * Shared by the four weighted lookups; returns the first matching recipe's ID, or null when
   * nothing matches or the stack is null.
   */
  protected static String getWeightedRecipeID(Map<String, RecipeWeightedStack> recipes, ItemStack inputStack) {
    if (inputStack != null) {
      for (RecipeWeightedStack recipe : recipes.values()) {
        if (recipe.hasInputItem(inputStack)) {
          return recipe.getRecipeID();
        }
      }
    }

    return null;
  }
}
