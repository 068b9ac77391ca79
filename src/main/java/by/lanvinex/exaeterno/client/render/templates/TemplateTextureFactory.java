/*
 * Pairs each of three base textures with its matching overlay and wraps each pair in a
 * TemplatedTexture for one ore, with one set for blocks and one for items. The four arrays are
 * index-aligned: entry j of a base array goes with entry j of the overlay array of the same kind.
 * Both factory methods rely on every array holding three entries.
 */
package by.lanvinex.exaeterno.client.render.templates;

import by.lanvinex.exaeterno.common.recipes.EnumOre;

import net.minecraft.util.ResourceLocation;

public class TemplateTextureFactory {
    /**
     * Entries 0, 1 and 2 here must line up with the same indices in TEXTURE_TEMPLATE_BLOCKS, so a
     * new variant has to be added to both arrays at the same position.
     */
    private static final ResourceLocation[] TEXTURE_BASE_BLOCKS = new ResourceLocation[]{
            new ResourceLocation("exaeterno", "textures/templates/blockGravelOre.png"),
            new ResourceLocation("exaeterno", "textures/templates/blockSandOre.png"),
            new ResourceLocation("exaeterno", "textures/templates/blockDustOre.png")
    };

    private static final ResourceLocation[] TEXTURE_TEMPLATE_BLOCKS = new ResourceLocation[]{
            new ResourceLocation("exaeterno", "textures/templates/blockGravelOreOverlay.png"),
            new ResourceLocation("exaeterno", "textures/templates/blockSandOreOverlay.png"),
            new ResourceLocation("exaeterno", "textures/templates/blockDustOreOverlay.png")
    };

    private static final ResourceLocation[] TEXTURE_BASE_ITEMS = new ResourceLocation[]{
            new ResourceLocation("exaeterno", "textures/templates/itemGravelOre.png"),
            new ResourceLocation("exaeterno", "textures/templates/itemSandOre.png"),
            new ResourceLocation("exaeterno", "textures/templates/itemDustOre.png")
    };

    private static final ResourceLocation[] TEXTURE_TEMPLATE_ITEMS = new ResourceLocation[]{
            new ResourceLocation("exaeterno", "textures/templates/itemGravelOreOverlay.png"),
            new ResourceLocation("exaeterno", "textures/templates/itemSandOreOverlay.png"),
            new ResourceLocation("exaeterno", "textures/templates/itemDustOreOverlay.png")
    };

    public static TemplatedTexture[] createBlockTextures(String modelName, EnumOre ore) {
        // The size of 3 matches the texture arrays; a larger size would run past their ends and
        // throw ArrayIndexOutOfBoundsException.
        TemplatedTexture[] result = new TemplatedTexture[3];
        // The index is appended to modelName, so modelName "ore" gives the names ore0, ore1 and
        // ore2 before TemplatedTexture adds its prefix and the ore name.
        for(int j = 0; j != result.length; j++)
            result[j] = new TemplatedTexture(modelName + j, ore, TEXTURE_BASE_BLOCKS[j], TEXTURE_TEMPLATE_BLOCKS[j]);
        return result;
    }

    public static TemplatedTexture[] createItemTextures(String modelName, EnumOre ore) {
        TemplatedTexture[] result = new TemplatedTexture[3];
        // This builds the same names as createBlockTextures, so block and item sprites made with
        // the same modelName and ore get identical sprite names.
        for(int j = 0; j != result.length; j++)
            result[j] = new TemplatedTexture(modelName + j, ore, TEXTURE_BASE_ITEMS[j], TEXTURE_TEMPLATE_ITEMS[j]);
        return result;
    }
}
