/*
 * Creates the mod's fluids, tools, items, blocks and tile entities, registers them with the Forge
 * registries, and keeps each created object in a public static field for other code to use. All of
 * this content goes into one creative tab, built when the class loads. The fields stay null, and
 * the three maps empty, until registerContent has run, so it must be called before any of them is
 * read. Fluids are set up first, then the recyclable ores enabled per ore type, then tools, plain
 * items, and blocks together with their tile entities.
 */
package by.lanvinex.exaeterno.common;

import by.lanvinex.exaeterno.common.block.BlockBait;
import by.lanvinex.exaeterno.common.block.BlockBarrel;
import by.lanvinex.exaeterno.common.block.BlockComposter;
import by.lanvinex.exaeterno.common.block.BlockCompressed;
import by.lanvinex.exaeterno.common.block.BlockCrucible;
import by.lanvinex.exaeterno.common.block.BlockDust;
import by.lanvinex.exaeterno.common.block.BlockEndCake;
import by.lanvinex.exaeterno.common.block.BlockLeavesInfested;
import by.lanvinex.exaeterno.common.block.BlockManualSieve;
import by.lanvinex.exaeterno.common.block.BlockRecycleableOre;
import by.lanvinex.exaeterno.common.block.machine.BlockMachineCompressor;
import by.lanvinex.exaeterno.common.block.machine.BlockMachineHammer;
import by.lanvinex.exaeterno.common.block.machine.BlockMachineSieve;
import by.lanvinex.exaeterno.common.fluid.BlockFluidCheeseSauce;
import by.lanvinex.exaeterno.common.fluid.BlockFluidWitchWater;
import by.lanvinex.exaeterno.common.fluid.FluidCheeseSauce;
import by.lanvinex.exaeterno.common.fluid.FluidWitchWater;
import by.lanvinex.exaeterno.common.fluid.ItemFluidBucket;
import by.lanvinex.exaeterno.common.item.ItemCompressedHammer;
import by.lanvinex.exaeterno.common.item.ItemCrook;
import by.lanvinex.exaeterno.common.item.ItemHammer;
import by.lanvinex.exaeterno.common.item.ItemRecycleableOre;
import by.lanvinex.exaeterno.common.item.ItemSeeds;
import by.lanvinex.exaeterno.common.item.ItemSilkworm;
import by.lanvinex.exaeterno.common.item.ItemSubTypes;
import by.lanvinex.exaeterno.common.item.block.ItemBlockBait;
import by.lanvinex.exaeterno.common.item.block.ItemBlockBarrel;
import by.lanvinex.exaeterno.common.item.block.ItemBlockCrucible;
import by.lanvinex.exaeterno.common.item.block.ItemBlockSubTypes;
import by.lanvinex.exaeterno.common.recipes.EnumOre;
import by.lanvinex.exaeterno.common.tileentity.TileBait;
import by.lanvinex.exaeterno.common.tileentity.TileBarrel;
import by.lanvinex.exaeterno.common.tileentity.TileComposter;
import by.lanvinex.exaeterno.common.tileentity.TileCrucible;
import by.lanvinex.exaeterno.common.tileentity.TileLeavesInfested;
import by.lanvinex.exaeterno.common.tileentity.TileMachineAdvancedHammer;
import by.lanvinex.exaeterno.common.tileentity.TileMachineAdvancedSieve;
import by.lanvinex.exaeterno.common.tileentity.TileMachineCompressor;
import by.lanvinex.exaeterno.common.tileentity.TileMachineHammer;
import by.lanvinex.exaeterno.common.tileentity.TileMachineSieve;
import by.lanvinex.exaeterno.common.tileentity.TileManualSieve;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;

public class ContentRegistry {

	/**
	 * A static initializer builds the tab when the class loads, so it already exists when
	 * registerContent puts each object into it.
	 */
	public static CreativeTabs creativeTab = new CreativeTabs("exAeterno") {
		// Marked client-only, so this override exists only on the client side, where the tab icon
		// is drawn.
		@Override
		@SideOnly(Side.CLIENT)
		public Item func_78016_d() {
			return Items.field_151014_N; // getTabIconItem
		}
	};

	// Fluids
	public static Map<Block, Item> fluidBucketsMap = new HashMap<Block, Item>();

	/**
	 * Filled by registerContent and then passed into the block's constructor and into the
	 * fluid-stack lookup for the bucket container.
	 */
	public static Fluid fluidWitchWater;
	/**
	 * The fluid's placeable block. It is also the key in fluidBucketsMap and is given to the
	 * bucket item as the block it places.
	 */
	public static Block blockFluidWitchWater;
	/**
	 * Registered as a fluid container that is full of one bucket volume and turns back into the
	 * empty container item when drained.
	 */
	public static Item itemBucketWitchWater;

