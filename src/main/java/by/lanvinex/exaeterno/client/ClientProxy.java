/*
 * Sets up client-side rendering once content exists. During pre-initialization it binds a renderer
 * to each tile entity class and, for most blocks, reuses that same renderer object as the item
 * renderer for the matching block. It then lets each recyclable ore block and item prepare its
 * textures. It also registers itself on the Forge event bus, so that after the texture atlas of
 * type 0 is stitched, the two custom fluids get their icons from their fluid blocks. All of this
 * relies on ContentRegistry's static fields having been filled by the common pre-initialization
 * that runs first.
 */
package by.lanvinex.exaeterno.client;

import by.lanvinex.basicfml.util.IProxy;
import by.lanvinex.exaeterno.client.render.RenderBlockBait;
import by.lanvinex.exaeterno.client.render.RenderBlockBarrel;
import by.lanvinex.exaeterno.client.render.RenderBlockComposter;
import by.lanvinex.exaeterno.client.render.RenderBlockCrucible;
import by.lanvinex.exaeterno.client.render.RenderBlockLeavesInfested;
import by.lanvinex.exaeterno.client.render.RenderBlockMachine;
import by.lanvinex.exaeterno.client.render.RenderBlockManualSieve;
import by.lanvinex.exaeterno.common.ContentRegistry;
import by.lanvinex.exaeterno.common.block.BlockRecycleableOre;
import by.lanvinex.exaeterno.common.item.ItemRecycleableOre;
import by.lanvinex.exaeterno.common.recipes.EnumOre;
import by.lanvinex.exaeterno.common.tileentity.TileBait;
import by.lanvinex.exaeterno.common.tileentity.TileBarrel;
import by.lanvinex.exaeterno.common.tileentity.TileComposter;
import by.lanvinex.exaeterno.common.tileentity.TileCrucible;
import by.lanvinex.exaeterno.common.tileentity.TileLeavesInfested;
import by.lanvinex.exaeterno.common.tileentity.TileMachineAdvancedHammer;
import by.lanvinex.exaeterno.common.tileentity.TileMachineAdvancedSieve;
import by.lanvinex.exaeterno.common.tileentity.TileMachineCompressor;
import by.lanvinex.exaeterno.common.tileentity.TileMachineHammer;
import by.lanvinex.exaeterno.common.tileentity.TileMachineSieve;
import by.lanvinex.exaeterno.common.tileentity.TileManualSieve;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.item.Item;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.MinecraftForge;

@SuppressWarnings("UnusedDeclaration")
public class ClientProxy implements IProxy {

    public ClientProxy() {

    }

    /**
     * Each pair of calls shares one renderer instance between the placed block's tile entity and
     * the block's item form, so a change to a renderer affects both views.
     */
    @Override
    public void onPreInitialization(final FMLPreInitializationEvent event) {
        RenderBlockLeavesInfested renderBlockLeavesInfested = new RenderBlockLeavesInfested();
        ClientRegistry.bindTileEntitySpecialRenderer(TileLeavesInfested.class, renderBlockLeavesInfested);
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(ContentRegistry.blockLeavesInfested), renderBlockLeavesInfested);

