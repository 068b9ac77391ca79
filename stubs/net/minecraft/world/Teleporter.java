// Stand-in for Minecraft 1.7.10 (host): a world's teleporter for moving entities between dimensions.
package net.minecraft.world;

public class Teleporter {
	public Teleporter(WorldServer world) {}
}
