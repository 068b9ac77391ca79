// Stand-in for Minecraft 1.7.10 (host): a named-value NBT compound that keeps what is set and reads it back.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public byte func_74732_a() { return 10; }

	public NBTBase func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, Object> e : values.entrySet())
			copy.values.put(e.getKey(), copyOf(e.getValue()));
		return copy;
	}

	public boolean func_74764_b(String key) { return values.containsKey(key); }

	// Type 99 matches any number.
	public boolean func_150297_b(String key, int type) {
		byte t = typeOf(values.get(key));
		return t == type || (type == 99 && t >= 1 && t <= 6);
	}

	public void func_74774_a(String key, byte v) { values.put(key, v); }
	public void func_74777_a(String key, short v) { values.put(key, v); }
	public void func_74768_a(String key, int v) { values.put(key, v); }
	public void func_74776_a(String key, float v) { values.put(key, v); }
	public void func_74778_a(String key, String v) { values.put(key, v); }
	public void func_74757_a(String key, boolean v) { values.put(key, (byte) (v ? 1 : 0)); }
	public void func_74782_a(String key, NBTBase tag) { values.put(key, tag); }

	private Number number(String key) {
		Object v = values.get(key);
		return v instanceof Number ? (Number) v : 0;
	}

	public byte func_74771_c(String key) { return number(key).byteValue(); }
	public short func_74765_d(String key) { return number(key).shortValue(); }
	public int func_74762_e(String key) { return number(key).intValue(); }
	public float func_74760_g(String key) { return number(key).floatValue(); }
	public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }

	public String func_74779_i(String key) {
		Object v = values.get(key);
		return v instanceof String ? (String) v : "";
	}

	// A missing compound reads as a new empty one (not stored).
	public NBTTagCompound func_74775_l(String key) {
		Object v = values.get(key);
		return v instanceof NBTTagCompound ? (NBTTagCompound) v : new NBTTagCompound();
	}

	public boolean equals(Object o) { return o instanceof NBTTagCompound && values.equals(((NBTTagCompound) o).values); }

	public int hashCode() { return values.hashCode(); }

	/**
	 * Prints the map as {key=value} with plain numbers, unlike Minecraft, which writes key:value
	 * pairs with type suffixes such as 1b.
	 */
	public String toString() { return values.toString(); }
}