	/**
	 * Set up the same way as the witch water fluid, but looked up under its own fluid name.
	 */
	public static Fluid fluidCheeseSauce;
	public static Block blockFluidCheeseSauce;
	/**
	 * Same as the witch water bucket, except that its rarity is set to epic.
	 */
	public static Item itemBucketCheeseSauce;

	// Tools
	public static Item itemCrookWood;
	/**
	 * Both crooks are ItemCrook instances and take the same trailing float. They differ only in
	 * tool material and in the integer passed with it.
	 */
	public static Item itemCrookBone;

	/**
	 * The five plain hammers use the wood, stone, iron, gold and EMERALD tool materials in that
	 * order. EMERALD is the vanilla name for the diamond tier.
	 */
	public static Item itemHammerWood;
	public static Item itemHammerStone;
	public static Item itemHammerIron;
	public static Item itemHammerGold;
	public static Item itemHammerDiamond;

	/**
	 * The compressed hammers mirror the plain hammers material for material, but are built from
	 * ItemCompressedHammer.
	 */
	public static Item itemCompressedHammerWood;
	public static Item itemCompressedHammerStone;
	public static Item itemCompressedHammerIron;
	public static Item itemCompressedHammerGold;
	public static Item itemCompressedHammerDiamond;

	// Items
	public static Item itemResource;
	public static Item itemSeeds;
	public static Item itemSilkworm;
	/**
	 * Built from ItemSubTypes like itemResource, but constructed with 2 where itemResource gets 9.
	 */
	public static Item itemMachineModifier;

	// Blocks
	public static Block blockLeavesInfested;

	/**
	 * Registered without a custom item block or tile entity.
	 */
	public static Block blockDust;
	public static Block blockCompressed;
	public static Block blockEndCake;
	public static Block blockBait;
	public static Block blockManualSieve;
	public static Block blockCrucible;
	public static Block blockBarrel;
	public static Block blockComposter;
	/**
	 * The basic and advanced sieve blocks share the BlockMachineSieve class. They differ only in
	 * name and in the 0 or 1 passed to the constructor, and each gets its own tile entity class.
	 */
	public static Block blockMachineSieve;
	public static Block blockMachineAdvancedSieve;
	/**
	 * Built the same way as the sieves, from BlockMachineHammer with 0 or 1, each with its own
	 * tile entity.
	 */
	public static Block blockMachineHammer;
	public static Block blockMachineAdvancedHammer;
	public static Block blockMachineCompressor;

	/**
	 * Holds only ore types whose recycling is enabled, so get() returns null for a disabled ore
	 * type. The same holds for itemOres.
	 */
	public static Map<EnumOre, BlockRecycleableOre> blockOres = new HashMap<EnumOre, BlockRecycleableOre>();
	public static Map<EnumOre, ItemRecycleableOre> itemOres = new HashMap<EnumOre, ItemRecycleableOre>();

