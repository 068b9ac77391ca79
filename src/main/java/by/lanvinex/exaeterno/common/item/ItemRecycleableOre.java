/*
 * Metadata item for one EnumOre whose icons are generated rather than loaded from files.
 * onProxyTextureLoading must run before func_94581_a, which then puts the generated sprites into
 * the TextureMap. If it hasn't run, icons is replaced by an empty array and every meta shows the
 * shared exaeterno:itemResource0 icon.
 */
package by.lanvinex.exaeterno.common.item;

import by.lanvinex.exaeterno.client.render.templates.TemplateTextureFactory;
import by.lanvinex.exaeterno.common.recipes.EnumOre;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class ItemRecycleableOre extends Item {
    @SideOnly(Side.CLIENT)
    private TextureAtlasSprite[] icons;
    private final EnumOre oreType;

    public ItemRecycleableOre(EnumOre oreType) {
        this.oreType = oreType;
        func_77627_a(true);
        func_77655_b("itemOre" + oreType.getName());
    }

    @SideOnly(Side.CLIENT)
    public void onProxyTextureLoading() {
        this.icons = TemplateTextureFactory.createItemTextures(func_77658_a(), this.oreType);
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister register) {
        field_77791_bV = register.func_94245_a("exaeterno:itemResource0");
        // A register that is not a TextureMap can't take the sprites, so any generated ones are
        // dropped here as well.
        if (icons == null || !(register instanceof TextureMap)) {
            icons = new TextureAtlasSprite[0];
        } else {
            TextureMap map = (TextureMap) register;
            for (int i = 0; i != icons.length; i++)
                map.setTextureEntry(icons[i].func_94215_i(), icons[i]);
        }
    }

    @SideOnly(Side.CLIENT)
    public IIcon func_77617_a(int meta) {
        // Metas outside the sprite array fall back to the shared icon; once icons is empty, that
        // is every meta.
        return meta > -1 && meta < icons.length ? icons[meta] : field_77791_bV;
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @SideOnly(Side.CLIENT)
    public void func_150895_a(Item item, CreativeTabs creativeTab, List list) {
        // Lists metas 0, 1 and 2 whatever the number of sprites.
        for (int i = 0; i != 3; i++)
            list.add(new ItemStack(item, 1, i));
    }

    public String func_77667_c(ItemStack stack) {
        // Appends the damage value to the super name; for example, meta 2 gives that name followed
        // by "2".
        return super.func_77658_a() + stack.func_77960_j();
    }
}
