/*
 * A falling block tied to one EnumOre, with three metadata subtypes whose textures are generated
 * from templates instead of loaded from files. onProxyTextureLoading has to run before
 * func_149651_a: it fills icons from TemplateTextureFactory, and icon registration then adds each
 * generated sprite to the TextureMap under its own name. If icons is still null, or the register
 * is not a TextureMap, icons becomes an empty array and every meta falls back to the blockDust
 * icon.
 */
package by.lanvinex.exaeterno.common.block;

import by.lanvinex.exaeterno.client.render.templates.TemplateTextureFactory;
import by.lanvinex.exaeterno.common.recipes.EnumOre;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.BlockFalling;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class BlockRecycleableOre extends BlockFalling
{
    @SideOnly(Side.CLIENT)
    private TextureAtlasSprite[] icons;

    /**
     * Fixed per instance; it feeds both the block name and the template textures.
     */
    private final EnumOre oreType;

    public BlockRecycleableOre(EnumOre type)
    {
        oreType = type;
        func_149711_c(0.4f);
        func_149663_c("blockOre" + type.getName());
    }

    @SideOnly(Side.CLIENT)
    public void onProxyTextureLoading()
    {
        icons = TemplateTextureFactory.createBlockTextures(func_149739_a(), oreType);
    }

    @Override
    public int func_149692_a(final int metadata)
    {
        return metadata;
    }

    @Override
	public void func_149651_a(final IIconRegister register)
    {
        field_149761_L = register.func_94245_a("exaeterno:blockDust");

        if (icons != null && register instanceof TextureMap)
        {
            final TextureMap texturemap = (TextureMap) register;
            for (int i = 0; i != icons.length; i++)
                texturemap.setTextureEntry(icons[i].func_94215_i(), icons[i]);
        }
        else icons = new TextureAtlasSprite[0];
    }

    @Override
	@SideOnly(Side.CLIENT)
    public void func_149666_a(final Item item, final CreativeTabs creativeTab, final List itemList)
    {
        for (int i = 0; i != 3; i++) itemList.add(new ItemStack(item, 1, i));
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(final int side, final int meta)
    {
        // The bounds check uses the generated array's length, so with the empty array set in
        // func_149651_a, meta 0 returns field_149761_L.
        return meta > -1 && meta < icons.length ? icons[meta] : field_149761_L;
    }
}
