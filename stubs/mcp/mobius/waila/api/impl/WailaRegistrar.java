// Stand-in for Waila: the registrar, keeping body providers per block class and running the mods' "register" IMC callbacks.
package mcp.mobius.waila.api.impl;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;
import mcp.mobius.waila.api.IWailaRegistrar;

import net.minecraft.item.ItemStack;

public class WailaRegistrar implements IWailaRegistrar
{
	public static final WailaRegistrar INSTANCE = new WailaRegistrar();

	public final Map<Class<?>, List<IWailaDataProvider>> bodyProviders = new LinkedHashMap<>();

	@Override
	public void registerBodyProvider(IWailaDataProvider provider, Class block)
	{
		bodyProviders.computeIfAbsent(block, k -> new ArrayList<>()).add(provider);
	}

	// Handles a "register" IMC message: "package.Class.method", a static method taking the registrar.
	public void callRegister(String methodPath) throws ReflectiveOperationException
	{
		int dot = methodPath.lastIndexOf('.');
		Method method = Class.forName(methodPath.substring(0, dot)).getMethod(methodPath.substring(dot + 1), IWailaRegistrar.class);
		method.invoke(null, this);
	}

	// The body lines for a block: every provider registered for its class or a superclass, in order.
	public List<String> getBody(Object block, ItemStack stack, IWailaDataAccessor accessor, IWailaConfigHandler config)
	{
		List<String> lines = new ArrayList<>();
		for(Map.Entry<Class<?>, List<IWailaDataProvider>> entry : bodyProviders.entrySet())
			if(entry.getKey().isInstance(block))
				for(IWailaDataProvider provider : entry.getValue())
					lines = provider.getWailaBody(stack, lines, accessor, config);
		return lines;
	}
}
