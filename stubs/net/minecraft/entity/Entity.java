// Stand-in for Minecraft 1.7.10 (host): anything placed in a world: position, rotation, dimension, fire and the dead flag.
package net.minecraft.entity;

import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public abstract class Entity {
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public float field_70177_z;
	public float field_70125_A;
	public boolean field_70128_L;
	public int field_71093_bK;
	protected boolean field_70178_ae;
	private int field_70151_c;
	private boolean sneaking;

	public Entity(World world) {
		field_70170_p = world;
		if (world != null && world.field_73011_w != null)
			field_71093_bK = world.field_73011_w.field_76574_g;
	}

	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		field_70177_z = yaw;
		field_70125_A = pitch;
		func_70107_b(x, y, z);
	}

	public void func_70106_y() { field_70128_L = true; }

	public boolean func_70093_af() { return sneaking; }

	public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }

	// Struck by lightning: 5 fire damage and 8 seconds of fire.
	public void func_70077_a(EntityLightningBolt bolt) {
		func_70081_e(5);
		func_70015_d(8);
	}

	protected void func_70081_e(int amount) {}

	public void func_70015_d(int seconds) { field_70151_c = Math.max(field_70151_c, seconds * 20); }

	public boolean func_70027_ad() { return !field_70178_ae && field_70151_c > 0; }

	// Travel to another dimension of the running server (nothing happens without one).
	public void func_71027_c(int dimension) {
		MinecraftServer server = MinecraftServer.func_71276_C();
		if (server != null && server.func_71218_a(dimension) != null)
			server.func_71203_ab().transferEntityToDimension(this, dimension, server.func_71218_a(dimension).func_85176_s());
	}
}
