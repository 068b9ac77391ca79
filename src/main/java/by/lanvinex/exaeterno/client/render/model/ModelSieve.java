package by.lanvinex.exaeterno.client.render.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/**
 * Sieve on four legs: a frame of four walls 4 pixels tall from y 8 to y 12, open at the top and
 * bottom, with the mesh drawn by the renderer across its lower edge, and 1 by 12 legs at the
 * corners reaching y 24.
 */
public class ModelSieve extends ModelBase {
    private ModelRenderer side1;
    private ModelRenderer side2;
    private ModelRenderer side3;
    private ModelRenderer side4;
    private ModelRenderer leg1;
    private ModelRenderer leg2;
    private ModelRenderer leg3;
    private ModelRenderer leg4;

    public ModelSieve() {
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        // The front and back walls span the full 16 pixels; the left and right walls fit the 14
        // between them, so no walls overlap.
        this.side1 = new ModelRenderer(this, 0, 0);
        this.side1.func_78789_a(0F, 0F, 0F, 16, 4, 1);
        this.side1.func_78793_a(-8F, 8F, -8F);
        this.side1.func_78787_b(64, 64);
        this.side1.field_78809_i = true;
        this.setRotation(this.side1, 0F, 0F, 0F);
        this.side2 = new ModelRenderer(this, 0, 0);
        this.side2.func_78789_a(0F, 0F, 0F, 16, 4, 1);
        this.side2.func_78793_a(-8F, 8F, 7F);
        this.side2.func_78787_b(64, 64);
        this.side2.field_78809_i = true;
        this.setRotation(this.side2, 0F, 0F, 0F);
        this.side3 = new ModelRenderer(this, 0, 6);
        this.side3.func_78789_a(0F, 0F, 0F, 1, 4, 14);
        this.side3.func_78793_a(7F, 8F, -7F);
        this.side3.func_78787_b(64, 64);
        this.side3.field_78809_i = true;
        this.setRotation(this.side3, 0F, 0F, 0F);
        this.side4 = new ModelRenderer(this, 0, 6);
        this.side4.func_78789_a(0F, 0F, 0F, 1, 4, 14);
        this.side4.func_78793_a(-8F, 8F, -7F);
        this.side4.func_78787_b(64, 64);
        this.side4.field_78809_i = true;
        this.setRotation(this.side4, 0F, 0F, 0F);
        // The legs stand under the frame corners, from the mesh level at y 12 down to the floor.
        this.leg1 = new ModelRenderer(this, 40, 0);
        this.leg1.func_78789_a(0F, 0F, 0F, 1, 12, 1);
        this.leg1.func_78793_a(-8F, 12F, -8F);
        this.leg1.func_78787_b(64, 64);
        this.leg1.field_78809_i = true;
        this.setRotation(this.leg1, 0F, 0F, 0F);
        this.leg2 = new ModelRenderer(this, 40, 0);
        this.leg2.func_78789_a(0F, 0F, 0F, 1, 12, 1);
        this.leg2.func_78793_a(7F, 12F, 7F);
        this.leg2.func_78787_b(64, 64);
        this.leg2.field_78809_i = true;
        this.setRotation(this.leg2, 0F, 0F, 0F);
        this.leg3 = new ModelRenderer(this, 40, 0);
        this.leg3.func_78789_a(0F, 0F, 0F, 1, 12, 1);
        this.leg3.func_78793_a(-8F, 12F, 7F);
        this.leg3.func_78787_b(64, 64);
        this.leg3.field_78809_i = true;
        this.setRotation(this.leg3, 0F, 0F, 0F);
        this.leg4 = new ModelRenderer(this, 40, 0);
        this.leg4.func_78789_a(0F, 0F, 0F, 1, 12, 1);
        this.leg4.func_78793_a(7F, 12F, -8F);
        this.leg4.func_78787_b(64, 64);
        this.leg4.field_78809_i = true;
        this.setRotation(this.leg4, 0F, 0F, 0F);
    }

    /**
     * The scale 0.0625 is 1/16, which turns model pixels into block units. The renderer flips the
     * model and lifts it by 1.5, so model y 12 is the mesh level at 0.75 above the block's floor.
     */
    public void render() {
        this.side1.func_78785_a(0.0625F);
        this.side2.func_78785_a(0.0625F);
        this.side3.func_78785_a(0.0625F);
        this.side4.func_78785_a(0.0625F);
        this.leg1.func_78785_a(0.0625F);
        this.leg2.func_78785_a(0.0625F);
        this.leg3.func_78785_a(0.0625F);
        this.leg4.func_78785_a(0.0625F);
    }

    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
}
