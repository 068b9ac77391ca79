/*
 * Builds a one-part model whose single cube, sixteen units on each side, is exposed through the
 * public cube field for a renderer to draw.
 */
package by.lanvinex.exaeterno.client.render.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

public class ModelCube extends ModelBase {
    public final ModelRenderer cube;

    public ModelCube() {
        this.field_78090_t = 64;
        this.field_78089_u = 32;

        this.cube = new ModelRenderer(this, 0, 0);
        this.cube.func_78789_a(0, 0, 0, 16, 16, 16);
        this.cube.func_78793_a(-8.0F, 8.0F, -8.0F);
        this.cube.func_78787_b(64, 64);
        this.cube.field_78809_i = true;
    }
}