	/**
	 * Creates and registers all content in a fixed order and stores each object in its static
	 * field. An instance method, but it writes only static state. Inside each section, a fluid
	 * must be registered before its stack is looked up by name.
	 */
	public void registerContent() {
		// ############# Fluids ##############
		FluidRegistry.registerFluid(fluidWitchWater = new FluidWitchWater());
		// The fluid is registered before its block is built, so the constructor receives the
		// object just assigned to fluidWitchWater.
		GameRegistry.registerBlock(blockFluidWitchWater = new BlockFluidWitchWater(fluidWitchWater), "blockFluidWitchWater");
		GameRegistry.registerItem(itemBucketWitchWater = new ItemFluidBucket("itemBucketWitchWater", blockFluidWitchWater).func_77637_a(creativeTab), "itemBucketWitchWater");
		// The fluid stack is looked up by the name the fluid registered under, so this relies on
		// registerFluid having run above and on that name matching. The lookup yields null if the
		// name does not match.
		FluidContainerRegistry.registerFluidContainer(FluidRegistry.getFluidStack("witchwater", FluidContainerRegistry.BUCKET_VOLUME), new ItemStack(itemBucketWitchWater), new ItemStack(Items.field_151133_ar)); // Items.BUCKET
		// Links the placed fluid block to the bucket that holds it.
		fluidBucketsMap.put(blockFluidWitchWater, itemBucketWitchWater);

		FluidRegistry.registerFluid(fluidCheeseSauce = new FluidCheeseSauce());
		GameRegistry.registerBlock(blockFluidCheeseSauce = new BlockFluidCheeseSauce(fluidCheeseSauce), "blockFluidCheeseSauce");
		// The rarity is set before the creative tab, and each setter is called on the result of
		// the one before it.
		GameRegistry.registerItem(itemBucketCheeseSauce = new ItemFluidBucket("itemBucketCheeseSauce", blockFluidCheeseSauce).setRarity(EnumRarity.epic).func_77637_a(creativeTab), "itemBucketCheeseSauce");
		// Uses the same container pattern as witch water, with the cheese sauce fluid looked up
		// under its own registered name.
		FluidContainerRegistry.registerFluidContainer(FluidRegistry.getFluidStack("saucecheese", FluidContainerRegistry.BUCKET_VOLUME), new ItemStack(itemBucketCheeseSauce), new ItemStack(Items.field_151133_ar)); // Items.BUCKET
		fluidBucketsMap.put(blockFluidCheeseSauce, itemBucketCheeseSauce);
		// #### end of Fluids ####

		// ############# Ores ################
		for (EnumOre oreType : EnumOre.values()) {
			// Ores with recycling disabled get no block, no item and no map entry.
			if (oreType.isRecyclingEnabled()) {
				// The chained creative-tab setter's result is cast back to BlockRecycleableOre, so
				// that call has to return an instance of that class. The item on the next line
				// works the same way.
				BlockRecycleableOre blockOre = (BlockRecycleableOre) new BlockRecycleableOre(oreType).func_149647_a(creativeTab);
				ItemRecycleableOre itemOre = (ItemRecycleableOre) new ItemRecycleableOre(oreType).func_77637_a(creativeTab);
				// Registry names drop the first five characters of each unlocalized name. A
				// ten-character name keeps its last five, and a name shorter than five characters
				// would throw StringIndexOutOfBoundsException.
				GameRegistry.registerBlock(blockOre, ItemBlockSubTypes.class, blockOre.func_149739_a().substring(5));
				GameRegistry.registerItem(itemOre, itemOre.func_77658_a().substring(5));
				// Both maps are filled only after registration succeeds, so an entry always points
				// at a registered object.
				blockOres.put(oreType, blockOre);
				itemOres.put(oreType, itemOre);
			}
		}
		// #### end of Ores ####

		// ############# Tools ##############
		GameRegistry.registerItem(itemCrookWood = new ItemCrook("itemCrookWood", Item.ToolMaterial.WOOD, 118, 1.5F).func_77637_a(creativeTab), "itemCrookWood");
		// The bone crook uses the STONE tool material and passes 406 where the wooden crook passes
		// 118.
		GameRegistry.registerItem(itemCrookBone = new ItemCrook("itemCrookBone", Item.ToolMaterial.STONE, 406, 1.5F).func_77637_a(creativeTab), "itemCrookBone");

		GameRegistry.registerItem(itemHammerWood = new ItemHammer("itemHammerWood", Item.ToolMaterial.WOOD).func_77637_a(creativeTab), "itemHammerWood");
		GameRegistry.registerItem(itemHammerStone = new ItemHammer("itemHammerStone", Item.ToolMaterial.STONE).func_77637_a(creativeTab), "itemHammerStone");
		GameRegistry.registerItem(itemHammerIron = new ItemHammer("itemHammerIron", Item.ToolMaterial.IRON).func_77637_a(creativeTab), "itemHammerIron");
		GameRegistry.registerItem(itemHammerGold = new ItemHammer("itemHammerGold", Item.ToolMaterial.GOLD).func_77637_a(creativeTab), "itemHammerGold");
		// Uses EMERALD, the diamond-tier material, to match the diamond name.
		GameRegistry.registerItem(itemHammerDiamond = new ItemHammer("itemHammerDiamond", Item.ToolMaterial.EMERALD).func_77637_a(creativeTab), "itemHammerDiamond");

		GameRegistry.registerItem(itemCompressedHammerWood = new ItemCompressedHammer("itemCompressedHammerWood", Item.ToolMaterial.WOOD).func_77637_a(creativeTab), "itemCompressedHammerWood");
		GameRegistry.registerItem(itemCompressedHammerStone = new ItemCompressedHammer("itemCompressedHammerStone", Item.ToolMaterial.STONE).func_77637_a(creativeTab), "itemCompressedHammerStone");
		GameRegistry.registerItem(itemCompressedHammerIron = new ItemCompressedHammer("itemCompressedHammerIron", Item.ToolMaterial.IRON).func_77637_a(creativeTab), "itemCompressedHammerIron");
		GameRegistry.registerItem(itemCompressedHammerGold = new ItemCompressedHammer("itemCompressedHammerGold", Item.ToolMaterial.GOLD).func_77637_a(creativeTab), "itemCompressedHammerGold");
		GameRegistry.registerItem(itemCompressedHammerDiamond = new ItemCompressedHammer("itemCompressedHammerDiamond", Item.ToolMaterial.EMERALD).func_77637_a(creativeTab), "itemCompressedHammerDiamond");
		// ##### end of Tools ####

		// ############# Items ###############
		GameRegistry.registerItem(itemResource = new ItemSubTypes("itemResource", 9).func_77637_a(creativeTab), "itemResource");
		GameRegistry.registerItem(itemSeeds = new ItemSeeds().func_77637_a(creativeTab), "itemSeeds");
		GameRegistry.registerItem(itemSilkworm = new ItemSilkworm().func_77637_a(creativeTab), "itemSilkworm");

		GameRegistry.registerItem(itemMachineModifier = new ItemSubTypes("itemMachineModifier", 2).func_77637_a(creativeTab), "itemMachineModifier");
		// #### end of Items ####

		// ############ Blocks ###############
		GameRegistry.registerBlock(blockLeavesInfested = new BlockLeavesInfested().func_149647_a(creativeTab), "blockLeavesInfested");
		// The tile entity is registered under the same string as its block, and the other blocks
		// with tile entities below follow the same pattern.
		GameRegistry.registerTileEntity(TileLeavesInfested.class, "blockLeavesInfested");
		// setFireInfo makes the infested leaves burnable, passing 5 and 150 as its spread and burn
		// values. The manual sieve gets the same values further down.
		Blocks.field_150480_ab.setFireInfo(blockLeavesInfested, 5, 150);

		GameRegistry.registerBlock(blockDust = new BlockDust().func_149647_a(creativeTab), "blockDust");

		// ItemBlockSubTypes is registered as the item form of this block, as it was for the
		// recyclable ores.
		GameRegistry.registerBlock(blockCompressed = new BlockCompressed().func_149647_a(creativeTab), ItemBlockSubTypes.class, "blockCompressed");

		GameRegistry.registerBlock(blockEndCake = new BlockEndCake().func_149647_a(creativeTab), "blockEndCake");

		// The bait block gets its own item class, ItemBlockBait, as do the crucible and the barrel
		// below.
		GameRegistry.registerBlock(blockBait = new BlockBait().func_149647_a(creativeTab), ItemBlockBait.class, "blockBait");
		GameRegistry.registerTileEntity(TileBait.class, "blockBait");

		GameRegistry.registerBlock(blockManualSieve = new BlockManualSieve().func_149647_a(creativeTab), ItemBlockSubTypes.class, "blockManualSieve");
		GameRegistry.registerTileEntity(TileManualSieve.class, "blockManualSieve");
		Blocks.field_150480_ab.setFireInfo(blockManualSieve, 5, 150);

		GameRegistry.registerBlock(blockCrucible = new BlockCrucible().func_149647_a(creativeTab), ItemBlockCrucible.class, "blockCrucible");
		GameRegistry.registerTileEntity(TileCrucible.class, "blockCrucible");

		GameRegistry.registerBlock(blockBarrel = new BlockBarrel().func_149647_a(creativeTab), ItemBlockBarrel.class, "blockBarrel");
		GameRegistry.registerTileEntity(TileBarrel.class, "blockBarrel");

		// Unlike the crucible and the barrel, the composter uses the default item block and passes
		// no item class.
		GameRegistry.registerBlock(blockComposter = new BlockComposter().func_149647_a(creativeTab), "blockComposter");
		GameRegistry.registerTileEntity(TileComposter.class, "blockComposter");

		GameRegistry.registerBlock(blockMachineSieve = new BlockMachineSieve("blockMachineSieve", 0).func_149647_a(creativeTab), "blockMachineSieve");
		GameRegistry.registerTileEntity(TileMachineSieve.class, "blockMachineSieve");
		// Registered with its own advanced tile entity class, although its block class is the same
		// as the basic sieve's.
		GameRegistry.registerBlock(blockMachineAdvancedSieve = new BlockMachineSieve("blockMachineAdvancedSieve", 1).func_149647_a(creativeTab), "blockMachineAdvancedSieve");
		GameRegistry.registerTileEntity(TileMachineAdvancedSieve.class, "blockMachineAdvancedSieve");

		GameRegistry.registerBlock(blockMachineHammer = new BlockMachineHammer("blockMachineHammer", 0).func_149647_a(creativeTab), "blockMachineHammer");
		GameRegistry.registerTileEntity(TileMachineHammer.class, "blockMachineHammer");
		GameRegistry.registerBlock(blockMachineAdvancedHammer = new BlockMachineHammer("blockMachineAdvancedHammer", 1).func_149647_a(creativeTab), "blockMachineAdvancedHammer");
		GameRegistry.registerTileEntity(TileMachineAdvancedHammer.class, "blockMachineAdvancedHammer");

		// The compressor has a single variant, so its block constructor takes no arguments.
		GameRegistry.registerBlock(blockMachineCompressor = new BlockMachineCompressor().func_149647_a(creativeTab), "blockMachineCompressor");
		GameRegistry.registerTileEntity(TileMachineCompressor.class, "blockMachineCompressor");
		// #### end of Blocks ####

	}

}
