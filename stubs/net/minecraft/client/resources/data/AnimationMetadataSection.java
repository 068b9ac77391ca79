// Stand-in for Minecraft 1.7.10 (host, client side): a texture's animation metadata; only the type is needed here.
package net.minecraft.client.resources.data;

public class AnimationMetadataSection {
}
