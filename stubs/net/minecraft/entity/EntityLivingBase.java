// Stand-in for Minecraft 1.7.10 (host): a living entity with health and potion effects.
package net.minecraft.entity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
	private float health;
	public float field_70761_aq;
	private final Map<Integer, PotionEffect> field_70713_bf = new HashMap<Integer, PotionEffect>();

	public EntityLivingBase(World world) {
		super(world);
		health = func_110138_aP();
	}

	public float func_110143_aJ() { return health; }

	// Each kind of entity gives its own maximum.
	public float func_110138_aP() { return 20.0F; }

	public void func_70606_j(float value) { health = Math.max(0.0F, Math.min(value, func_110138_aP())); }

	@Override
	protected void func_70081_e(int amount) {
		// Sets health directly, while the game sends fire damage through attackEntityFrom, with
		// hurt time and death.
		if (!field_70178_ae) func_70606_j(health - amount);
	}

	public boolean func_70631_g_() { return false; }

	public void func_70690_d(PotionEffect effect) {
		// There is no isPotionApplicable check here, unlike the game.
		PotionEffect active = field_70713_bf.get(effect.func_76456_a());
		if (active != null) active.func_76452_a(effect);
		else field_70713_bf.put(effect.func_76456_a(), effect);
	}

	public boolean func_82165_m(int potionId) { return field_70713_bf.containsKey(potionId); }

	public PotionEffect func_70660_b(Potion potion) { return field_70713_bf.get(potion.field_76415_H); }

	public Collection<PotionEffect> func_70651_bq() { return field_70713_bf.values(); }
}
