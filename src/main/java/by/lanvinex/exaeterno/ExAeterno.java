/*
 * Drives the mod's start-up through the three loading phases that FML calls in order.
 * Pre-initialization loads the configuration, registers the GUI handler and creates content.
 * Initialization adds recipes, can swap the overworld and nether providers for void ones, and
 * starts integrations. Post-initialization only forwards to the proxy. Static fields hold the
 * instance, logger, config and proxy for other code, and each phase hands its event to the
 * side-specific proxy last, after the common work is done.
 */
package by.lanvinex.exaeterno;

import by.lanvinex.basicfml.util.IProxy;
import by.lanvinex.exaeterno.common.ContentRegistry;
import by.lanvinex.exaeterno.common.ExAeternoConfig;
import by.lanvinex.exaeterno.common.GuiHandler;
import by.lanvinex.exaeterno.common.RecipeRegistry;
import by.lanvinex.exaeterno.common.worldgen.WorldProviderNetherVoid;
import by.lanvinex.exaeterno.common.worldgen.WorldProviderOverworldVoid;
import by.lanvinex.exaeterno.integration.IntegrationStarter;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraftforge.common.DimensionManager;

import org.apache.logging.log4j.Logger;

@Mod(
        modid = ExAeterno.MODID,
        name = ExAeterno.MODNAME,
        version = ExAeterno.MODVERSION,
        dependencies = ExAeterno.DEPENDENCIES
)
public class ExAeterno {

    public static final String MODID = "ExAeterno";
    public static final String MODNAME = "Ex Aeterno";
    public static final String MODVERSION = "1.0.1";
    /**
     * "required-after" entries must be present and must load first; "after" entries only set load
     * order when those mods are installed.
     */
    public static final String DEPENDENCIES =
            "required-after:BasicFML;" +
                    "required-after:CoFHCore;" +

                    "after:MineTweaker3;" +

                    "after:IC2;" +

                    "after:MineFactoryReloaded";

    @Mod.Instance(ExAeterno.MODID)
    public static ExAeterno INSTANCE;

    @SidedProxy(
            clientSide = "by.lanvinex.exaeterno.client.ClientProxy",
            serverSide = "by.lanvinex.exaeterno.server.ServerProxy"
    )
    public static IProxy PROXY;

    public static Logger LOGGER;

    public static ExAeternoConfig CONFIG;

    public ContentRegistry contentRegistry;
    public RecipeRegistry recipeRegistry;

    @Mod.EventHandler
    public void onPreInitializationEvent(final FMLPreInitializationEvent event) {
        this.INSTANCE = this;
        this.LOGGER = event.getModLog();
        this.CONFIG = new ExAeternoConfig(event.getSuggestedConfigurationFile());
        // A failed load is only logged, and start-up goes on with whatever values the config
        // object holds.
        if (!this.CONFIG.load()) {
            this.LOGGER.warn("Unable to load configuration");
        }
        NetworkRegistry.INSTANCE.registerGuiHandler(this.INSTANCE, new GuiHandler());
        this.contentRegistry = new ContentRegistry();
        // Content has to exist before the proxy runs, because the client proxy reads blocks and
        // ore maps from ContentRegistry to bind its renderers.
        this.contentRegistry.registerContent();
        this.PROXY.onPreInitialization(event);
    }

    @Mod.EventHandler
    public void onInitializationEvent(final FMLInitializationEvent event) {
        this.recipeRegistry = new RecipeRegistry();
        this.recipeRegistry.registerRecipes();

        if (ExAeternoConfig.WORLDGEN_HIJACK_OVERWORLD) {
            // Forge refuses to register a provider type id that is already taken, so the stock
            // type is removed before the void provider takes id 0; the same holds for id -1 below.
            DimensionManager.unregisterProviderType(0);
            DimensionManager.registerProviderType(0, WorldProviderOverworldVoid.class, true);
        }
        if (ExAeternoConfig.WORLDGEN_HIJACK_NETHER) {
            DimensionManager.unregisterProviderType(-1);
            DimensionManager.registerProviderType(-1, WorldProviderNetherVoid.class, true);
        }

        IntegrationStarter.start();

        this.PROXY.onInitialization(event);
    }

    @Mod.EventHandler
    public void onPostInitializationEvent(final FMLPostInitializationEvent event) {
        this.PROXY.onPostInitialization(event);
    }
}
