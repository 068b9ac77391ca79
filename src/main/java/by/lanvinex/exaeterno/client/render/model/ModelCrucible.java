/*
 * Builds a box of nine parts raised on four posts and draws it at 0.0625. It has a 14 by 14 floor,
 * four walls 13 tall and 1 thick from y 8 to 21, and four 1 by 3 by 1 legs from y 21 to 24 at the
 * outer corners. Paired walls share one texture offset, and all legs share another.
 */
package by.lanvinex.exaeterno.client.render.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

public class ModelCrucible extends ModelBase {
    private ModelRenderer bottom;
    private ModelRenderer side1;
    private ModelRenderer side2;
    private ModelRenderer side3;
    private ModelRenderer side4;
    private ModelRenderer leg1;
    private ModelRenderer leg2;
    private ModelRenderer leg3;
    private ModelRenderer leg4;

    public ModelCrucible() {
        this.field_78090_t = 128;
        this.field_78089_u = 128;
        this.bottom = new ModelRenderer(this, 0, 70);
        // The floor fills the inner 14 by 14, from y 21 to 22, just below the walls' lower edge at
        // 21.
        this.bottom.func_78789_a(0F, 0F, 0F,14, 1, 14);
        this.bottom.func_78793_a(-7F, 21F, -7F);
        this.bottom.func_78787_b(64, 32);
        this.bottom.field_78809_i = true;
        this.setRotation(this.bottom, 0F, 0F, 0F);
        // side1 and side2 share texture offset 0, 0 and span x -8 to 8 at z -8 to -7 and 7 to 8.
        // side3 and side4 share 0, 35 and fit between them at x 7 to 8 and -8 to -7, over z -7 to
        // 7.
        this.side1 = new ModelRenderer(this, 0, 0);
        this.side1.func_78789_a(0F, 0F, 0F, 16, 13, 1);
        this.side1.func_78793_a(-8F, 8F, -8F);
        this.side1.func_78787_b(64, 32);
        this.side1.field_78809_i = true;
        this.setRotation(this.side1, 0F, 0F, 0F);
        this.side2 = new ModelRenderer(this, 0, 0);
        this.side2.func_78789_a(0F, 0F, 0F, 16, 13, 1);
        this.side2.func_78793_a(-8F, 8F, 7F);
        this.side2.func_78787_b(64, 32);
        this.side2.field_78809_i = true;
        this.setRotation(this.side2, 0F, 0F, 0F);
        this.side3 = new ModelRenderer(this, 0, 35);
        this.side3.func_78789_a(0F, 0F, 0F, 1, 13, 14);
        this.side3.func_78793_a(7F, 8F, -7F);
        this.side3.func_78787_b(64, 32);
        this.side3.field_78809_i = true;
        this.setRotation(this.side3, 0F, 0F, 0F);
        this.side4 = new ModelRenderer(this, 0, 35);
        this.side4.func_78789_a(0F, 0F, 0F, 1, 13, 14);
        this.side4.func_78793_a(-8F, 8F, -7F);
        this.side4.func_78787_b(64, 32);
        this.side4.field_78809_i = true;
        this.setRotation(this.side4, 0F, 0F, 0F);
        // All four legs share texture offset 70, 0 and reach down to y 24, below the floor's 22.
        // leg1 sits at x -8, z -8; leg2 at 7, 7; leg3 at -8, 7; and leg4 at 7, -8.
        this.leg1 = new ModelRenderer(this, 70, 0);
        this.leg1.func_78789_a(0F, 0F, 0F, 1, 3, 1);
        this.leg1.func_78793_a(-8F, 21F, -8F);
        this.leg1.func_78787_b(64, 32);
        this.leg1.field_78809_i = true;
        this.setRotation(this.leg1, 0F, 0F, 0F);
        this.leg2 = new ModelRenderer(this, 70, 0);
        this.leg2.func_78789_a(0F, 0F, 0F, 1, 3, 1);
        this.leg2.func_78793_a(7F, 21F, 7F);
        this.leg2.func_78787_b(64, 32);
        this.leg2.field_78809_i = true;
        this.setRotation(this.leg2, 0F, 0F, 0F);
        this.leg3 = new ModelRenderer(this, 70, 0);
        this.leg3.func_78789_a(0F, 0F, 0F, 1, 3, 1);
        this.leg3.func_78793_a(-8F, 21F, 7F);
        this.leg3.func_78787_b(64, 32);
        this.leg3.field_78809_i = true;
        this.setRotation(this.leg3, 0F, 0F, 0F);
        this.leg4 = new ModelRenderer(this, 70, 0);
        this.leg4.func_78789_a(0F, 0F, 0F, 1, 3, 1);
        this.leg4.func_78793_a(7F, 21F, -8F);
        this.leg4.func_78787_b(64, 32);
        this.leg4.field_78809_i = true;
        this.setRotation(this.leg4, 0F, 0F, 0F);
    }

    /**
     * Uses the same fixed order and 0.0625 factor as the other models, with the legs drawn last.
     */
    public void render() {
        this.bottom.func_78785_a(0.0625F);
        this.side1.func_78785_a(0.0625F);
        this.side2.func_78785_a(0.0625F);
        this.side3.func_78785_a(0.0625F);
        this.side4.func_78785_a(0.0625F);
        this.leg1.func_78785_a(0.0625F);
        this.leg2.func_78785_a(0.0625F);
        this.leg3.func_78785_a(0.0625F);
        this.leg4.func_78785_a(0.0625F);
    }

    /**
     * Copies x, y and z into field_78795_f, field_78796_g and field_78808_h; every constructor
     * call passes zeros.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
}
