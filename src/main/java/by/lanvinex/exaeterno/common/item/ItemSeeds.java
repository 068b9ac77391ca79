package by.lanvinex.exaeterno.common.item;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

public class ItemSeeds extends ItemSubTypes {
    
    /**
     * Indexed by item metadata. The length must stay 12 to match the count passed to super.
     * Metadata 0, 1 and 11 are null and plant nothing.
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
    
    /**
     * Fixed plant description. Every method ignores the world and position it is given.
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
