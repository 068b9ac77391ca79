/*
 * Runs a one-bucket barrel that holds a fluid and turns it, over time, into a new fluid and/or
 * item outputs. A recipe starts in one of two ways. Inserting an item into a full tank starts the
 * recipe looked up from the fluid and the item. Two special recipes start instead from the blocks
 * around an idle full barrel. While a recipe runs, and while produced items wait in the output
 * queue, fluid and item I/O stay closed; taking the last output ends the recipe and reopens the
 * barrel. Changes reach clients through markToSync, at most on every fifth update.
 */
package by.lanvinex.exaeterno.common.tileentity;

import by.lanvinex.basicfml.inventory.FluidTankExt;
import by.lanvinex.basicfml.tileentity.TileEntitySynchronizable;
import by.lanvinex.exaeterno.common.RecipeRegistry;
import by.lanvinex.exaeterno.common.recipes.RecipeBarrel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

import org.apache.commons.lang3.tuple.Pair;

import ru.justagod.cutter.invoke.Invoke;

public class TileBarrel extends TileEntitySynchronizable implements IFluidHandler, ISidedInventory {
	
	private static final int SLOT_INPUT = 0, SLOT_OUTPUT = 1;
	private static final int[] ACCESSIBLE_SLOTS = { SLOT_INPUT, SLOT_OUTPUT };
	
	/**
	 * Types 6 and above may take fluids of any temperature; lower types take only fluids below 501
	 * (see canFill).
	 */
	private int barrelType = 0;
	
	@Nonnull
	public FluidTankExt fluidTank;
	
	/**
	 * Cycles from 0 to 19. Recipe progress and syncing are keyed to particular values of it.
	 */
	private int tickTimer = 0;
	
	private boolean requiresUpdate = false;
	
	public RecipeBarrel currentRecipe = null;
	
	/**
	 * Counted in full cycles of tickTimer, not in single updates, and compared with the recipe's
	 * tick count.
	 */
	private int workTicks = 0;
	
	@Nonnull
	private List<ItemStack> outputItems = new ArrayList<ItemStack>();
	
	public TileBarrel() {
		super();
		this.fluidTank = new FluidTankExt(FluidContainerRegistry.BUCKET_VOLUME);
	}
	
	public TileBarrel(int type) {
		this();
		this.barrelType = type;
	}
	
	@Override
	public void func_145841_b(NBTTagCompound dataTag) {
		super.func_145841_b(dataTag);
		dataTag.func_74768_a("type", barrelType);
		NBTTagCompound tankTag = new NBTTagCompound();
		this.fluidTank.writeToNBT(tankTag);
		dataTag.func_74782_a("tankTag", tankTag);
		// The two special recipes are saved as a code, 1 or 2, and matched by identity on load;
		// every other recipe is saved by its recipe ID.
		if(this.currentRecipe != null) {
			if(this.currentRecipe == RecipeRegistry.barrelRecipe_Lava2Obsidian || this.currentRecipe == RecipeRegistry.barrelRecipe_Water2WitchWater) {
				dataTag.func_74768_a("specialRecipe", this.currentRecipe == RecipeRegistry.barrelRecipe_Lava2Obsidian ? 1 : 2);
			} else {
				dataTag.func_74778_a("recipe", this.currentRecipe.getRecipeID());
			}
			dataTag.func_74768_a("recipeTicks", this.workTicks);
		}
	}
	
	@Override
	public void func_145839_a(NBTTagCompound dataTag) {
		super.func_145839_a(dataTag);
		this.barrelType = dataTag.func_74762_e("type");
		if(dataTag.func_74764_b("tankTag"))
			this.fluidTank.readFromNBT(dataTag.func_74775_l("tankTag"));
		if(dataTag.func_74764_b("specialRecipe")) {
			// An unknown code leaves currentRecipe as it was, while workTicks is still read.
			switch(dataTag.func_74762_e("specialRecipe")) {
				case 1: { this.currentRecipe = RecipeRegistry.barrelRecipe_Lava2Obsidian; break; }
				case 2: { this.currentRecipe = RecipeRegistry.barrelRecipe_Water2WitchWater; break; }				
			}
			this.workTicks = dataTag.func_74762_e("recipeTicks");
		} else if(dataTag.func_74764_b("recipe")) {
			this.currentRecipe = RecipeRegistry.BARREL.getRecipe(dataTag.func_74779_i("recipe"));
			this.workTicks = dataTag.func_74762_e("recipeTicks");
		} else {
			this.currentRecipe = null;
		}
	}
	
