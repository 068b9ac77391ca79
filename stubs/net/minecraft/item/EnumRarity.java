// Stand-in for Minecraft 1.7.10 (host): how rare an item shows itself.
package net.minecraft.item;

public enum EnumRarity {
	common, uncommon, rare, epic
}
