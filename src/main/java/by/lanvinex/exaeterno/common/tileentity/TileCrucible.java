/*
 * Holds a crucible's state: a solid volume tied to one crucible recipe, and a tank that holds a
 * single fluid. Capacities and melt speed come from the crucible type passed in from block
 * metadata. Items pushed in through the one-slot sided inventory are never stored; each accepted
 * stack only adds its recipe's solid volume. The fluid side exposes one tank whose int amount
 * setFluidVolume keeps in step with the float fluidVolume. Every 80 ticks the remote side scans
 * the block below for a heat source, and NBT saves the type, fluid and recipe across reloads.
 */
package by.lanvinex.exaeterno.common.tileentity;

import by.lanvinex.basicfml.tileentity.TileEntitySynchronizable;
import by.lanvinex.exaeterno.common.RecipeRegistry;
import by.lanvinex.exaeterno.common.recipes.HeatSource;
import by.lanvinex.exaeterno.common.recipes.RecipeCrucible;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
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

import ru.justagod.cutter.invoke.Invoke;

public class TileCrucible extends TileEntitySynchronizable implements IFluidHandler, ISidedInventory
{
    /**
     * Automation sees slot 0 only on a valid crucible; type 0 gets the empty array, so hoppers and
     * pipes find no slots.
     */
    private static final int[] ACCESSIBLE_SLOTS = new int[]{0};
    private static final int[] INACCESSIBLE_SLOTS = new int[0];
    /** Current recipe associated with this crucible's contents. Null when the crucible is empty */
    public RecipeCrucible currentRecipe = null;
    /** Current heat source found. Null when no source is found */
    public HeatSource currentHeatSource = null;
    /** Contents of the crucible. Empty FluidStack (not null) when the crucible is empty */
    @Nonnull
    public FluidStack fluidContents = new FluidStack(FluidRegistry.WATER, 0);
    /** Current solid volume, in mB */
    public float solidVolume = 0.0f;
    /** Current fluid volume, in mB */
    public float fluidVolume = 0.0f;
    /**
     * Raised by every change to the contents in fill, drain and slot insertion.
     */
    private boolean requiresUpdate = false;
    /**
     * Counts ticks between heat-source scans and wraps back to 0 after 80.
     */
    private int tickTimer = 0;
    private int packetTimer = 0;
    /**
     * 0 gives zero capacities, zero melt speed and no ticking; 1 and 2 select the smaller and
     * larger crucible.
     */
    private int crucibleType = 0;

    public TileCrucible()
    {
    }

    /**
     * The metadata becomes crucibleType, which every capacity and speed getter below switches on.
     */
    public TileCrucible(int metadata)
    {
        crucibleType = metadata;
    }

    // == TILE ENTITY METHODS ===================================================
    @Override
    public void func_145845_h()
    {
        // field_72995_K is the world's isRemote flag: the server finds the heat source every tick
        // and melts, the remote side rescans every 80 ticks below.
        if (!field_145850_b.field_72995_K)
        {
            Invoke.server(() -> {
                currentHeatSource = RecipeRegistry.getHeatSource(field_145850_b.func_147439_a(field_145851_c, field_145848_d - 1, field_145849_e), field_145850_b.func_72805_g(field_145851_c, field_145848_d - 1, field_145849_e));
                if (currentHeatSource != null && solidVolume > 0.0f)
                {
                    float melted = Math.min(solidVolume, currentHeatSource.getHeatValue() * getMeltSpeed());
                    solidVolume -= melted;
                    if (isEmpty()) fluidContents = new FluidStack(currentRecipe.getOutputFluid(), 0);
                    setFluidVolume(Math.min(getFluidCapacity(), fluidVolume + melted * currentRecipe.getSolidToFluidRate()));
                    // Float steps drift off the whole input's fluid, so a fully melted input
                    // rounds to it.
                    if (solidVolume <= 0.0f)
                    {
                        currentRecipe = null;
                        setFluidVolume(Math.round(fluidVolume));
                    }
                    requiresUpdate = true;
                }
                if (requiresUpdate && ++packetTimer > 4)
                {
                    packetTimer = 0;
                    requiresUpdate = false;
                    markToSync();
                }
            });
        }
        else
        {
            // The pre-increment fires the scan on every 80th tick: the timer reaches 80, passes
            // the test and resets to 0.
            if (++tickTimer > 79)
            {
                tickTimer = 0;
                // Find new heatsource, if we can
                if (!field_145850_b.func_147437_c(field_145851_c, field_145848_d - 1, field_145849_e))
                {
                    Block block = field_145850_b.func_147439_a(field_145851_c, field_145848_d - 1, field_145849_e);
                    int meta = field_145850_b.func_72805_g(field_145851_c, field_145848_d - 1, field_145849_e);
                    // Block and metadata together pick the source, so one block with different
                    // metadata can map to a different source or to none.
                    currentHeatSource = RecipeRegistry.getHeatSource(block, meta);
                }
                else currentHeatSource = null;
            }
        }

    }

