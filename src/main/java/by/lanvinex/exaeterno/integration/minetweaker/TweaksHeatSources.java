package by.lanvinex.exaeterno.integration.minetweaker;

import by.lanvinex.exaeterno.common.RecipeRegistry;
import by.lanvinex.exaeterno.common.recipes.HeatSource;

import minetweaker.annotations.ModOnly;
import minetweaker.api.item.IItemStack;
import minetweaker.api.minecraft.MineTweakerMC;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

import stanhebben.zenscript.annotations.NotNull;
import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

/**
 * CRT reference:
 * <code>
 * import mods.exaeterno.heatsources;
 * 
 * #Changes meta-wise HeatLevel or creates new HeatSource:
 * heatsources.add(&lt;item&gt;, float);
 * #(!) Removes only meta-wise heat sources
 * heatsources.remove(&lt;item&gt;);
 * 
 * #Removes generic block heat source (no matter what the HeatLevel).
 * heatsources.removeAnyMeta(&lt;item&gt;);
 * #Adds generic block heat source. Ignores passed item stack meta.
 * heatsources.addAnyMeta(&lt;item&gt;, float);
 * </code>
 */
@ZenClass("mods.exaeterno.heatsources")
@ModOnly("ExAeterno")
public class TweaksHeatSources extends TweakBase {

	/**
	 * Registers or updates a heat source keyed on block and metadata. Undoing puts back the
	 * earlier source for that block and meta with its heat level, or removes the added one when
	 * there was none.
	 */
	@ZenMethod
	public static void add(@NotNull IItemStack item, float heat) {
		HeatSource src = getHeatSourceFrom(item, heat, true);
		if (src == null) {
			error("HeatSource has invalid input item, it's null or doesn't have linked Block!");
		} else {
			HeatSource old = registered(src);
			apply(src, RecipeRegistry::addHeatSource, old != src ? s -> RecipeRegistry.addHeatSource(old) : RecipeRegistry.HEAT_REGISTRY::remove);
		}
	}

	@ZenMethod
	public static void remove(@NotNull IItemStack item) {
		// Heat 0 is only a placeholder. Removal matches on block and metadata, and undo puts back
		// the registered entry that was removed, with its heat, or nothing when none was.
		HeatSource src = getHeatSourceFrom(item, 0F, true);
		if (src == null) {
			error("HeatSource has invalid input item, it's null or doesn't have linked Block!");
		} else {
			HeatSource old = registered(src);
			apply(old, RecipeRegistry::removeHeatSource, old != src ? RecipeRegistry::addHeatSource : s -> {});
		}
	}

	@ZenMethod
	public static void addAnyMeta(@NotNull IItemStack item, float heat) {
		// Passing false leaves out the stack metadata, so the source covers every meta of the
		// block.
		HeatSource src = getHeatSourceFrom(item, heat, false);
		if (src == null) {
			error("HeatSource has invalid input item, it's null or doesn't have linked Block!");
		} else {
			HeatSource old = registered(src);
			apply(src, RecipeRegistry::addHeatSource, old != src ? s -> RecipeRegistry.addHeatSource(old) : RecipeRegistry.HEAT_REGISTRY::remove);
		}
	}

	@ZenMethod
	public static void removeAnyMeta(@NotNull IItemStack item) {
		HeatSource src = getHeatSourceFrom(item, 0F, false);
		if (src == null) {
			error("HeatSource has invalid input item, it's null or doesn't have linked Block!");
		} else {
			HeatSource old = registered(src);
			apply(old, RecipeRegistry::removeHeatSource, old != src ? RecipeRegistry::addHeatSource : s -> {});
		}
	}

	/** The registered source equal to the given one, or the given one when none is. */
	private static HeatSource registered(HeatSource src) {
		for (HeatSource source : RecipeRegistry.HEAT_REGISTRY) if (source.equals(src)) return source;
		return src;
	}

	/**
	 * Returns null when the stack has no linked block. Each caller reports that as a script error
	 * and queues nothing. When withMeta is true the source is bound to the stack's block metadata;
	 * when false it is bound to the block alone.
	 */
	private static HeatSource getHeatSourceFrom(IItemStack item, float heat, boolean withMeta) {
		ItemStack mcItem = MineTweakerMC.getItemStack(item);
		Block block = getBlockFrom(mcItem);

		// The nested ternary reads as: no block gives null, otherwise the withMeta flag picks the
		// constructor.
		return block != null ? withMeta
				? new HeatSource(block, getBlockMetadataFrom(mcItem), heat)
				: new HeatSource(block, heat)
				: null;
	}
}
