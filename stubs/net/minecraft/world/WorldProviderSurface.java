// Stand-in for Minecraft 1.7.10 (host): the overworld's provider.
package net.minecraft.world;

public class WorldProviderSurface extends WorldProvider {
	@Override
	public String func_80007_l() { return "Overworld"; }
}
