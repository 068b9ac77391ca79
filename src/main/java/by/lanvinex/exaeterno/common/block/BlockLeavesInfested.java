/*
 * Defines infested leaves: a leaves block that also provides a TileLeavesInfested for each
 * position and takes its tint, dying state, permanence and progress from that tile.
 * beginLeavesDecay only marks the tile as dying. On the server, the random tick then checks
 * non-permanent dying tiles: it flood-fills distances from supporting blocks through neighbouring
 * leaves and either clears the dying flag or removes the block. Player breaks may drop
 * Items.field_151007_F once progress is near full, the ordinary drop hook is emptied, and breaking
 * removes the tile as well.
 */
package by.lanvinex.exaeterno.common.block;

import by.lanvinex.exaeterno.common.ExAeternoConfig;
import by.lanvinex.exaeterno.common.RecipeRegistry;
import by.lanvinex.exaeterno.common.tileentity.TileLeavesInfested;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockLeavesInfested extends BlockLeaves implements ITileEntityProvider {
	
	/**
	 * Scratch grid of 32 × 32 × 32 = 32768 ints, allocated on the first check and reused; it
	 * belongs to the block instance, so it is shared by every position of this block.
	 */
	private int[] supportDistances;
	
	public BlockLeavesInfested() {
		field_149758_A = true;
		func_149711_c(0.4F);
		func_149713_g(1);
		func_149672_a(field_149779_h);
		func_149663_c("blockLeavesInfested");
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister register) {
		field_149761_L = Blocks.field_150362_t.func_149691_a(0, 0);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(int side, int metadata) {
		return field_149761_L;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public int func_149741_i(int meta) {
		// Default near-white tint, used where no tile supplies a colour.
		return 0xeeeeee;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public int func_149720_d(IBlockAccess world, int x, int y, int z) {
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileLeavesInfested) {
			return ((TileLeavesInfested) tile).getLeavesColor();
		}
		
		return 0xeeeeee;
	}
	
    /**
     * Only flags the tile as dying; metadata is left untouched, and the support check runs on a
     * later random tick.
     */
    public void beginLeavesDecay(World world, int x, int y, int z) {
    	TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileLeavesInfested) {
			((TileLeavesInfested) tile).setDying(true);
    	}
    }
	
    @Override
    public void func_149674_a(World world, int x, int y, int z, Random rand) {
        if (!world.field_72995_K) {
        	TileEntity tile = world.func_147438_o(x, y, z);
    		if (tile instanceof TileLeavesInfested && !((TileLeavesInfested) tile).isPermanent() && ((TileLeavesInfested) tile).isDying()) {
	            byte radius = 4;
	            // Reach is one more than the search radius, giving a margin of one block for the
	            // loaded-area check.
	            int reach = radius + 1;
	            byte size = 32;
	            int sizeSquared = size * size;
	            // half = 16 shifts offsets into indices 0 to 31; index = (dx + 16) * 1024 + (dy +
	            // 16) * 32 + (dz + 16).
	            int half = size / 2;
	
	            if (supportDistances == null) supportDistances = new int[size * size * size];
	
	            // Flood fill the distance from supporting blocks through neighbouring leaves
	            if (world.func_72904_c(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach)) {
	                for (int i = -radius; i <= radius; ++i) {
	                    for (int k = -radius; k <= radius; ++k) {
	                        for (int j = -radius; j <= radius; ++j) {
	                        	Block block = world.func_147439_a(x + i, y + k, z + j);
	
	                            // Codes: 0 for a block that can sustain leaves, -2 for leaves not
	                            // yet reached, -1 for anything else.
	                            if (block != null && block.canSustainLeaves(world, x + i, y + k, z + j)) {
	                                supportDistances[((i + half) * sizeSquared) + ((k + half) * size) + j + half] = 0;
	                            } else if (block != null && block.isLeaves(world, x + i, y + k, z + j)) {
	                                supportDistances[((i + half) * sizeSquared) + ((k + half) * size) + j + half] = -2;
	                            } else {
	                                supportDistances[((i + half) * sizeSquared) + ((k + half) * size) + j + half] = -1;
	                            }
	                        }
	                    }
	                }
	
	                // Pass i turns unreached leaves (-2) next to a cell at distance i - 1 into
	                // distance i, for up to 4 steps; e.g. leaves touching a log at 0 become 1, and
	                // leaves touching those become 2.
	                for (int i = 1; i <= 4; ++i) {
	                    for (int k = -radius; k <= radius; ++k) {
	                        for (int j = -radius; j <= radius; ++j) {
	                            for (int l = -radius; l <= radius; ++l) {
	                                // The six face neighbours are ±1 on each axis, which is ±1024,
	                                // ±32 and ±1 in the flat index.
	                                if (supportDistances[((k + half) * sizeSquared) + ((j + half) * size) + l + half] == i - 1) {
	                                    if (supportDistances[((k + half - 1) * sizeSquared) + ((j + half) * size) + l + half] == -2) {
	                                        supportDistances[((k + half - 1) * sizeSquared) + ((j + half) * size) + l + half] = i;
	                                    }
	
	                                    if (supportDistances[((k + half + 1) * sizeSquared) + ((j + half) * size) + l + half] == -2) {
	                                        supportDistances[((k + half + 1) * sizeSquared) + ((j + half) * size) + l + half] = i;
	                                    }
	
	                                    if (supportDistances[((k + half) * sizeSquared) + ((j + half - 1) * size) + l + half] == -2) {
	                                        supportDistances[((k + half) * sizeSquared) + ((j + half - 1) * size) + l + half] = i;
	                                    }
	
	                                    if (supportDistances[((k + half) * sizeSquared) + ((j + half + 1) * size) + l + half] == -2) {
	                                        supportDistances[((k + half) * sizeSquared) + ((j + half + 1) * size) + l + half] = i;
	                                    }
	
	                                    if (supportDistances[((k + half) * sizeSquared) + ((j + half) * size) + l + half - 1] == -2) {
	                                        supportDistances[((k + half) * sizeSquared) + ((j + half) * size) + l + half - 1] = i;
	                                    }
	
	                                    if (supportDistances[((k + half) * sizeSquared) + ((j + half) * size) + l + half + 1] == -2) {
	                                        supportDistances[((k + half) * sizeSquared) + ((j + half) * size) + l + half + 1] = i;
	                                    }
	                                }
	                            }
	                        }
	                    }
	                }
	            }
	
	            // The centre cell is 16 * 1024 + 16 * 32 + 16 = 16912; 0 to 4 means support was
	            // found within 4 steps, and any negative value removes the leaves.
	            int value = supportDistances[(half * sizeSquared) + (half * size) + half];
	            if (value >= 0) {
	            	((TileLeavesInfested) tile).setDying(false);
	            } else {
	            	world.func_147468_f(x, y, z);
	            }
        	}
        }
    }
    
    @Override
    public void func_149690_a(final World world, final int x, final int y, final int z, final int data, final float chance, final int fortune) {

    }
    
    @Override
    public boolean removedByPlayer(World world, EntityPlayer player, int x, int y, int z) {
        if (!world.field_72995_K) {
        	TileEntity tile = world.func_147438_o(x, y, z);
    		// Drops need progress above 0.99. Two separate rolls follow, the second at a quarter
    		// of the configured chance, e.g. 0.8 becomes 0.2, so one break can give 0, 1 or 2
    		// items.
    		if (tile instanceof TileLeavesInfested && ((TileLeavesInfested) tile).getProgress() > 0.99F) {
    			if (RecipeRegistry.getRandom(world.field_73012_v, ExAeternoConfig.CHANCE_INFESTED_LEAVES_DROP_STRING)) {
    				func_149642_a(world, x, y, z, new ItemStack(Items.field_151007_F, 1, 0));
    			}
    			if (RecipeRegistry.getRandom(world.field_73012_v, ExAeternoConfig.CHANCE_INFESTED_LEAVES_DROP_STRING / 4F)) {
    				func_149642_a(world, x, y, z, new ItemStack(Items.field_151007_F, 1, 0));
    			}
    		}
        }
        // The block is removed whether or not anything dropped, and that result is returned.
        return world.func_147468_f(x, y, z);
    }
    
    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        super.func_149749_a(world, x, y, z, block, meta);
		// Removes the tile after the base break handling, so it does not outlive the block.
		world.func_147475_p(x, y, z);
    }

    @Override
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileLeavesInfested();
	}
	
	@Override
	public int func_149645_b() {
		return -1;
	}
	
	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}
	
	@Override
	public int func_149692_a(int metadata) {
		// Always drops damage 0, since metadata carries no subtype here.
		return 0;
	}

	@Override
	public boolean func_149716_u() {
		return true;
	}

	@Override
    public String[] func_150125_e() {
        return new String[] {"infested"};
    }

}
