/*
 * World provider that reports the name "Void" and builds a fresh ChunkProviderVoid from the world
 * and its seed each time func_76555_c is called.
 */
package by.lanvinex.exaeterno.common.worldgen;

import net.minecraft.world.WorldProvider;
import net.minecraft.world.chunk.IChunkProvider;

public class WorldProviderVoid extends WorldProvider {
	public String func_80007_l() {
		return "Void";
	}
	public IChunkProvider func_76555_c() {
		return new ChunkProviderVoid(this.field_76579_a, this.field_76579_a.func_72905_C());
	}
}
