// Stand-in for Minecraft 1.7.10 (host): the end's provider.
package net.minecraft.world;

public class WorldProviderEnd extends WorldProvider {
	public WorldProviderEnd() {
		field_76576_e = true;
		field_76574_g = 1;
	}

	@Override
	public String func_80007_l() { return "The End"; }
}
