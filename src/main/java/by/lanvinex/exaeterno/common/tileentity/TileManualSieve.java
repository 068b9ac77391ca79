/*
 * Holds the state of a hand-operated sieve: the item being sieved, the block and meta derived from
 * it, the clicks remaining, and a type taken from metadata that decides whether the sieve is
 * heavy. The state is saved to and restored from NBT. Going through setSievingItem keeps the
 * derived block fields matched to the item. Recipe lookup prefers the heavy table for heavy
 * sieves.
 */
package by.lanvinex.exaeterno.common.tileentity;

import by.lanvinex.basicfml.math.TimeSince;
import by.lanvinex.basicfml.tileentity.TileEntitySynchronizable;
import by.lanvinex.exaeterno.common.ExAeternoConfig;
import by.lanvinex.exaeterno.common.RecipeRegistry;
import by.lanvinex.exaeterno.common.recipes.RecipeWeightedStack;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.apache.commons.lang3.tuple.Pair;

public class TileManualSieve extends TileEntitySynchronizable {
	public static final int CLICKS_TO_SIEVE = 12; //Times player should click at sieve to sieve stuff inside

	private int sieveType = 0;
	private TimeSince cooldown = new TimeSince();

	public ItemStack sievingItem = null;
	public Block sievingBlock = null;
	public int sievingBlockMeta = 0;
	public int clicksLeft = 0;

	public TileManualSieve() {
		super();
	}
	public TileManualSieve(int metadata) {
		this();
		this.sieveType = metadata;
	}

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		this.sieveType = tag.func_74762_e("type");
		if (tag.func_74764_b("content")) {
			// Goes through setSievingItem so that sievingBlock and sievingBlockMeta are rebuilt
			// from the stored stack instead of being saved separately.
			this.setSievingItem(ItemStack.func_77949_a(tag.func_74775_l("content")));
			this.clicksLeft = tag.func_74762_e("clicksLeft");
		} else {
			this.sievingItem = null;
			this.sievingBlock = null;
			this.sievingBlockMeta = 0;
			this.clicksLeft = 0;
		}
	}
	@Override
	public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);
		tag.func_74768_a("type", this.sieveType);
		// Leaving both keys out for an empty sieve is how the reader tells the sieve is empty.
		if (this.sievingItem != null) {
			NBTTagCompound itemtag = new NBTTagCompound();
			this.sievingItem.func_77955_b(itemtag);
			tag.func_74782_a("content", itemtag);
			tag.func_74768_a("clicksLeft", this.clicksLeft);
		}
	}

	public RecipeWeightedStack getRecipe(ItemStack item) { //Get sieve recipe
		RecipeWeightedStack recipe;
		// A heavy sieve tries the heavy recipe first and falls back to the ordinary sieve table
		// when that lookup returns null. Other types go straight to the ordinary table.
		if (this.isSieveHeavy()) {
			recipe = RecipeRegistry.HEAVY_SIEVE.getRecipe(RecipeRegistry.getHeavySieveRecipeID(item));
			if (recipe != null) return recipe;
		}
		return RecipeRegistry.SIEVE.getRecipe(RecipeRegistry.getSieveRecipeID(item));
	}
	public void setSievingItem(ItemStack item) {
		this.sievingItem = item;
		if (item != null) {
			// The block comes from Block.func_149634_a of the item. The meta is
			// ItemBlock.func_77647_b applied to the damage value, and is 0 for items that are not
			// ItemBlock.
			this.sievingBlock = Block.func_149634_a(item.func_77973_b());
			this.sievingBlockMeta = (item.func_77973_b() instanceof ItemBlock) ? ((ItemBlock)item.func_77973_b()).func_77647_b(item.func_77960_j()) : 0;
		} else {
			this.sievingBlock = null;
			this.sievingBlockMeta = 0;
		}
	}
	public void onClick(EntityPlayer player) {
		ItemStack held = player.func_70694_bm();
		if (this.sievingItem == null) {
			if (this.getRecipe(held) != null) {
				ItemStack item = held.func_77946_l();
				item.field_77994_a = 1;
				this.setSievingItem(item);
				this.clicksLeft = CLICKS_TO_SIEVE;
				if (!player.field_71075_bZ.field_75098_d && --held.field_77994_a < 1) player.func_71028_bD();
				this.markToSync();
			}
		} else if (this.cooldown.getTicks() >= ExAeternoConfig.SIEVE_CLICK_COOLDOWN) {
			this.cooldown.reset();
			if (--this.clicksLeft < 1) {
				for (Pair<ItemStack, Float> output : this.getRecipe(this.sievingItem).getOutputItems())
					if (RecipeRegistry.getRandom(this.field_145850_b.field_73012_v, output.getValue()))
						this.field_145850_b.func_72838_d(new EntityItem(this.field_145850_b, this.field_145851_c + 0.5D, this.field_145848_d + 1.5D, this.field_145849_e + 0.5D, output.getKey().func_77946_l()));
				this.setSievingItem(null);
			}
			this.markToSync();
		}
	}
	public boolean isSieveHeavy() {
		// Types 0 to 5 are ordinary; 6 and above are heavy.
		return this.sieveType > 5;
	}
}
