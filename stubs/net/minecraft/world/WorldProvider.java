// Stand-in for Minecraft 1.7.10 (host): a dimension's kind, naming it and making its chunk generator.
package net.minecraft.world;

import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderGenerate;

public abstract class WorldProvider {
	public World field_76579_a;
	public int field_76574_g;
	public boolean field_76575_d;
	public boolean field_76576_e;

	public final void func_76558_a(World world) {
		field_76579_a = world;
	}

	public IChunkProvider func_76555_c() {
		return new ChunkProviderGenerate(field_76579_a, field_76579_a.func_72905_C(), true);
	}

	public abstract String func_80007_l();

	public void setDimension(int dimension) {
		field_76574_g = dimension;
	}
}
