// Stand-in for Minecraft 1.7.10 (host): a tile entity, the per-position state of a block, saved to NBT.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class TileEntity {
	private static final Map<String, Class<? extends TileEntity>> nameToClass = new HashMap<String, Class<? extends TileEntity>>();
	private static final Map<Class<? extends TileEntity>, String> classToName = new HashMap<Class<? extends TileEntity>, String>();

	public World field_145850_b;
	public int field_145851_c;
	public int field_145848_d;
	public int field_145849_e;
	protected int field_145847_g = -1;
	protected boolean field_145846_f;

	// The id a tile class is saved under.
	public static void func_145826_a(Class<? extends TileEntity> tileClass, String id) {
		nameToClass.put(id, tileClass);
		classToName.put(tileClass, id);
	}

	// A new tile of the class saved under the tag's "id", loaded from the tag; null if the id is unknown.
	public static TileEntity func_145827_c(NBTTagCompound tag) {
		Class<? extends TileEntity> tileClass = nameToClass.get(tag.func_74779_i("id"));
		if (tileClass == null) return null;
		try {
			TileEntity tile = tileClass.newInstance();
			tile.func_145839_a(tag);
			return tile;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public void func_145839_a(NBTTagCompound tag) {
		field_145851_c = tag.func_74762_e("x");
		field_145848_d = tag.func_74762_e("y");
		field_145849_e = tag.func_74762_e("z");
	}

	public void func_145841_b(NBTTagCompound tag) {
		String id = classToName.get(getClass());
		if (id != null) tag.func_74778_a("id", id);
		tag.func_74768_a("x", field_145851_c);
		tag.func_74768_a("y", field_145848_d);
		tag.func_74768_a("z", field_145849_e);
	}

	public void func_145845_h() {}

	// Forge: false keeps the tile out of the world's ticking.
	public boolean canUpdate() { return true; }

	public World func_145831_w() { return field_145850_b; }

	public void func_145834_a(World world) { field_145850_b = world; }

	public int func_145832_p() {
		if (field_145847_g == -1) field_145847_g = field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
		return field_145847_g;
	}

	public void func_70296_d() {}

	public void func_145836_u() {
		field_145847_g = -1;
	}

	public boolean func_145837_r() { return field_145846_f; }

	public void func_145843_s() { field_145846_f = true; }

	public void func_145829_t() { field_145846_f = false; }
}
