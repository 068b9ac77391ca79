// Stand-in for Minecraft 1.7.10 (host): a biome, as handed to chunk generation.
package net.minecraft.world.biome;

public class BiomeGenBase {
}
