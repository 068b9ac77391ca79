// Stand-in for Minecraft 1.7.10 (host): the material of liquids.
package net.minecraft.block.material;

public class MaterialLiquid extends Material {
	public MaterialLiquid(MapColor color) {
		super(color);
	}
}
