/*
 * Exposes this mod's script classes to MineTweaker and holds the flag that gates TweakBase
 * logging. IntegrationStarter calls register only when MineTweaker3 is loaded.
 */
package by.lanvinex.exaeterno.integration.minetweaker;

import minetweaker.MineTweakerAPI;
import minetweaker.annotations.ModOnly;

import stanhebben.zenscript.annotations.ZenClass;

@ZenClass("mods.exaeterno")
@ModOnly("ExAeterno")
public class ExAeternoTweaks
{
	/**
	 * When false, TweakBase.error and warn log nothing.
	 */
	public static boolean logWarnings = true;

	public static void register()
	{
		MineTweakerAPI.registerClass(TweaksSieve.class);
		MineTweakerAPI.registerClass(TweaksHeatSources.class);
		MineTweakerAPI.registerClass(TweaksCrucible.class);
		MineTweakerAPI.registerClass(TweaksHammer.class);
		MineTweakerAPI.registerClass(TweaksBarrel.class);
		MineTweakerAPI.registerClass(TweaksComposter.class);
	}

	public static void setWarnLogging(boolean enabled)
	{
		ExAeternoTweaks.logWarnings = enabled;
	}
}
