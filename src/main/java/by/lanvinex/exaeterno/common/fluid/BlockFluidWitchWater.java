/*
 * A classic fluid block that changes entities touching it, but only where world.field_72995_K is
 * false and the entity's field_70128_L is not set. Each replacing case calls func_70106_y on the
 * old entity and spawns a new entity of another type at its position and rotation. The checks run
 * in sequence, and each re-tests field_70128_L, so an entity ended by an earlier case is skipped
 * by later ones. Icons use the same still/flowing split as the cheese sauce block.
 */
package by.lanvinex.exaeterno.common.fluid;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.MaterialLiquid;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;

public class BlockFluidWitchWater extends BlockFluidClassic
{
    @SideOnly(Side.CLIENT)
    private IIcon[] fluidIcons;

    public BlockFluidWitchWater(Fluid fluid)
    {
        super(fluid, new MaterialLiquid(MapColor.field_151668_h));
        func_149663_c("blockFluidWitchWater");
    }

    @Override
	@SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister register)
    {
        fluidIcons = new IIcon[] {
                register.func_94245_a("exaeterno:fluidWitchWaterStill"),
                register.func_94245_a("exaeterno:fluidWitchWaterFlow")
        };
    }

    @Override
	@SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta)
    {
        return side == 0 || side == 1 ? fluidIcons[0] : fluidIcons[1];
    }

    @Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity)
    {
        if (!world.field_72995_K && !entity.field_70128_L)
        {
            // When world.field_73013_u.func_151525_a() is above zero, a villager with
            // func_70946_n() == 2 for which func_70631_g_ is false becomes a witch, and every
            // other villager becomes a zombie. At zero, the villager only gets func_70077_a(null).
            if (entity instanceof EntityVillager)
            {
                EntityVillager villager = (EntityVillager)entity;

                if (world.field_73013_u.func_151525_a() > 0)
                {
                    if (villager.func_70946_n() == 2 && !villager.func_70631_g_())
                    {
                        villager.func_70106_y();
                        EntityWitch entitywitch = new EntityWitch(world);
                        // Position, yaw, pitch and field_70761_aq are copied, and the villager's
                        // func_110143_aJ value is passed to func_70606_j.
                        entitywitch.func_70012_b(villager.field_70165_t, villager.field_70163_u, villager.field_70161_v, villager.field_70177_z, villager.field_70125_A);
                        entitywitch.field_70761_aq = villager.field_70761_aq;
                        entitywitch.func_70606_j(villager.func_110143_aJ());
                        world.func_72838_d(entitywitch);
                    }
                    else
                    {
                        villager.func_70106_y();
                        EntityZombie entityzombie = new EntityZombie(world);
                        entityzombie.func_70012_b(villager.field_70165_t, villager.field_70163_u, villager.field_70161_v, villager.field_70177_z, villager.field_70125_A);
                        entityzombie.field_70761_aq = villager.field_70761_aq;
                        entityzombie.func_70606_j(villager.func_110143_aJ());
                        // Beyond what the witch copies, the zombie gets func_82229_g(true) and
                        // carries over the villager's func_70631_g_ value through func_82227_f.
                        entityzombie.func_82229_g(true);
                        entityzombie.func_82227_f(villager.func_70631_g_());
                        world.func_72838_d(entityzombie);
                    }
                }
                else
                {
                    villager.func_70077_a(null);
                }
            }

            // Only a skeleton whose func_82202_m() is 0 is replaced; the new one gets
            // func_82201_a(1). Its func_70606_j value comes from the old skeleton and is set after
            // func_72838_d, unlike the other cases.
            if (!entity.field_70128_L && entity instanceof EntitySkeleton && ((EntitySkeleton)entity).func_82202_m() == 0)
            {
                EntitySkeleton skeleton = (EntitySkeleton)entity;
                skeleton.func_70106_y();
                EntitySkeleton newSkeleton = new EntitySkeleton(world);
                newSkeleton.func_70012_b(skeleton.field_70165_t, skeleton.field_70163_u, skeleton.field_70161_v, skeleton.field_70177_z, skeleton.field_70125_A);
                world.func_72838_d(newSkeleton);
                newSkeleton.func_82201_a(1);
                newSkeleton.func_70606_j(skeleton.func_110138_aP());
            }

            // Creepers are not replaced: one for which func_70830_n() is false gets
            // func_70077_a(null) and func_70606_j with its own func_110138_aP value.
            if (!entity.field_70128_L && entity instanceof EntityCreeper && !((EntityCreeper)entity).func_70830_n())
            {
                EntityCreeper creeper = (EntityCreeper)entity;
                creeper.func_70077_a(null);
                creeper.func_70606_j(creeper.func_110138_aP());
            }

            // EntityCaveSpider is itself an EntitySpider, so without this exclusion a cave spider
            // would be swapped for a new cave spider on every contact.
            if (!entity.field_70128_L && entity instanceof EntitySpider && !(entity instanceof EntityCaveSpider))
            {
                EntitySpider spider = (EntitySpider)entity;
                spider.func_70106_y();
                EntityCaveSpider caveSpider = new EntityCaveSpider(world);
                caveSpider.func_70012_b(spider.field_70165_t, spider.field_70163_u, spider.field_70161_v, spider.field_70177_z, spider.field_70125_A);
                caveSpider.field_70761_aq = spider.field_70761_aq;
                caveSpider.func_70606_j(caveSpider.func_110138_aP());
                world.func_72838_d(caveSpider);
            }

            if (!entity.field_70128_L && entity instanceof EntitySquid)
            {
                EntitySquid squid = (EntitySquid)entity;
                squid.func_70106_y();
                EntityGhast ghast = new EntityGhast(world);
                // Unlike the other replacements, the ghast is spawned 2 higher on y than the
                // squid.
                ghast.func_70012_b(squid.field_70165_t, squid.field_70163_u + 2, squid.field_70161_v, squid.field_70177_z, squid.field_70125_A);
                ghast.field_70761_aq = squid.field_70761_aq;
                ghast.func_70606_j(ghast.func_110138_aP());
                world.func_72838_d(ghast);
            }

            // Animals are not replaced; like creepers, they only get func_70077_a(null).
            if (!entity.field_70128_L && entity instanceof EntityAnimal)
            {
                EntityAnimal animal = (EntityAnimal)entity;
                animal.func_70077_a(null);
            }

            if (!entity.field_70128_L && entity instanceof EntityPlayer)
            {
                EntityPlayer player = (EntityPlayer)entity;
                // The effects last 210 ticks each, and the third PotionEffect argument is the
                // amplifier, so the second effect has amplifier 2 and the others 0.
                player.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 210, 0));
                player.func_70690_d(new PotionEffect(Potion.field_76437_t.field_76415_H, 210, 2));
                player.func_70690_d(new PotionEffect(Potion.field_82731_v.field_76415_H, 210, 0));
                player.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 210, 0));
            }
        }
    }
}
