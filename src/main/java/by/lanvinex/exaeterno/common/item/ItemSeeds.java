/*
 * Item with 12 subtypes that, on the server, plants a block chosen by damage value from
 * seedEntries when used on the top face of suitable ground. Each SeedEntry is both a table row and
 * the IPlantable handed to canSustainPlant. The ground judges it by its plant type before the
 * entry's block and metadata are placed one block above.
 */
package by.lanvinex.exaeterno.common.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.util.ForgeDirection;

public class ItemSeeds extends ItemSubTypes {
    
    /**
     * Indexed by damage value, with 12 rows to match the 12 subtypes. Rows 0, 1 and 11 are null,
     * so those subtypes never plant. The five Plains rows share one block and differ only by
     * metadata 0..4.
     */
    public final SeedEntry[] seedEntries = new SeedEntry[] {
        null, null,
        new SeedEntry(EnumPlantType.Beach, Blocks.field_150436_aH, 0),
        new SeedEntry(EnumPlantType.Crop, Blocks.field_150469_bN, 0),
        new SeedEntry(EnumPlantType.Crop, Blocks.field_150459_bM, 0),
        new SeedEntry(EnumPlantType.Desert, Blocks.field_150434_aF, 0),
        new SeedEntry(EnumPlantType.Plains, Blocks.field_150345_g, 0),
        new SeedEntry(EnumPlantType.Plains, Blocks.field_150345_g, 1),
        new SeedEntry(EnumPlantType.Plains, Blocks.field_150345_g, 2),
        new SeedEntry(EnumPlantType.Plains, Blocks.field_150345_g, 3),
        new SeedEntry(EnumPlantType.Plains, Blocks.field_150345_g, 4),
        null
    };
    
    public ItemSeeds() {
        super("itemSeeds", 12);
    }
    
    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        if (!world.field_72995_K) {
            // The damage value must be 0..11 to index the table.
            SeedEntry entry = seedEntries[stack.func_77960_j()];
            // Plants only on the top face of a block that sustains the entry, with air above.
            if (entry != null && side == 1 && world.func_147439_a(x, y, z).canSustainPlant(world, x, y, z, ForgeDirection.UP, entry) && world.func_147437_c(x, y + 1, z)) {
                // The plant goes in at y+1 with the entry's metadata and flag 2.
                world.func_147465_d(x, y + 1, z, entry.getPlant(world, x, y + 1, z), entry.getPlantMetadata(world, x, y + 1, z), 2);
                // Unless player.field_71075_bZ.field_75098_d is set, one item is used up, and
                // func_71028_bD is called when the count falls below 1.
                if (!player.field_71075_bZ.field_75098_d && --stack.field_77994_a < 1)
                    player.func_71028_bD();
                return true;
            }
        }
        // Client-side calls and every failed check return false.
        return false;
    }
    
    /**
     * Fixed plant data; the position arguments of the IPlantable methods are ignored.
     */
    public static class SeedEntry implements IPlantable {
        private final EnumPlantType plantType;
        private final Block plantBlock;
        private final int plantMetadata;
        public SeedEntry(EnumPlantType plantType, Block plantBlock, int plantMetadata) {
            this.plantType = plantType;
            this.plantBlock = plantBlock;
            this.plantMetadata = plantMetadata;
        }
        @Override
        public EnumPlantType getPlantType(IBlockAccess world, int x, int y, int z) {
            return this.plantType;
        }
        @Override
        public Block getPlant(IBlockAccess world, int x, int y, int z) {
            return this.plantBlock;
        }
        @Override
        public int getPlantMetadata(IBlockAccess world, int x, int y, int z) {
            return plantMetadata;
        }
    }
    
}