        RenderBlockManualSieve renderBlockManualSieve = new RenderBlockManualSieve();
        ClientRegistry.bindTileEntitySpecialRenderer(TileManualSieve.class, renderBlockManualSieve);
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(ContentRegistry.blockManualSieve), renderBlockManualSieve);

        RenderBlockCrucible renderBlockCrucible = new RenderBlockCrucible();
        ClientRegistry.bindTileEntitySpecialRenderer(TileCrucible.class, renderBlockCrucible);
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(ContentRegistry.blockCrucible), renderBlockCrucible);

        RenderBlockBarrel renderBlockBarrel = new RenderBlockBarrel();
        ClientRegistry.bindTileEntitySpecialRenderer(TileBarrel.class, renderBlockBarrel);
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(ContentRegistry.blockBarrel), renderBlockBarrel);

        RenderBlockComposter renderBlockComposter = new RenderBlockComposter();
        ClientRegistry.bindTileEntitySpecialRenderer(TileComposter.class, renderBlockComposter);
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(ContentRegistry.blockComposter), renderBlockComposter);

        RenderBlockBait renderBlockBait = new RenderBlockBait();
        ClientRegistry.bindTileEntitySpecialRenderer(TileBait.class, renderBlockBait);
        //No Item render.

        RenderBlockMachine renderBlockMachineSieve = new RenderBlockMachine("modelSieve", "modelSieveWorking");
        // The five machines share the RenderBlockMachine class, but each gets its own instance
        // built with its own pair of model names, one plain and one ending in "Working".
        ClientRegistry.bindTileEntitySpecialRenderer(TileMachineSieve.class, renderBlockMachineSieve);
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(ContentRegistry.blockMachineSieve), renderBlockMachineSieve);

        RenderBlockMachine renderBlockMachineAdvancedSieve = new RenderBlockMachine("modelAdvancedSieve", "modelAdvancedSieveWorking");
        ClientRegistry.bindTileEntitySpecialRenderer(TileMachineAdvancedSieve.class, renderBlockMachineAdvancedSieve);
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(ContentRegistry.blockMachineAdvancedSieve), renderBlockMachineAdvancedSieve);

        RenderBlockMachine renderBlockMachineHammer = new RenderBlockMachine("modelHammer", "modelHammerWorking");
        ClientRegistry.bindTileEntitySpecialRenderer(TileMachineHammer.class, renderBlockMachineHammer);
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(ContentRegistry.blockMachineHammer), renderBlockMachineHammer);

        RenderBlockMachine renderBlockMachineAdvancedHammer = new RenderBlockMachine("modelAdvancedHammer", "modelAdvancedHammerWorking");
        ClientRegistry.bindTileEntitySpecialRenderer(TileMachineAdvancedHammer.class, renderBlockMachineAdvancedHammer);
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(ContentRegistry.blockMachineAdvancedHammer), renderBlockMachineAdvancedHammer);

        RenderBlockMachine renderBlockMachineCompressor = new RenderBlockMachine("modelCompressor", "modelCompressorWorking");
        ClientRegistry.bindTileEntitySpecialRenderer(TileMachineCompressor.class, renderBlockMachineCompressor);
        MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(ContentRegistry.blockMachineCompressor), renderBlockMachineCompressor);

        // Only ores flagged as recyclable are checked, and either map may still lack an ore, so
        // block and item are null-checked separately and one can be prepared without the other.
        for (EnumOre ore : EnumOre.values()) {
            if (ore.isRecycleableOre()) {
                BlockRecycleableOre blockOre = ContentRegistry.blockOres.get(ore);
                ItemRecycleableOre itemOre = ContentRegistry.itemOres.get(ore);
                if (blockOre != null) {
                    blockOre.onProxyTextureLoading();
                }
                if (itemOre != null) {
                    itemOre.onProxyTextureLoading();
                }
            }
        }

        // This registration is what lets onTextureStitch receive events; without it this class
        // never sets the fluid icons.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onTextureStitch(final TextureStitchEvent.Post event) {
        if (event.map.func_130086_a() == 0) {
            // The icons are read from each fluid block's func_149733_h with arguments 1 and 2,
            // after stitching, so they refer to the freshly stitched atlas; any new fluid needs
            // its own line here.
            ContentRegistry.fluidWitchWater.setIcons(ContentRegistry.blockFluidWitchWater.func_149733_h(1), ContentRegistry.blockFluidWitchWater.func_149733_h(2));
            ContentRegistry.fluidCheeseSauce.setIcons(ContentRegistry.blockFluidCheeseSauce.func_149733_h(1), ContentRegistry.blockFluidCheeseSauce.func_149733_h(2));
        }
    }
}
