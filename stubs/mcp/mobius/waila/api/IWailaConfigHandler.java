// Stand-in for Waila: the player's tooltip options (none are read by the mod).
package mcp.mobius.waila.api;

public interface IWailaConfigHandler
{
}
