// Stand-in for BasicFML, the library mod ExAeterno requires: the side proxy the mod's FML events are handed to.
package by.lanvinex.basicfml.util;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

public interface IProxy
{
	void onPreInitialization(FMLPreInitializationEvent event);

	default void onInitialization(FMLInitializationEvent event)
	{
	}

	default void onPostInitialization(FMLPostInitializationEvent event)
	{
	}
}
