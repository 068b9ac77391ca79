/*
 * A bucket item for a given liquid block. Its texture is registered from the exaeterno domain
 * under its item name, and its base rarity can be set through the chaining setter setRarity.
 */
package by.lanvinex.exaeterno.common.fluid;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.init.Items;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemBucket;
import net.minecraft.item.ItemStack;

public class ItemFluidBucket extends ItemBucket
{
    private final String itemName;
    /**
     * Stays common until setRarity is called.
     */
    private EnumRarity rarity = EnumRarity.common;

    public ItemFluidBucket(String itemName, Block liquid)
    {
        super(liquid);
        func_77655_b(itemName);
        func_77642_a(Items.field_151133_ar);
        this.itemName = itemName;
    }

    public ItemFluidBucket setRarity(EnumRarity rarity)
    {
        this.rarity = rarity;
        return this;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister register)
    {
        field_77791_bV = register.func_94245_a("exaeterno:" + itemName);
    }

    @Override
    public EnumRarity func_77613_e(ItemStack stack)
    {
        // When func_77948_v() is true for the stack, a rarity ordered below rare is raised to
        // rare, so common or uncommon give rare while rare or epic stay as set.
        return stack.func_77948_v() && rarity.ordinal() < EnumRarity.rare.ordinal() ? EnumRarity.rare : rarity;
    }
}
