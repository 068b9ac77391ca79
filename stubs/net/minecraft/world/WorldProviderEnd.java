// Stand-in for Minecraft 1.7.10 (host): the end's provider.
package net.minecraft.world;

public class WorldProviderEnd extends WorldProvider {
	@Override
	public String func_80007_l() { return "The End"; }
}
