// Stand-in for IC2 (IndustrialCraft 2): its item stacks, null until set (tests set them).
package ic2.core;

import net.minecraft.item.ItemStack;

public class Ic2Items
{
	public static ItemStack rubberSapling;
}
