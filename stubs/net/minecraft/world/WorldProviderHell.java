// Stand-in for Minecraft 1.7.10 (host): the nether's provider.
package net.minecraft.world;

import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderHell;

public class WorldProviderHell extends WorldProvider {
	public WorldProviderHell() {
		field_76575_d = true;
		field_76576_e = true;
		field_76574_g = -1;
	}

	@Override
	public IChunkProvider func_76555_c() {
		return new ChunkProviderHell(field_76579_a, field_76579_a.func_72905_C());
	}

	@Override
	public String func_80007_l() { return "Nether"; }
}
