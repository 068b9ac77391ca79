/*
 * Drives infestation of a leaves block on the server. Progress rises by one each tick up to 5000.
 * Between one and two spread intervals apart, the tile turns a random neighbouring leaves block,
 * within one block on each axis, into infested leaves with its metadata kept. Sync requests go out
 * every 50 timer ticks while progress climbs and once when it completes. Progress and the dying
 * and permanent flags persist in NBT, and progress blends the vanilla leaf colour toward RGB 238,
 * 238, 238.
 */
package by.lanvinex.exaeterno.common.tileentity;

import by.lanvinex.basicfml.tileentity.TileEntitySynchronizable;
import by.lanvinex.exaeterno.common.ContentRegistry;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;

public class TileLeavesInfested extends TileEntitySynchronizable
{
    public static final int SPREAD_INTERVAL = 200;
    /**
     * At one step per tick, full infestation takes 5000 ticks.
     */
    public static final int MAX_PROGRESS = 5000;
    private boolean isDying = false;
    private boolean isPermanent = false;
    private int progress = 0;
    private int spreadTimer = 0;

    @Override
    public void func_145845_h()
    {
        if (!field_145850_b.field_72995_K)
        {
            // The nested check clamps progress and sends one sync at the moment it reaches the
            // maximum.
            if (progress < MAX_PROGRESS)
                if (++progress >= MAX_PROGRESS)
                {
                    progress = MAX_PROGRESS;
                    markToSync();
                }
            if (++spreadTimer > SPREAD_INTERVAL)
            {
                // Next spread happens after a random delay between one and two intervals
                spreadTimer = -field_145850_b.field_73012_v.nextInt(SPREAD_INTERVAL);

                // Each offset is -1, 0 or 1, so the target is any block of the surrounding 3×3×3
                // cube; already infested blocks are skipped.
                int x = field_145851_c + field_145850_b.field_73012_v.nextInt(3) - 1;
                int y = field_145848_d + field_145850_b.field_73012_v.nextInt(3) - 1;
                int z = field_145849_e + field_145850_b.field_73012_v.nextInt(3) - 1;
                Block block = field_145850_b.func_147439_a(x, y, z);

                if (block != null && block.isLeaves(field_145850_b, x, y, z) && block != ContentRegistry.blockLeavesInfested)
                {
                    // Flag 2 sends the change to clients without notifying neighbouring blocks.
                    field_145850_b.func_147465_d(x, y, z, ContentRegistry.blockLeavesInfested, field_145850_b.func_72805_g(x, y, z), 2);
                }

                if (progress < MAX_PROGRESS) markToSync();
            }
            else if (spreadTimer % 50 == 0 && progress < MAX_PROGRESS) markToSync();
        }
    }

    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);
        isDying = compound.func_74767_n("isDying");
        isPermanent = compound.func_74767_n("isPermanent");
        // spreadTimer is not saved, so it restarts at 0 after a reload.
        progress = compound.func_74762_e("progress");
    }

    @Override
    public void func_145841_b(NBTTagCompound compound)
    {
        super.func_145841_b(compound);

        compound.func_74757_a("isDying", isDying);
        compound.func_74757_a("isPermanent", isPermanent);
        compound.func_74768_a("progress", progress);
    }

    public void setDying(boolean value)
    {
        isDying = value;
    }

    public boolean isDying()
    {
        return isDying;
    }

    public boolean isPermanent()
    {
        return isPermanent;
    }

    public float getProgress()
    {
        // Ranges from 0 to 1.
        return progress / (float) MAX_PROGRESS;
    }

    public int getLeavesColor()
    {
        float p = getProgress();
        // Takes the vanilla leaf block's colour multiplier at this position as the starting
        // colour.
        int c = Blocks.field_150362_t.func_149720_d(field_145850_b, field_145851_c, field_145848_d, field_145849_e);
        int r = (c >> 16) & 255;
        int g = (c >> 8) & 255;
        int b = (c) & 255;
        // Each channel moves linearly toward 238: a red of 0 becomes 119 at progress 0.5 and 238
        // at full progress.
        return (r + (int) ((238 - r) * p)) << 16 | (g + (int) ((238 - g) * p)) << 8 | (b + (int) ((238 - b) * p));
    }
}