	@Override
	public void func_145845_h() {
		if(!this.field_145850_b.field_72995_K) {
			Invoke.server(() -> {
				if(++this.tickTimer > 19) this.tickTimer = 0;
				int x = this.field_145851_c, y = this.field_145848_d, z = this.field_145849_e;
				// Idle means no recipe and no pending outputs. Only an idle full barrel can have a
				// special recipe started by its surroundings.
				if(isIOAvailable() && this.fluidTank.isFull()) {
					// The special recipes start only from the world around an idle full barrel.
					if(this.fluidTank.getFluidObj() == FluidRegistry.LAVA && (isWater(x + 1, y, z) || isWater(x - 1, y, z) || isWater(x, y, z + 1) || isWater(x, y, z - 1) || isWater(x, y + 1, z)))
						startWork(RecipeRegistry.barrelRecipe_Lava2Obsidian);
					else if(this.fluidTank.getFluidObj() == FluidRegistry.WATER && this.field_145850_b.func_147439_a(x, y - 1, z) == Blocks.field_150391_bh)
						startWork(RecipeRegistry.barrelRecipe_Water2WitchWater);
				} else if(this.currentRecipe != null && this.outputItems.size() < 1) {
					// Progress advances once per 20-update cycle, when tickTimer has wrapped to 0.
					// For example, a recipe of 30 ticks finishes after about 600 updates.
					if(this.tickTimer == 0 && this.workTicks < this.currentRecipe.getRecipeTicks()) {
						this.workTicks++;
						this.requiresUpdate = true;
					}
					if(this.workTicks >= this.currentRecipe.getRecipeTicks()) {
						// The whole tank is emptied and then refilled with a copy of the recipe's
						// output fluid, if it has one, so the recipe's own stack is never placed
						// in the tank.
						this.fluidTank.drain(this.fluidTank.getFluidAmount(), true);
						if(this.currentRecipe.getOutputFluidStack() != null) this.fluidTank.fill(this.currentRecipe.getOutputFluidStack().copy(), true);
						// Each output is rolled separately with its own chance, so any number of
						// them, including none, may drop.
						for(Pair<ItemStack, Float> output : this.currentRecipe.getOutputItems())
							if(RecipeRegistry.getRandom(this.field_145850_b.field_73012_v, output.getValue())) this.outputItems.add(output.getKey().func_77946_l());
						// If nothing dropped, the recipe ends at once. Otherwise it stays set,
						// which keeps I/O closed and skips this branch until the outputs are
						// taken.
						if(this.outputItems.size() < 1) resetWork();
						else this.requiresUpdate = true;
					}
				}
				// Syncs are throttled to tickTimer values 0, 5, 10 and 15.
				if((this.requiresUpdate || this.fluidTank.isDirty()) && this.tickTimer % 5 == 0) markToSync();
			});
		}
	}
	
	private boolean isWater(int x, int y, int z) {
		// Matches any block whose material is water, not one specific block.
		return this.field_145850_b.func_147439_a(x, y, z).func_149688_o() == Material.field_151586_h;
	}
	
	/**
	 * A null recipe is ignored, which covers registry lookups that found nothing; otherwise
	 * progress restarts from zero.
	 */
	public void startWork(RecipeBarrel recipe) {
		if(recipe != null) {
			this.currentRecipe = recipe;
			this.workTicks = 0;
			markToSync();
		}
	}
	
	public void resetWork() {
		if(this.currentRecipe != null) {
			this.currentRecipe = null;
			this.workTicks = 0;
			markToSync();
		}
	}
	
	public boolean isWorking() {
		return this.currentRecipe != null;
	}
	
	public float getProgress() {
		// For example, 15 of 30 ticks gives 0.5. The result is capped at 1 and is 0 when no recipe
		// is set.
		return (this.currentRecipe != null ? Math.min(1F, (float)this.workTicks / this.currentRecipe.getRecipeTicks()) : 0F);
	}
		
	// ++++++++++++++++++++++ Item control
	
	public boolean isIOAvailable() {
		return (this.currentRecipe == null && this.outputItems.size() < 1);
	}
	
