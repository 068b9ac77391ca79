// Stand-in for Minecraft 1.7.10 (host, client side): base of entity/block models, with its texture size.
package net.minecraft.client.model;

public abstract class ModelBase {
    public int field_78090_t = 64;
    public int field_78089_u = 32;
}
