// Stand-in for Minecraft 1.7.10 (host): a server-side world of one dimension, with its teleporter.
package net.minecraft.world;

import net.minecraftforge.common.DimensionManager;

public class WorldServer extends World {
	private final Teleporter teleporter;

	public WorldServer(WorldProvider provider, long seed) {
		super(provider, false, seed);
		teleporter = new Teleporter(this);
	}

	// A world for a dimension, with the provider registered for it in DimensionManager.
	public WorldServer(int dimension, long seed) {
		this(DimensionManager.createProviderFor(dimension), seed);
	}

	public Teleporter func_85176_s() { return teleporter; }
}
