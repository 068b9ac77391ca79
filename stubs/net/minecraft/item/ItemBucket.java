// Stand-in for Minecraft 1.7.10 (host): a bucket holding a fluid block (air for the empty bucket).
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBucket extends Item {
	private final Block field_77876_a;

	public ItemBucket(Block contents) {
		field_77876_a = contents;
		field_77777_bU = 1;
	}
}
