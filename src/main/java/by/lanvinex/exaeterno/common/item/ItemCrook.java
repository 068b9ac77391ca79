/*
 * Leaf-breaking tool. It mines at 1 + speed only on blocks of Material.field_151584_j, and
 * breaking leaves on the server may spawn silkworms at the block's centre. Enchanting is blocked
 * both by the book check and by a func_77619_b of zero.
 */
package by.lanvinex.exaeterno.common.item;

import by.lanvinex.exaeterno.common.ContentRegistry;
import by.lanvinex.exaeterno.common.RecipeRegistry;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;

public class ItemCrook extends ItemTool {
    private String name;
    public ItemCrook(String name, ToolMaterial toolMaterial, int durability, float speed) {
        // null is passed as the block set; the override of func_150893_a below picks the speed
        // from func_150897_b instead.
        super(1.0F, toolMaterial, null);
        this.name = name;
        // For example, speed 2.0 gives 3.0 on matching blocks, while every other block mines at
        // 1.0.
        field_77864_a = 1.0F + speed;
        func_77656_e(durability);
        func_77655_b(name);
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister register) {
        field_77791_bV = register.func_94245_a("exaeterno:" + name);
    }

    @Override
    public float func_150893_a(ItemStack item, Block block) {
        return func_150897_b(block) ? field_77864_a : 1.0F;
    }

    @Override
    public boolean func_150897_b(Block block) {
        return block.func_149688_o() == Material.field_151584_j;
    }

    @Override
    public boolean onBlockStartBreak(ItemStack stack, int x, int y, int z, EntityPlayer entity) {
        if (!entity.field_70170_p.field_72995_K) {
            Block block = entity.field_70170_p.func_147439_a(x, y, z);
            if (block != null) {
                // Any leaves block gets one roll with 1.0 for a silkworm (damage 0), and infested
                // leaves get a separate roll with 6.5. If the infested block also reports
                // isLeaves, both rolls run and up to two silkworms can drop.
                if (block.isLeaves(entity.field_70170_p, x, y, z) && RecipeRegistry.getRandom(entity.field_70170_p.field_73012_v, 1.0))
                    entity.field_70170_p.func_72838_d(new EntityItem(entity.field_70170_p, x + 0.5D, y + 0.5D, z + 0.5D, new ItemStack(ContentRegistry.itemSilkworm, 1, 0)));
                if (block == ContentRegistry.blockLeavesInfested && RecipeRegistry.getRandom(entity.field_70170_p.field_73012_v, 6.5))
                    entity.field_70170_p.func_72838_d(new EntityItem(entity.field_70170_p, x + 0.5D, y + 0.5D, z + 0.5D, new ItemStack(ContentRegistry.itemSilkworm, 1, 0)));
            }
        }
        // Returns false on every path, so the silkworm drops are spawned in addition to the break.
        return false;
    }

    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        return false;
    }

    @Override
    public int func_77619_b() {
        return 0;
    }
}
