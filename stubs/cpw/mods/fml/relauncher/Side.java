// Stand-in for FML (host): the physical side a class or member belongs to.
package cpw.mods.fml.relauncher;

public enum Side {
	CLIENT, SERVER
}
