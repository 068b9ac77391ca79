// Stand-in for Minecraft 1.7.10 (host): the server's player; dimension travel goes through the running server.
package net.minecraft.entity.player;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
	public EntityPlayerMP(World world, String name) {
		super(world, name);
	}

	@Override
	public void func_71027_c(int dimension) {
		MinecraftServer server = MinecraftServer.func_71276_C();
		if (server != null && server.func_71218_a(dimension) != null)
			server.func_71203_ab().transferPlayerToDimension(this, dimension);
	}
}
