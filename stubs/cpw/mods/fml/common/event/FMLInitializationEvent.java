// Stand-in for FML (host): the init lifecycle event.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
