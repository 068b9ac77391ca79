// Stand-in for Waila: where mods register their providers.
package mcp.mobius.waila.api;

public interface IWailaRegistrar
{
	void registerBodyProvider(IWailaDataProvider provider, Class block);
}
