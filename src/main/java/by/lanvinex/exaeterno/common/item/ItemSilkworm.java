/*
 * Silkworm food item with two subtypes. Damage 0 turns an ordinary leaves block into
 * blockLeavesInfested, and damage 1 is the only form that starts being eaten. Icons are registered
 * as exaeterno:itemSilkworm0 and exaeterno:itemSilkworm1, and unlocalized names carry the damage
 * value as a suffix.
 */
package by.lanvinex.exaeterno.common.item;

import by.lanvinex.exaeterno.common.ContentRegistry;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class ItemSilkworm extends ItemFood {
    private static final int SUBTYPES_AMOUNT = 2;
    @SideOnly(Side.CLIENT)
    private IIcon[] icons;
    public ItemSilkworm() {
        super(2, 10.0F, false);
        func_77627_a(true);
        func_77655_b("itemSilkworm");
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister register) {
        this.icons = new IIcon[SUBTYPES_AMOUNT];
        for (int i = 0; i != icons.length; i++)
            this.icons[i] = register.func_94245_a("exaeterno:itemSilkworm" + i);
    }

    @SideOnly(Side.CLIENT)
    public IIcon func_77617_a(int meta) {
        // Metas out of range fall back to the first icon.
        return meta > -1 && meta < icons.length ? this.icons[meta] : icons[0];
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    @SideOnly(Side.CLIENT)
    public void func_150895_a(Item item, CreativeTabs creativeTab, List list) {
        for (int i = 0; i != SUBTYPES_AMOUNT; i++)
            list.add(new ItemStack(item, 1, i));
    }

    public String func_77667_c(ItemStack stack) {
        return super.func_77658_a() + stack.func_77960_j();
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        // Damage 0 returns the stack untouched. Damage 1 starts use only when
        // player.func_71043_e(false) allows it, passing func_77626_a(stack).
        if (stack.func_77960_j() == 1 && player.func_71043_e(false))
            player.func_71008_a(stack, func_77626_a(stack));
        return stack;
    }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        if (!world.field_72995_K)
            if (stack.func_77960_j() == 0) {
                Block block = world.func_147439_a(x, y, z);
                // Leaves that are already infested are skipped, so no silkworm is spent on them.
                if (block != null && block.isLeaves(world, x, y, z) && block != ContentRegistry.blockLeavesInfested) {
                    // The block is replaced in place with metadata 0 and flag 2.
                    world.func_147465_d(x, y, z, ContentRegistry.blockLeavesInfested, 0, 2);
                    // Unlike ItemSeeds, there is no capability check here: each success uses one
                    // silkworm, and func_71028_bD is called once the count falls below 1.
                    if (--stack.field_77994_a < 1)
                        player.func_71028_bD();
                    return true;
                }
            }
        // Damage 1, client-side calls and targets that aren't leaves all return false.
        return false;
    }
}
