// Stand-in for Minecraft 1.7.10 (host): the game difficulty.
package net.minecraft.world;

public enum EnumDifficulty {
	PEACEFUL, EASY, NORMAL;

	public int func_151525_a() { return ordinal(); }
}
