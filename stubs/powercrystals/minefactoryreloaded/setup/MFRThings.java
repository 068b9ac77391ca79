// Stand-in for MineFactory Reloaded: its blocks, null until set (tests set them).
package powercrystals.minefactoryreloaded.setup;

import net.minecraft.block.Block;

public class MFRThings
{
	public static Block rubberSaplingBlock;
}
