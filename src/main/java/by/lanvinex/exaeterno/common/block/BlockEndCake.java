/*
 * Defines a cake block that sends its user to dimension 1 and is refilled with one particular
 * item. On the server, a click while holding that item lowers the metadata by one, down to 0, and
 * uses up the item for non-creative players. Any other click outside dimension 1 feeds a
 * non-creative player, raises the metadata, removes the cake after its seventh use, may add a
 * potion effect and then teleports; creative players are teleported without eating. Placement
 * always starts at metadata 0, and the empty func_149699_a override removes the base cake's
 * behaviour for that hook.
 */
package by.lanvinex.exaeterno.common.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockCake;
import net.minecraft.block.BlockEndPortal;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class BlockEndCake extends BlockCake {
	
	@SideOnly(Side.CLIENT)
	private IIcon[] icons;
	
    public BlockEndCake() {
        super();
        func_149672_a(field_149775_l);
        func_149711_c(0.5F);
        func_149663_c("blockEndCake");
    }
    
    @Override
    public int func_149660_a(final World world, final int x, final int y, final int z, final int side, final float hitX, final float hitY, final float hitZ, final int meta) {
    	// The placed item's damage is ignored, so every new cake starts at metadata 0, the full
    	// state.
    	return 0;
    }
    
    @Override
    public boolean func_149727_a(final World world, final int x, final int y, final int z, final EntityPlayer player, final int side, final float hitX, final float hitY, final float hitZ) {
        if (!world.field_72995_K) {
            final int meta = world.func_72805_g(x, y, z);
            final ItemStack item = player.func_70694_bm();
            if (item != null && item.func_77973_b() == Items.field_151061_bv) {
                // Refilling stops at 0, so holding the item on a full cake does nothing and keeps
                // the item.
                if (meta > 0) {
                    if (!player.field_71075_bZ.field_75098_d) {
                    	if (--item.field_77994_a < 1) { 
                    		player.func_71028_bD();
                    	}
                    }
                    // Flag 2 sends the new metadata to clients.
                    world.func_72921_c(x, y, z, meta - 1, 2);
                }
            } else if (world.field_73011_w.field_76574_g != 1) {
            	if (!player.field_71075_bZ.field_75098_d) {
            		// Adds 2 food points with a 0.1 saturation modifier.
            		player.func_71024_bL().func_75122_a(2, 0.1F);
            		// Example: at meta 6 this is the seventh use counted from meta 0, so the cake
            		// is removed instead of reaching meta 7.
            		if (meta + 1 > 6) world.func_147468_f(x, y, z);
            		else world.func_72921_c(x, y, z, meta + 1, 2);
                    // The effect lasts 200 ticks (10 seconds) at amplifier 1 and is only added
                    // while BlockEndPortal's static flag is false.
                    if (!BlockEndPortal.field_149948_a) player.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 200, 1));
                	movePlayerToDimensionExistingTeleporter(player, 1);
                } else movePlayerToDimensionExistingTeleporter(player, 1);
            }
        }
        
        return true;
    }
    
    @Override
    public void func_149699_a(World world, int x, int y, int z, EntityPlayer entity) {}
    
    /**
     * Prefers moving an EntityPlayerMP through the server's configuration manager using the target
     * world's func_85176_s teleporter. If the player is not an EntityPlayerMP, or the server,
     * manager, world or teleporter is null, it falls back to the player's own func_71027_c
     * dimension change.
     */
    private void movePlayerToDimensionExistingTeleporter(EntityPlayer player, int dimension) {
    	final MinecraftServer server = MinecraftServer.func_71276_C();
    	if (player instanceof EntityPlayerMP && server != null) {
            final ServerConfigurationManager manager = server.func_71203_ab();
            final WorldServer worldServer = server.func_71218_a(dimension);
            if (manager != null && worldServer != null && worldServer.func_85176_s() != null) {
            	manager.transferPlayerToDimension((EntityPlayerMP) player, dimension, worldServer.func_85176_s());
            	return;
            }
        }
    	
    	player.func_71027_c(dimension);
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister register) {
    	// Four icons: indexes 0 and 1 for sides 0 and 1, index 2 for the plain side, and index 3
    	// for the cut side.
    	icons = new IIcon[4];
    	for (int i = 0; i < icons.length; i++) {
    		icons[i] = register.func_94245_a("exaeterno:blockEndCake" + i);
    	}
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(final int side, final int meta) {
        // Example: side 4 at meta 2 returns icons[3], the same side at meta 0 returns icons[2],
        // and side 1 always returns icons[1].
        return side == 0 || side == 1 ? icons[side] : (meta > 0 && side == 4 ? icons[3] : icons[2]);
    }

	
}