	@Override
	public ItemStack func_70301_a(int slotID) {
		return (slotID == SLOT_OUTPUT && this.outputItems.size() > 0 ? this.outputItems.get(0) : null);
	}

	@Override
	public void func_70299_a(int slotID, ItemStack item) {
		// The inserted stack is never stored: a valid item only starts the recipe found for the
		// current fluid and that item. Setting the output slot to null drops the head of the
		// queue, and removing the last item ends the recipe.
		if(slotID == SLOT_INPUT && isStackValidForInput(item)) startWork(RecipeRegistry.BARREL.getRecipe(RecipeRegistry.getBarrelRecipeID(this.fluidTank.getFluidObj(), item)));
		else if(slotID == SLOT_OUTPUT && item == null && this.outputItems.size() > 0) { this.outputItems.remove(0); if(this.outputItems.size() < 1) resetWork(); }
	}

	@Override
	public ItemStack func_70298_a(int slotID, int count) {
		if(slotID == SLOT_OUTPUT && this.outputItems.size() > 0) {
			ItemStack targetStack = this.outputItems.get(0);
			// A head that fits within count is removed whole, and the recipe ends if it was the
			// last item; the size check runs before the removal, hence the test for fewer than 2.
			// A larger head is split and stays in the queue.
			if(targetStack.field_77994_a <= count) {
				if(this.outputItems.size() < 2) resetWork();
				return this.outputItems.remove(0);
			} else return targetStack.func_77979_a(count);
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
	public void func_70295_k_() {}

	@Override
	public void func_70305_f() {}

	@Override
	public boolean func_94041_b(int slotID, ItemStack item) {
		// Refuses while a recipe is set, which also covers pending outputs, and otherwise needs a
		// full tank with a matching recipe.
		return (slotID == SLOT_INPUT && !isWorking() && isStackValidForInput(item));
	}
	
	public boolean isStackValidForInput(ItemStack item) {
		// The recipe ID is built from the tank's fluid and the item, and a null lookup means there
		// is no recipe for that pair.
		return (item != null && this.fluidTank.isFull() && RecipeRegistry.BARREL.getRecipe(RecipeRegistry.getBarrelRecipeID(this.fluidTank.getFluidObj(), item)) != null);
	}

	@Override
	public int[] func_94128_d(int side) {
		// Both slots are exposed on every side.
		return ACCESSIBLE_SLOTS;
	}

	@Override
	public boolean func_102007_a(int slotID, ItemStack item, int side) {
		return (slotID == SLOT_INPUT && isIOAvailable() && isStackValidForInput(item));
	}

	@Override
	public boolean func_102008_b(int slotID, ItemStack item, int side) {
		return (slotID == SLOT_OUTPUT && this.outputItems.size() > 0);
	}
	
	/* IFluidHandler implementation */
	
	@Override
	public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
		return (canFill(from, resource.getFluid()) ? this.fluidTank.fill(resource, doFill) : 0);
	}

	@Override
	public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) {
		// Checks the requested fluid type first, then drains by amount from whatever the tank
		// holds.
		return (canDrain(from, resource.getFluid()) ? drain(from, resource.amount, doDrain) : null);
	}

	@Override
	public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {
		return (canDrain(from, this.fluidTank.getFluidObj()) ? this.fluidTank.drain(maxDrain, doDrain) : null);
	}

	@Override
	public boolean canFill(ForgeDirection from, Fluid fluid) {
		// Filling is also refused while a recipe runs or outputs wait, so fluid cannot be added
		// mid-work.
		return (isIOAvailable() && fluid != null && (this.barrelType >= 6 || fluid.getTemperature() < 501) && this.fluidTank.canFill(fluid));
	}

	@Override
	public boolean canDrain(ForgeDirection from, Fluid fluid) {
		return (isIOAvailable() && this.fluidTank.canDrain(fluid));
	}

	@Override
	public FluidTankInfo[] getTankInfo(ForgeDirection from) { return new FluidTankInfo[] { this.fluidTank.getInfo() }; }

	@Override
	public void markToSync() {
		// Clearing both flags here stops the update loop from syncing again until something new
		// changes; the block position is then flagged so the change is sent.
		this.requiresUpdate = false;
		this.fluidTank.setDirty(false);
		this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
	}

}
