/*
 * Hooks into the Forge event bus during pre-initialization so that blocks broken with a hammer
 * drop weighted recipe outputs, and buckets fill from blocks listed in
 * ContentRegistry.fluidBucketsMap. onPreInitialization must run first, because neither handler
 * receives events until this instance is registered. Compressed hammers check the heavy-hammer
 * recipes first and fall back to the regular hammer recipes.
 */
package by.lanvinex.exaeterno.server;

import by.lanvinex.basicfml.util.IProxy;
import by.lanvinex.exaeterno.common.ContentRegistry;
import by.lanvinex.exaeterno.common.RecipeRegistry;
import by.lanvinex.exaeterno.common.item.ItemCompressedHammer;
import by.lanvinex.exaeterno.common.item.ItemHammer;
import by.lanvinex.exaeterno.common.recipes.RecipeWeightedStack;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.FillBucketEvent;
import net.minecraftforge.event.world.BlockEvent;

import org.apache.commons.lang3.tuple.Pair;

public class ServerProxy implements IProxy {
	
	@Override
	public void onPreInitialization(FMLPreInitializationEvent event)
	{
		// Without this registration neither @SubscribeEvent method is ever called.
		MinecraftForge.EVENT_BUS.register(this);
	}
	
	/**
	 * LOW priority lets higher-priority handlers see the original drops before this one replaces
	 * them.
	 */
	@SubscribeEvent(priority = EventPriority.LOW)
	public void onHarvestDropsEvent(BlockEvent.HarvestDropsEvent event)
	{
		// The null checks on the harvester and its stack keep the later hammer checks from
		// dereferencing null; silk-touch harvests keep their normal drops.
		if (!event.world.field_72995_K && !event.isSilkTouching && event.harvester != null && event.harvester.func_70694_bm() != null)
		{
			ItemStack heldItem = event.harvester.func_70694_bm();
			if (isHammer(heldItem))
			{
				boolean isCompressed = isCompressedHammer(heldItem);
				RecipeWeightedStack recipe = getRecipe(event.block, event.blockMetadata, isCompressed);
				if (recipe != null)
				{
					// With the drops cleared and dropChance at 1.0, only the recipe's per-output
					// chances decide what falls. Each output is rolled on its own, so one harvest
					// can drop nothing or several items.
					event.drops.clear();
					event.dropChance = 1.0F;
					
					for (Pair<ItemStack, Float> output : recipe.getOutputItems())
						if (RecipeRegistry.getRandom(event.world.field_73012_v, output.getRight()))
							event.drops.add(output.getLeft().func_77946_l());
				}
			}
		}
	}
	
	@SubscribeEvent
	public void onFillBucket(FillBucketEvent event)
	{
		// Only acts when no earlier handler has set a result.
		if (event.getResult() == Event.Result.DEFAULT && event.current.func_77973_b() == Items.field_151133_ar)
		{
			// The block at the target coordinates is the map key; a block that is not in the map
			// gives null and leaves the event unchanged.
			Item filled = ContentRegistry.fluidBucketsMap.get(event.world.func_147439_a(event.target.field_72311_b, event.target.field_72312_c, event.target.field_72309_d));
			if (filled != null)
			{
				event.world.func_147449_b(event.target.field_72311_b, event.target.field_72312_c, event.target.field_72309_d, Blocks.field_150350_a);
				event.result = new ItemStack(filled);
				event.setResult(Event.Result.ALLOW);
			}
		}
	}
	
	/**
	 * A block with only a regular hammer recipe still yields drops when broken with a compressed
	 * hammer.
	 */
	private RecipeWeightedStack getRecipe(Block block, int metadata, boolean isCompressedHammerRecipe)
	{
		if (isCompressedHammerRecipe)
		{
			ItemStack blockStack = new ItemStack(Item.func_150898_a(block), 1, metadata);
			RecipeWeightedStack ret = RecipeRegistry.HEAVY_HAMMER.getRecipe(RecipeRegistry.getHeavyHammerRecipeID(blockStack));
			return ret != null ? ret : RecipeRegistry.HAMMER.getRecipe(RecipeRegistry.getHammerRecipeID(blockStack));
		}
		else return RecipeRegistry.HAMMER.getRecipe(RecipeRegistry.getHammerRecipeID(new ItemStack(Item.func_150898_a(block), 1, metadata)));
	}
	
	/**
	 * The func_77942_o check guards the tag reads that follow it.
	 */
	private boolean isHammer(ItemStack stack)
	{
		return stack.func_77973_b() instanceof ItemHammer || stack.func_77942_o() && (stack.func_77978_p().func_74767_n("Hammered") ||
				stack.func_77978_p().func_74775_l("InfiTool").func_74767_n("Smashing II"));
	}
	
	/**
	 * These conditions are a subset of isHammer's, so every compressed hammer also counts as a
	 * hammer.
	 */
	private boolean isCompressedHammer(ItemStack stack)
	{
		return stack.func_77973_b() instanceof ItemCompressedHammer || stack.func_77942_o() && stack.func_77978_p().func_74775_l("InfiTool").func_74767_n("Smashing II");
	}
}