    // == CRUCIBLE LOGIC ========================================================
    public boolean isValidRecipe(RecipeCrucible recipe)
    {
        // Example: same recipe, solidVolume 600, input 200, type 1 capacity 750 gives 800 > 750,
        // so it is rejected. A different recipe passes only while currentRecipe is null, and the
        // recipe's output fluid must match the tank unless the tank is empty.
        return recipe != null && ((currentRecipe == recipe && solidVolume + recipe.getInputSolidVolume() <= getSolidCapacity()) || currentRecipe == null) && isFluidValid(recipe.getOutputFluid());
    }

    public void onClick(EntityPlayer player)
    {
        ItemStack item = player.func_70694_bm();
        if (func_94041_b(0, item))
        {
            func_70299_a(0, item);
            if (!player.field_71075_bZ.field_75098_d) player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, getContainerStack(item));
        }
        else if (item != null && FluidContainerRegistry.isEmptyContainer(item))
        {
            ItemStack filled = FluidContainerRegistry.fillFluidContainer(fluidContents, item);
            if (filled == null) return;
            drain(ForgeDirection.UNKNOWN, FluidContainerRegistry.getFluidForFilledItem(filled).amount, true);
            if (player.field_71075_bZ.field_75098_d) return;
            if (--item.field_77994_a < 1) player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, filled);
            else if (!player.field_71071_by.func_70441_a(filled)) field_145850_b.func_72838_d(new EntityItem(field_145850_b, field_145851_c + 0.5D, field_145848_d + 1.5D, field_145849_e + 0.5D, filled));
        }
    }

    public int getLightValue()
    {
        // Scales the fluid's luminosity by how full the tank is: luminosity 15 with 2500 of 5000
        // mB gives 7.5, which rounds to 8.
        return fluidContents.amount > 0 ? Math.round((float) fluidContents.getFluid().getLuminosity() * ((float) fluidContents.amount / (float) getFluidCapacity())) : 0;
    }

    public float getMeltSpeed()
    {
        // Type 2 melts 1.5 times as fast as type 1; any other type gives 0.
        return crucibleType == 2 ? 1.5f : crucibleType == 1 ? 1.0f : 0.0f;
    }

    public int getSolidCapacity()
    {
        // Solid and fluid capacities follow the same switch: 750 and 5000 mB for type 1, 1250 and
        // 10000 for type 2, and 0 otherwise.
        return crucibleType == 2 ? 1250 : crucibleType == 1 ? 750 : 0;
    }

    public int getFluidCapacity()
    {
        return crucibleType == 2 ? 10000 : crucibleType == 1 ? 5000 : 0;
    }

    public boolean isValidCrucible()
    {
        // Any positive type counts as valid, though only 1 and 2 have non-zero capacities.
        return crucibleType > 0;
    }

    public boolean isEmpty()
    {
        // Below 0.1 mB counts as empty, so a leftover fraction does not lock the tank to its fluid
        // type.
        return fluidVolume < 0.1f;
    }

    // == NBT METHODS ===========================================================
    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);
        // A missing key reads as 0, which makes the crucible invalid.
        crucibleType = compound.func_74762_e("type");

        // fluidID is written only when the tank is not empty, so its absence means an empty tank,
        // reset to water at 0 mB.
        if (compound.func_74764_b("fluidID"))
        {
            fluidVolume = compound.func_74760_g("fluidVolume");
            // The int amount is truncated from the float volume, the same way setFluidVolume does
            // it.
            fluidContents = new FluidStack(FluidRegistry.getFluid(compound.func_74762_e("fluidID")), (int) fluidVolume);
        }
        else
        {
            fluidVolume = 0.0f;
            fluidContents = new FluidStack(FluidRegistry.WATER, (int) fluidVolume);
        }

        if (compound.func_74764_b("recipe"))
        {
            // An unknown recipe ID drops the solid volume along with the recipe, so solid volume
            // never exists without a recipe.
            RecipeCrucible recipe = RecipeRegistry.CRUCIBLE.getRecipe(compound.func_74779_i("recipe"));
            if (recipe != null)
            {
                currentRecipe = recipe;
                solidVolume = compound.func_74760_g("solidVolume");
            }
            else
            {
                currentRecipe = null;
                solidVolume = 0.0f;
            }
        }
        else
        {
            currentRecipe = null;
            solidVolume = 0.0f;
        }
    }

    @Override
    public void func_145841_b(NBTTagCompound compound)
    {
        super.func_145841_b(compound);
        compound.func_74768_a("type", this.crucibleType);
        // Uses the same 0.1 mB threshold as isEmpty, so smaller remainders are not saved and load
        // back as an empty tank.
        if (!isEmpty())
        {
            compound.func_74776_a("fluidVolume", fluidVolume);
            compound.func_74768_a("fluidID", fluidContents.getFluidID());
        }
        if (currentRecipe != null)
        {
            compound.func_74778_a("recipe", currentRecipe.getRecipeID());
            compound.func_74776_a("solidVolume", solidVolume);
        }
    }

    @Override
    public boolean canUpdate()
    {
        // Type-0 crucibles never receive tick updates.
        return isValidCrucible();
    }

    // == IInventory METHODS ====================================================
    @Override
    public int func_70302_i_()
    {
        return 1;
    }

    @Override
    public int func_70297_j_()
    {
        return 1;
    }

    @Override
    public ItemStack func_70301_a(int slot)
    {
        // Returning null keeps the slot looking empty, so inserters keep offering items; the
        // contents live only as solidVolume.
        return null;
    }

    @Override
    public ItemStack func_70298_a(int slot, int count)
    {
        return null;
    }

    @Override
    public ItemStack func_70304_b(int slot)
    {
        return null;
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack)
    {
        // The stack itself is discarded once its recipe's solid volume is added, and its size is
        // not counted, so each call adds exactly one recipe's worth. This test only requires some
        // room left; isValidRecipe checks the full addition when the recipe is already set.
        if (slot == 0 && solidVolume < getSolidCapacity())
        {
            RecipeCrucible recipe = RecipeRegistry.CRUCIBLE.getRecipe(RecipeRegistry.getCrucibleRecipeID(stack));
            if (isValidRecipe(recipe))
            {
                currentRecipe = recipe;
                solidVolume += recipe.getInputSolidVolume();
                requiresUpdate = true;
            }
        }
    }

    @Override
    public String func_145825_b()
    {
        return null;
    }

    @Override
    public boolean func_145818_k_()
    {
        return false;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player)
    {
        return false;
    }

    @Override
    public void func_70295_k_()
    {
    }

    @Override
    public void func_70305_f()
    {
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack)
    {
        // Applies the same checks as func_70299_a, so automation is only offered slots that will
        // accept the item.
        if (isValidCrucible() && slot == 0 && solidVolume < getSolidCapacity())
        {
            return isValidRecipe(RecipeRegistry.CRUCIBLE.getRecipe(RecipeRegistry.getCrucibleRecipeID(stack)));
        }
        return false;
    }

    @Override
    public int[] func_94128_d(int side)
    {
        return isValidCrucible() ? TileCrucible.ACCESSIBLE_SLOTS : TileCrucible.INACCESSIBLE_SLOTS;
    }

    @Override
    public boolean func_102007_a(int slot, ItemStack stack, int side)
    {
        return isValidCrucible() && func_94041_b(slot, stack);
    }

    @Override
    public boolean func_102008_b(int slot, ItemStack stack, int side)
    {
        // Nothing can be pulled back out as items.
        return false;
    }

    // == IFluidHandler METHODS =================================================
    @Override
    public int fill(ForgeDirection from, FluidStack fluid, boolean doFill)
    {
        // An empty tank accepts any fluid; otherwise only the fluid it already holds is accepted.
        if (isFluidValid(fluid))
        {
            if (doFill)
            {
                // Example: type 1 at 4200 mB offered 1000 accepts min(800, 1000) = 800.
                int amount = Math.min((int) (getFluidCapacity() - fluidVolume), fluid.amount);
                // An empty tank takes on the incoming fluid's type before the volume is added,
                // replacing the placeholder water.
                if (isEmpty()) fluidContents = new FluidStack(FluidRegistry.getFluid(fluid.getFluidID()), 0);
                setFluidVolume(fluidVolume + (float) amount);
                requiresUpdate = true;
                return amount;
            }
            else
            {
                return Math.min((int) (getFluidCapacity() - fluidVolume), fluid.amount);
            }
        }
        else
        {
            return 0;
        }
    }

    @Override
    public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain)
    {
        // Only the held fluid drains; a different fluid or an empty tank gives null.
        return !isEmpty() && fluidContents.isFluidEqual(resource) ? drain(from, resource.amount, doDrain) : null;
    }

    @Override
    public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain)
    {
        if (doDrain)
        {
            // Hands out at most the current int amount; the copy, with fluid and tag, is made
            // before the volume drops.
            int amount = Math.min(fluidContents.amount, maxDrain);
            FluidStack drained = new FluidStack(fluidContents.getFluid(), amount, fluidContents.tag);
            setFluidVolume(fluidVolume - amount);
            requiresUpdate = true;
            return drained;
        }
        else return new FluidStack(fluidContents.getFluid(), Math.min(fluidContents.amount, maxDrain), fluidContents.tag);
    }

    @Override
    public boolean canFill(ForgeDirection from, Fluid fluid)
    {
        // Compares the int amount with capacity, so a fractional volume just under capacity still
        // allows filling.
        return isValidCrucible() && fluid != null && isFluidValid(fluid) && fluidContents.amount < getFluidCapacity();
    }

    @Override
    public boolean canDrain(ForgeDirection from, Fluid fluid)
    {
        return isValidCrucible() && fluid != null && isFluidValid(fluid) && !isEmpty();
    }

    @Override
    public FluidTankInfo[] getTankInfo(ForgeDirection from)
    {
        // The same single tank is reported for every side.
        return new FluidTankInfo[]{new FluidTankInfo(fluidContents, getFluidCapacity())};
    }

    // == INTERNAL HELPER METHODS ===============================================
    private void setFluidVolume(float volume)
    {
        // Truncates: a volume of 4200.7 gives an amount of 4200, while the float keeps the
        // fraction.
        fluidContents.amount = (int) volume;
        fluidVolume = volume;
    }

    private ItemStack getContainerStack(ItemStack item)
    {
        // Consumes one item: a single item is replaced by its container item or null, and a larger
        // stack shrinks by one and is returned.
        if (item.field_77994_a == 1)
        {
            if (item.func_77973_b().hasContainerItem(item)) return item.func_77973_b().getContainerItem(item);
            else return null;
        }
        else
        {
            item.func_77979_a(1);
            return item;
        }
    }

    private boolean isFluidValid(Fluid fluid)
    {
        return isEmpty() || fluidContents.getFluidID() == fluid.getID();
    }

    private boolean isFluidValid(FluidStack fluidStack)
    {
        return isEmpty() || fluidContents.isFluidEqual(fluidStack);
    }
}
