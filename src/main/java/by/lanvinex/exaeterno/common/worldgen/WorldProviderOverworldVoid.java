/*
 * World provider that reports the name "Overworld" and builds a fresh ChunkProviderOverworldVoid,
 * seeded with the world seed, on each func_76555_c call.
 */
package by.lanvinex.exaeterno.common.worldgen;

import net.minecraft.world.WorldProvider;
import net.minecraft.world.chunk.IChunkProvider;

public class WorldProviderOverworldVoid extends WorldProvider {
	public String func_80007_l() {
		return "Overworld";
	}
	public IChunkProvider func_76555_c() {
		return new ChunkProviderOverworldVoid(this.field_76579_a, this.field_76579_a.func_72905_C());
	}
}
