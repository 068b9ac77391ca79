// Stand-in for Minecraft 1.7.10 (host): block materials.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(MapColor.field_151660_b);
	public static final Material field_151577_b = new Material(MapColor.field_151661_c);
	public static final Material field_151578_c = new Material(MapColor.field_151664_l);
	public static final Material field_151575_d = new Material(MapColor.field_151663_o);
	public static final Material field_151576_e = new Material(MapColor.field_151665_m);
	public static final Material field_151573_f = new Material(MapColor.field_151668_h);
	public static final Material field_151586_h = new MaterialLiquid(MapColor.field_151662_n);
	public static final Material field_151587_i = new MaterialLiquid(MapColor.field_151656_f);
	public static final Material field_151584_j = new Material(MapColor.field_151669_i);
	public static final Material field_151585_k = new Material(MapColor.field_151669_i);
	public static final Material field_151582_l = new Material(MapColor.field_151669_i);
	public static final Material field_151580_n = new Material(MapColor.field_151659_e);
	public static final Material field_151581_o = new Material(MapColor.field_151660_b);
	public static final Material field_151594_q = new Material(MapColor.field_151660_b);
	public static final Material field_151595_p = new Material(MapColor.field_151658_d);
	public static final Material field_151592_s = new Material(MapColor.field_151660_b);
	public static final Material field_151588_w = new Material(MapColor.field_151657_g);
	public static final Material field_151598_x = new Material(MapColor.field_151657_g);
	public static final Material field_151596_z = new Material(MapColor.field_151666_j);
	public static final Material field_151570_A = new Material(MapColor.field_151669_i);
	public static final Material field_151571_B = new Material(MapColor.field_151667_k);
	public static final Material field_151572_C = new Material(MapColor.field_151669_i);
	public static final Material field_151567_E = new Material(MapColor.field_151660_b);
	public static final Material field_151568_F = new Material(MapColor.field_151660_b);

	/**
	 * The colour argument is dropped and nothing is stored, unlike Minecraft's Material, which
	 * keeps its map colour along with flags such as solidity and flammability.
	 */
	public Material(MapColor color) {}
}
