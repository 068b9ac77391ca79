// Stand-in for Minecraft 1.7.10 (host): a potion effect on an entity: potion id, duration in ticks and amplifier.
package net.minecraft.potion;

public class PotionEffect {
	private final int field_76462_a;
	private int field_76460_b;
	private int field_76461_c;

	public PotionEffect(int id, int duration, int amplifier) {
		field_76462_a = id;
		field_76460_b = duration;
		field_76461_c = amplifier;
	}

	public int func_76456_a() { return field_76462_a; }

	public int func_76459_b() { return field_76460_b; }

	public int func_76458_c() { return field_76461_c; }

	// Merges a new effect of the same potion: a stronger one replaces this, an equal one extends it.
	public void func_76452_a(PotionEffect other) {
		if (other.field_76461_c > field_76461_c) {
			field_76461_c = other.field_76461_c;
			field_76460_b = other.field_76460_b;
		} else if (other.field_76461_c == field_76461_c && field_76460_b < other.field_76460_b) {
			field_76460_b = other.field_76460_b;
		}
	}

	public String toString() { return "potion " + field_76462_a + " x " + (field_76461_c + 1) + ", Duration: " + field_76460_b; }
}
