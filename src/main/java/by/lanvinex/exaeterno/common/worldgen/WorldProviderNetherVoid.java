/*
 * Nether-style world provider whose chunk generator is a ChunkProviderNetherVoid built from the
 * world and its seed.
 */
package by.lanvinex.exaeterno.common.worldgen;

import net.minecraft.world.WorldProviderHell;
import net.minecraft.world.chunk.IChunkProvider;

public class WorldProviderNetherVoid extends WorldProviderHell {
	public WorldProviderNetherVoid() {
		super();
		// These assignments run after super(), so they replace any values the parent constructor
		// set.
		field_76575_d = true;
		field_76576_e = true;
		field_76574_g = -1;
	}
	public IChunkProvider func_76555_c() {
		return new ChunkProviderNetherVoid(this.field_76579_a, this.field_76579_a.func_72905_C());
	}
}
