// Stand-in for NEI (NotEnoughItems): a plugin's configuration entry point.
package codechicken.nei.api;

public interface IConfigureNEI {
	void loadConfig();

	String getName();

	String getVersion();
}
