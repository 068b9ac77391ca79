// Stand-in for Minecraft 1.7.10 (host): the server's player manager, moving players between dimensions.
package net.minecraft.server.management;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

public class ServerConfigurationManager {
	private final MinecraftServer field_72400_f;

	public ServerConfigurationManager(MinecraftServer server) {
		field_72400_f = server;
	}

	public void transferPlayerToDimension(EntityPlayerMP player, int dimension) {
		transferPlayerToDimension(player, dimension, field_72400_f.func_71218_a(dimension).func_85176_s());
	}

	public void transferPlayerToDimension(EntityPlayerMP player, int dimension, Teleporter teleporter) {
		transferEntityToDimension(player, dimension, teleporter);
	}

	public void transferEntityToDimension(Entity entity, int dimension, Teleporter teleporter) {
		int oldDimension = entity.field_71093_bK;
		WorldServer from = field_72400_f.func_71218_a(oldDimension);
		WorldServer to = field_72400_f.func_71218_a(dimension);
		entity.field_71093_bK = dimension;
		func_82448_a(entity, oldDimension, from, to, teleporter);
	}

	// Moves the entity out of the old world into the new one. The nether scales x and z by 1/8, the
	// end puts arrivals at its entry point (100, 50, 0). The host builds no portals or platforms.
	public void func_82448_a(Entity entity, int oldDimension, WorldServer from, WorldServer to, Teleporter teleporter) {
		double x = entity.field_70165_t, y = entity.field_70163_u, z = entity.field_70161_v;
		int dimension = to.field_73011_w.field_76574_g;
		if (dimension == -1 && oldDimension != -1) {
			x /= 8.0D;
			z /= 8.0D;
		} else if (oldDimension == -1 && dimension != -1) {
			x *= 8.0D;
			z *= 8.0D;
		}
		if (dimension == 1) {
			x = 100.0D;
			y = 50.0D;
			z = 0.0D;
		}
		if (from != null) from.field_72996_f.remove(entity);
		if (entity.field_70170_p != null && entity.field_70170_p != from) entity.field_70170_p.field_72996_f.remove(entity);
		entity.field_70170_p = to;
		entity.func_70012_b(x, y, z, entity.field_70177_z, entity.field_70125_A);
		to.func_72838_d(entity);
	}
}
