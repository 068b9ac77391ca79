// Stand-in for Minecraft 1.7.10 (host): a bucket, made for a fluid block (air for the empty bucket); it stacks to 1.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBucket extends Item {
	public ItemBucket(Block contents) {
		field_77777_bU = 1;
	}
}
