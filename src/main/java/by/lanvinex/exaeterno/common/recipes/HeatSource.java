/*
 * Describes a block that supplies heat, either for any metadata or for one exact value, together
 * with the heat it gives. isApplicableFor matches a block in the world against it.
 */
package by.lanvinex.exaeterno.common.recipes;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class HeatSource
{
	protected final Block sourceBlock;
	protected final int sourceBlockMetadata;
	protected final float heatValue;
	protected final boolean sourceAnyMeta;
	
	/**
	 * Any-meta source; the stored metadata 0 is used only for the item form and for equality.
	 */
	public HeatSource(Block sourceBlock, float heatValue)
	{
		this.sourceBlock = sourceBlock;
		this.sourceBlockMetadata = 0;
		this.sourceAnyMeta = true;
		this.heatValue = heatValue;
	}
	
	public HeatSource(Block sourceBlock, int sourceBlockMetadata, float heatValue)
	{
		this.sourceBlock = sourceBlock;
		this.sourceBlockMetadata = sourceBlockMetadata;
		this.sourceAnyMeta = false;
		this.heatValue = heatValue;
	}
	
	public ItemStack getAsItemStack()
	{
		Item item = Item.func_150898_a(sourceBlock);
		// Blocks with no item form, such as fire, give null.
		if (item == null)
			return null;
		// The item metadata comes from the item's func_77647_b applied to the stored block
		// metadata.
		return new ItemStack(item, 1, item.func_77647_b(sourceBlockMetadata));
	}
	
	public float getHeatValue()
	{
		return heatValue;
	}
	
	public boolean isApplicableFor(Block sourceBlock, int sourceBlockMetadata)
	{
		return this.sourceBlock == sourceBlock && (sourceAnyMeta ||
			this.sourceBlockMetadata == sourceBlockMetadata);
	}
	
	/**
	 * The heat value is not compared, so two sources that differ only in heat count as equal.
	 */
	public boolean equals(HeatSource source)
	{
		return this.sourceBlock == source.sourceBlock &&
			this.sourceBlockMetadata == source.sourceBlockMetadata &&
			this.sourceAnyMeta == source.sourceAnyMeta;
	}
	
	public String toString()
	{
		return "Heat Source: " + sourceBlock.toString() + (sourceAnyMeta ? " (any meta" :
			" (meta " + sourceBlockMetadata) + "), Heat value: " + heatValue;
	}
}
