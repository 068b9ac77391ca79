/*
 * Builds an open-topped box of five parts on a 128 by 128 texture layout and draws it at 0.0625
 * (1/16). Its four walls are 16 units tall and 1 thick, from y 8 to 24, and they enclose a 14 by
 * 14 floor from y 23 to 24.
 */
package by.lanvinex.exaeterno.client.render.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

public class ModelBarrel extends ModelBase {
    private ModelRenderer bottom;
    private ModelRenderer side1;
    private ModelRenderer side2;
    private ModelRenderer side3;
    private ModelRenderer side4;

    public ModelBarrel() {
        this.field_78090_t = 128;
        this.field_78089_u = 128;
        this.bottom = new ModelRenderer(this, 0, 0);
        // The floor spans x and z from -7 to 7, so it fits exactly inside the walls, whose inner
        // faces are at ±7.
        this.bottom.func_78789_a(-7F, 0F, -7F, 14, 1, 14);
        this.bottom.func_78793_a(0F, 23F, 0F);
        this.bottom.func_78787_b(128, 128);
        this.bottom.field_78809_i = true;
        this.setRotation(this.bottom, 0F, 0F, 0F);
        this.side1 = new ModelRenderer(this, 0, 16);
        // side1 and side2 span the full 16 on x, at z 7 to 8 and -8 to -7. side3 and side4 are 14
        // long on z, so they fit between them at x -8 to -7 and 7 to 8.
        this.side1.func_78789_a(-8F, -8F, 0F, 16, 16, 1);
        this.side1.func_78793_a(0F, 16F, 7F);
        this.side1.func_78787_b(128, 128);
        this.side1.field_78809_i = true;
        this.setRotation(this.side1, 0F, 0F, 0F);
        this.side2 = new ModelRenderer(this, 0, 34);
        this.side2.func_78789_a(-8F, -8F, 0F, 16, 16, 1);
        this.side2.func_78793_a(0F, 16F, -8F);
        this.side2.func_78787_b(128, 128);
        this.side2.field_78809_i = true;
        this.setRotation(this.side2, 0F, 0F, 0F);
        this.side3 = new ModelRenderer(this, 35, 16);
        this.side3.func_78789_a(0F, -8F, -7F, 1, 16, 14);
        this.side3.func_78793_a(-8F, 16F, 0F);
        this.side3.func_78787_b(128, 128);
        this.side3.field_78809_i = true;
        this.setRotation(this.side3, 0F, 0F, 0F);
        this.side4 = new ModelRenderer(this, 66, 16);
        this.side4.func_78789_a(0F, -8F, -7F, 1, 16, 14);
        this.side4.func_78793_a(7F, 16F, 0F);
        this.side4.func_78787_b(128, 128);
        this.side4.field_78809_i = true;
        this.setRotation(this.side4, 0F, 0F, 0F);
    }

    /**
     * Every part gets the same 0.0625 factor, so the 16-unit walls come to 16 × 0.0625 = 1.
     */
    public void render() {
        this.bottom.func_78785_a(0.0625F);
        this.side1.func_78785_a(0.0625F);
        this.side2.func_78785_a(0.0625F);
        this.side3.func_78785_a(0.0625F);
        this.side4.func_78785_a(0.0625F);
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
