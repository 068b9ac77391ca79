// Stand-in for Minecraft 1.7.10 (host): what the player's game mode allows.
package net.minecraft.entity.player;

public class PlayerCapabilities {
	public boolean field_75102_a;
	public boolean field_75098_d;
}
