/*
 * Tool that counts as effective on, and able to harvest, any block whose hammer recipe ID has a
 * registered HAMMER recipe. isHammerableBlock is the single test behind canHarvestBlock and
 * func_150897_b, and through func_150897_b also behind func_150893_a. Subclasses such as
 * ItemCompressedHammer therefore widen all three at once by overriding it.
 */
package by.lanvinex.exaeterno.common.item;

import by.lanvinex.exaeterno.common.RecipeRegistry;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraftforge.oredict.OreDictionary;

public class ItemHammer extends ItemTool {
    private String name;
    public ItemHammer(String name, ToolMaterial toolMaterial, int durability) {
        super(3.0F, toolMaterial, null);
        this.name = name;
        func_77656_e(durability);
        func_77655_b(name);
    }

    public ItemHammer(String name, ToolMaterial toolMaterial) {
        this(name, toolMaterial, toolMaterial.func_77997_a());
    }

    /**
     * Wraps the block and meta in a one-item stack for the lookup; a null ID means no recipe and
     * returns false.
     */
    public boolean isHammerableBlock(Block block, int meta) {
        ItemStack stack = new ItemStack(block, 1, meta);
        String id = RecipeRegistry.getHammerRecipeID(stack);
        return id != null && RecipeRegistry.HAMMER.hasRecipe(id);
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister register) {
        field_77791_bV = register.func_94245_a("exaeterno:" + name);
    }

    @Override
    public boolean canHarvestBlock(Block block, ItemStack stack) {
        // The wildcard metadata is passed, so harvesting and speed are checked against any metadata
        // of the block rather than the one actually mined.
        return isHammerableBlock(block, OreDictionary.WILDCARD_VALUE);
    }

    /**
     * Returns the material's func_77996_d() for every toolClass, including unrelated ones.
     */
    @Override
    public int getHarvestLevel(ItemStack stack, String toolClass) {
        return field_77862_b.func_77996_d();
    }

    /**
     * Blocks that aren't hammerable mine at a flat 1.0.
     */
    @Override
    public float func_150893_a(ItemStack item, Block block) {
        return func_150897_b(block) ? field_77864_a : 1.0F;
    }

    @Override
    public boolean func_150897_b(Block block) {
        return isHammerableBlock(block, OreDictionary.WILDCARD_VALUE);
    }
}
