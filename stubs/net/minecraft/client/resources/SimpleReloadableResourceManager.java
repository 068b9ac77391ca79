// Stand-in for Minecraft 1.7.10 (host, client side): the resource manager, serving assets/<domain>/<path> from the classpath.
package net.minecraft.client.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import net.minecraft.util.ResourceLocation;

public class SimpleReloadableResourceManager implements IResourceManager {
    @Override
    public IResource func_110536_a(ResourceLocation location) throws IOException {
        // Only the classpath is searched, whereas Minecraft's manager looks through its loaded
        // resource packs for the domain.
        String path = "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
        InputStream stream = SimpleReloadableResourceManager.class.getClassLoader().getResourceAsStream(path);
        if (stream == null) {
            throw new FileNotFoundException(location.toString());
        }
        return new SimpleResource(stream);
    }
}
