// Stand-in for Minecraft 1.7.10 (host): the running server, holding a world per dimension and the player manager.
package net.minecraft.server;

import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.world.WorldServer;

public class MinecraftServer {
	private static MinecraftServer field_71309_l;

	public WorldServer[] field_71305_c;
	private final ServerConfigurationManager field_71318_t = new ServerConfigurationManager(this);

	// Worlds for dimensions 0, -1 and 1, with the providers DimensionManager registers for them.
	public MinecraftServer() {
		this(new WorldServer(0, 0L), new WorldServer(-1, 0L), new WorldServer(1, 0L));
	}

	// A server with the given worlds; it becomes the running server.
	public MinecraftServer(WorldServer... worlds) {
		field_71305_c = worlds;
		field_71309_l = this;
	}

	public static MinecraftServer func_71276_C() { return field_71309_l; }

	// Sets (or clears, with null) the running server.
	public static void setServer(MinecraftServer server) { field_71309_l = server; }

	public WorldServer func_71218_a(int dimension) {
		for (WorldServer world : field_71305_c)
			if (world.field_73011_w.field_76574_g == dimension) return world;
		return null;
	}

	public ServerConfigurationManager func_71203_ab() { return field_71318_t; }
}
