/*
 * Builds a 16 by 16 open box of nine parts on a 64 by 64 texture layout and draws it at 0.0625. It
 * has a floor 2 units thick, four walls 14 tall and 2 thick, and four 2 by 2 corner posts. The
 * walls stop 2 units short of each corner and the posts fill those gaps. Walls and posts together
 * form a closed ring from y 8 to 22, standing on the floor from y 22 to 24.
 */
package by.lanvinex.exaeterno.client.render.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

public class ModelComposter extends ModelBase {
    private ModelRenderer bottom;
    private ModelRenderer wallBack;
    private ModelRenderer wallFront;
    private ModelRenderer wallLeft;
    private ModelRenderer wallRight;
    private ModelRenderer cornerLB;
    private ModelRenderer cornerBR;
    private ModelRenderer cornerLF;
    private ModelRenderer cornerRF;

    public ModelComposter() {
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        this.bottom = new ModelRenderer(this, 0, 0);
        // The floor covers x and z from -8 to 8, the full footprint, so every wall and post rests
        // on it.
        this.bottom.func_78789_a(0F, 0F, 0F, 16, 2, 16);
        this.bottom.func_78793_a(-8F, 22F, -8F);
        this.bottom.func_78787_b(64, 64);
        this.bottom.field_78809_i = true;
        this.setRotation(this.bottom, 0F, 0F, 0F);
        this.wallBack = new ModelRenderer(this, 0, 18);
        // wallBack spans x -6 to 6 at z 6 to 8, and wallFront spans the same x at z -8 to -6. Both
        // are 12 long, which leaves the corners open for the posts.
        this.wallBack.func_78789_a(0F, 0F, 0F, 12, 14, 2);
        this.wallBack.func_78793_a(-6F, 8F, 6F);
        this.wallBack.func_78787_b(64, 64);
        this.wallBack.field_78809_i = true;
        this.setRotation(this.wallBack, 0F, 0F, 0F);
        this.wallFront = new ModelRenderer(this, 36, 18);
        this.wallFront.func_78789_a(0F, 0F, 0F, 12, 14, 2);
        this.wallFront.func_78793_a(-6F, 8F, -8F);
        this.wallFront.func_78787_b(64, 64);
        this.wallFront.field_78809_i = true;
        this.setRotation(this.wallFront, 0F, 0F, 0F);
        this.wallLeft = new ModelRenderer(this, 18, 23);
        // wallLeft covers x 6 to 8 and wallRight covers x -8 to -6, each over z -6 to 6.
        this.wallLeft.func_78789_a(0F, 0F, 0F, 2, 14, 12);
        this.wallLeft.func_78793_a(6F, 8F, -6F);
        this.wallLeft.func_78787_b(64, 64);
        this.wallLeft.field_78809_i = true;
        this.setRotation(this.wallLeft, 0F, 0F, 0F);
        this.wallRight = new ModelRenderer(this, 36, 38);
        this.wallRight.func_78789_a(0F, 0F, 0F, 2, 14, 12);
        this.wallRight.func_78793_a(-8F, 8F, -6F);
        this.wallRight.func_78787_b(64, 64);
        this.wallRight.field_78809_i = true;
        this.setRotation(this.wallRight, 0F, 0F, 0F);
        // cornerLB shares texture offset 0, 0 with the floor. It fills x 6 to 8 and z 6 to 8, the
        // gap where wallBack ends at x 6 and wallLeft ends at z 6.
        this.cornerLB = new ModelRenderer(this, 0, 0);
        this.cornerLB.func_78789_a(0F, 0F, 0F, 2, 14, 2);
        this.cornerLB.func_78793_a(6F, 8F, 6F);
        this.cornerLB.func_78787_b(64, 64);
        this.cornerLB.field_78809_i = true;
        this.setRotation(this.cornerLB, 0F, 0F, 0F);
        // The other three posts fill x -8 to -6 with z 6 to 8, x 6 to 8 with z -8 to -6, and x -8
        // to -6 with z -8 to -6.
        this.cornerBR = new ModelRenderer(this, 8, 0);
        this.cornerBR.func_78789_a(0F, 0F, 0F, 2, 14, 2);
        this.cornerBR.func_78793_a(-8F, 8F, 6F);
        this.cornerBR.func_78787_b(64, 64);
        this.cornerBR.field_78809_i = true;
        this.setRotation(this.cornerBR, 0F, 0F, 0F);
        this.cornerLF = new ModelRenderer(this, 48, 0);
        this.cornerLF.func_78789_a(0F, 0F, 0F, 2, 14, 2);
        this.cornerLF.func_78793_a(6F, 8F, -8F);
        this.cornerLF.func_78787_b(64, 64);
        this.cornerLF.field_78809_i = true;
        this.setRotation(this.cornerLF, 0F, 0F, 0F);
        this.cornerRF = new ModelRenderer(this, 56, 0);
        this.cornerRF.func_78789_a(0F, 0F, 0F, 2, 14, 2);
        this.cornerRF.func_78793_a(-8F, 8F, -8F);
        this.cornerRF.func_78787_b(64, 64);
        this.cornerRF.field_78809_i = true;
        this.setRotation(this.cornerRF, 0F, 0F, 0F);
    }

    /**
     * Draws the parts in declaration order with one 0.0625 factor. A new part has to be declared,
     * built in the constructor and drawn here.
     */
    public void render() {
        this.bottom.func_78785_a(0.0625F);
        this.wallBack.func_78785_a(0.0625F);
        this.wallFront.func_78785_a(0.0625F);
        this.wallLeft.func_78785_a(0.0625F);
        this.wallRight.func_78785_a(0.0625F);
        this.cornerLB.func_78785_a(0.0625F);
        this.cornerBR.func_78785_a(0.0625F);
        this.cornerLF.func_78785_a(0.0625F);
        this.cornerRF.func_78785_a(0.0625F);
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
