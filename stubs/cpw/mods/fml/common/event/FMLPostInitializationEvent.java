// Stand-in for FML (host): the post-init lifecycle event.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {
}
