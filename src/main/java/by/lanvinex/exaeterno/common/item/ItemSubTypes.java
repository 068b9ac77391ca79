/*
 * Base for metadata items with a fixed number of subtypes; registryName serves both as the
 * unlocalized name and as the icon prefix. Icons are registered as exaeterno:<registryName><i>.
 * For example, ItemSeeds (itemSeeds, 12) gets itemSeeds0 through itemSeeds11, and the creative
 * list shows the same metas 0..subItemsAmount-1.
 */
package by.lanvinex.exaeterno.common.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class ItemSubTypes extends Item {
    protected final String registryName;
    protected final int subItemsAmount;
    @SideOnly(Side.CLIENT)
    protected IIcon[] icons;
    public ItemSubTypes(String registryName, int subItemsAmount) {
        this.registryName = registryName;
        this.subItemsAmount = subItemsAmount;
        this.func_77655_b(registryName);
        this.func_77627_a(true);
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister register) {
        this.icons = new IIcon[subItemsAmount];
        for (int i = 0; i != icons.length; i++)
            this.icons[i] = register.func_94245_a("exaeterno:" + registryName + i);
    }

    @SideOnly(Side.CLIENT)
    public IIcon func_77617_a(int meta) {
        // Metas outside 0..subItemsAmount-1 use icons[0].
        return meta > -1 && meta < icons.length ? this.icons[meta] : icons[0];
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @SideOnly(Side.CLIENT)
    public void func_150895_a(Item item, CreativeTabs creativeTab, List list) {
        for (int i = 0; i != subItemsAmount; i++)
            list.add(new ItemStack(item, 1, i));
    }

    public String func_77667_c(ItemStack stack) {
        // Adds the damage value to the super name; for example, meta 7 gives a name ending in 7.
        return super.func_77658_a() + stack.func_77960_j();
    }
}
