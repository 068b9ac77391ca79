// Stand-in for Minecraft 1.7.10 (host): the nether's provider.
package net.minecraft.world;

public class WorldProviderHell extends WorldProvider {
	@Override
	public String func_80007_l() { return "Nether"; }
}
