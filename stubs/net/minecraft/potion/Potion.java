// Stand-in for Minecraft 1.7.10 (host): the potion kinds by id (only those the mod names).
package net.minecraft.potion;

public class Potion {
	public static final Potion field_76421_d = new Potion(2);
	public static final Potion field_76429_m = new Potion(11);
	public static final Potion field_76440_q = new Potion(15);
	public static final Potion field_76437_t = new Potion(18);
	public static final Potion field_82731_v = new Potion(20);

	public final int field_76415_H;

	protected Potion(int id) {
		field_76415_H = id;
	}
}
