/*
 * Runs a composter that collects input items until their recipe values add up to at least 1. It
 * then cooks for the recipe's time and yields one output stack. The first valid item fixes the
 * recipe, and later items must belong to it. Taking the finished output, or clearing the output
 * slot, resets both the recipe and the contents. State changes set requiresUpdate, and the update
 * loop turns that into a sync on at most every fifth update.
 */
package by.lanvinex.exaeterno.common.tileentity;

import by.lanvinex.basicfml.tileentity.TileEntitySynchronizable;
import by.lanvinex.exaeterno.common.RecipeRegistry;
import by.lanvinex.exaeterno.common.recipes.RecipeComposter;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.justagod.cutter.invoke.Invoke;

public class TileComposter extends TileEntitySynchronizable implements ISidedInventory {
	
	private static final int SLOT_INPUT = 0, SLOT_OUTPUT = 1;
	private static final int[] ACCESSIBLE_SLOTS = { SLOT_INPUT, SLOT_OUTPUT };
	
	public RecipeComposter currentRecipe = null;
	/**
	 * Sum of the input values added so far, where 1 means full. The last item may push it above 1,
	 * because isStackValidForInput only checks that it was below 1 before adding.
	 */
	private float recipeContents = 0F;
	/**
	 * Counted in 20-update steps while the composter is full and no output exists.
	 */
	private int cookingTime = 0;
	private ItemStack outputStack = null;	
	private boolean requiresUpdate  = false;
	private int tickTimer = 0;
	/**
	 * Counts updates while a sync is pending; the sync fires on the fifth.
	 */
	private int packetTimer = 0;
	
	public void resetRecipe() {
		this.currentRecipe = null;
		this.recipeContents = 0F;
		this.cookingTime = 0;
		markToSync();
	}
	
	public float getContentsAmount() {
		// Capped for display, so a value of 1.2 shows as 1.
		return Math.min(1F, this.recipeContents);
	}
	
	public float getProgress() {
		return (this.currentRecipe != null ? Math.min(1F, (float)this.cookingTime / this.currentRecipe.getCookingTime()) : 0F);
	}
	
	public boolean isStackValidForInput(ItemStack item) {
		// With an item and an active recipe, the item must belong to that recipe and the composter
		// must not yet be full. In every other case the answer is whether the registry has a
		// recipe for the item's composter ID.
		return (item != null && this.currentRecipe != null ? (this.recipeContents < 1F && this.currentRecipe.hasInputItem(item)) : RecipeRegistry.COMPOSTER.hasRecipe(RecipeRegistry.getComposterRecipeID(null, item)));
	}
	
	@Override
	public void func_145845_h() {
		if(!this.field_145850_b.field_72995_K) {
			Invoke.server(() -> {
				// tickTimer advances only when the earlier conditions hold, so time spent filling
				// or waiting for output pickup does not count. For example, a cooking time of 30
				// takes about 600 updates once the composter is full.
				if(this.currentRecipe != null && this.recipeContents >= 1F && this.outputStack == null && ++this.tickTimer >= 20) {
					this.tickTimer = 0;
					// The output is a copy, so splitting it later leaves the recipe's own stack
					// unchanged.
					if(++this.cookingTime >= this.currentRecipe.getCookingTime()) this.outputStack = this.currentRecipe.getOutputItem().func_77946_l();
					this.requiresUpdate = true;
				}
				if(this.requiresUpdate && ++this.packetTimer > 4) {
					this.packetTimer = 0;
					this.requiresUpdate = false;
					markToSync();
				}
			});
		}
	}
	
	@Override
	public void func_145839_a(NBTTagCompound dataTag) {
		super.func_145839_a(dataTag);		
		if(dataTag.func_74764_b("recipe")) {
			this.currentRecipe = RecipeRegistry.COMPOSTER.getRecipe(dataTag.func_74779_i("recipe"));
			this.recipeContents = dataTag.func_74760_g("recipeContents");
			this.cookingTime = dataTag.func_74762_e("cookingTime");
		}
		else this.currentRecipe = null;
	}
	
	@Override
	public void func_145841_b(NBTTagCompound dataTag) {
		super.func_145841_b(dataTag);
		// Nothing is written while idle, and loading reads a missing recipe entry as no recipe.
		if(this.currentRecipe != null) {
			dataTag.func_74778_a("recipe", this.currentRecipe.getRecipeID());
			dataTag.func_74776_a("recipeContents", this.recipeContents);
			dataTag.func_74768_a("cookingTime", this.cookingTime);
		}
	}

	@Override
	public ItemStack func_70301_a(int slotID) {
		return (slotID == SLOT_OUTPUT ? this.outputStack : null);
	}

	@Override
	public void func_70299_a(int slotID, ItemStack item) {
		if(slotID == SLOT_INPUT && isStackValidForInput(item)) {
			Invoke.server(() -> {
				// The recipe is chosen from the first accepted item; after that, each item only
				// adds its value.
				if(this.currentRecipe == null) this.currentRecipe = RecipeRegistry.COMPOSTER.getRecipe(RecipeRegistry.getComposterRecipeID(null, item));
				this.recipeContents += this.currentRecipe.getInputValue(item);
				this.requiresUpdate = true;
			});
		} else if(slotID == SLOT_OUTPUT && this.currentRecipe != null && item == null) {
			this.outputStack = null;
			resetRecipe();			
		}		
	}

	@Override
	public ItemStack func_70298_a(int slotID, int count) {
		if(slotID == SLOT_OUTPUT && this.outputStack != null) {
			// Taking the whole stack resets the recipe; a smaller request splits the stack and
			// leaves the rest in place.
			if(this.outputStack.field_77994_a <= count) {
				ItemStack taken = this.outputStack;
				this.outputStack = null;
				resetRecipe();
				return taken;
			} else return this.outputStack.func_77979_a(count);
		}
		return null;
	}

	@Override
	public String func_145825_b() { return null; }

	@Override
	public boolean func_145818_k_() { return false; }

	@Override
	public int func_70302_i_() { return 2; }

	@Override
	public int func_70297_j_() { return 1; }

	@Override
	public ItemStack func_70304_b(int slotID) {
		return null;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return false;
	}

	@Override
	public void func_70295_k_() {	}

	@Override
	public void func_70305_f() {	}

	@Override
	public boolean func_94041_b(int slotID, ItemStack item) {
		return (slotID == SLOT_INPUT && isStackValidForInput(item));
	}

	@Override
	public int[] func_94128_d(int side) {
		return ACCESSIBLE_SLOTS;
	}

	@Override
	public boolean func_102007_a(int slotID, ItemStack item, int side) {
		return (slotID == SLOT_INPUT && isStackValidForInput(item));
	}

	@Override
	public boolean func_102008_b(int slotID, ItemStack item, int side) {
		return (slotID == SLOT_OUTPUT && this.outputStack != null);
	}

}
