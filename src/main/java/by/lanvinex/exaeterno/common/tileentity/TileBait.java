/*
 * Turns a placed bait block into a spawned animal on the server. Each time the tick counter
 * reaches the configured activation delay, it resets. The block metadata then picks an animal type
 * and its spawn chance, and that chance is rolled. On success the animal appears at the block's
 * centre and the bait block is cleared; otherwise the bait waits for the next period.
 */
package by.lanvinex.exaeterno.common.tileentity;

import by.lanvinex.exaeterno.common.ExAeternoConfig;
import by.lanvinex.exaeterno.common.RecipeRegistry;

import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.tileentity.TileEntity;

public class TileBait extends TileEntity {

	/**
	 * Counts updates since the last roll. It lives only in this object and starts at zero when the
	 * object is created.
	 */
	private int tickTimer;
	
	public TileBait() {}
	
	@Override
	public void func_145845_h() {
		// The counter advances only on the server side, so clients never roll or spawn.
		if(!this.field_145850_b.field_72995_K && ++this.tickTimer >= ExAeternoConfig.BAITS_TICKS_BEFORE_ACTIVATION) {
			this.tickTimer = 0;
			EntityAnimal animal = null;
			float chance = 0;
			// Metadata 0 to 5 selects the animal. The entity is built before the roll, so a failed
			// roll simply discards it.
			switch(this.func_145832_p()) {
				case 0: { animal = new EntityWolf(this.field_145850_b); chance = ExAeternoConfig.BAITS_CHANCE_WOLF; break; }
				case 1: { animal = new EntityOcelot(this.field_145850_b); chance = ExAeternoConfig.BAITS_CHANCE_OCELOT; break; }
				case 2: { animal = new EntityCow(this.field_145850_b); chance = ExAeternoConfig.BAITS_CHANCE_COW; break; }
				case 3: { animal = new EntitySheep(this.field_145850_b); chance = ExAeternoConfig.BAITS_CHANCE_SHEEP; break; }
				case 4: { animal = new EntityPig(this.field_145850_b); chance = ExAeternoConfig.BAITS_CHANCE_PIG; break; }
				case 5: { animal = new EntityChicken(this.field_145850_b); chance = ExAeternoConfig.BAITS_CHANCE_CHICKEN; break; }
			}
			if(RecipeRegistry.getRandom(this.field_145850_b.field_73012_v, chance)) {
				// The 0.5 offsets centre the animal horizontally in the block, at the block's own
				// height.
				animal.func_70107_b(this.field_145851_c + 0.5D, this.field_145848_d, this.field_145849_e + 0.5D);
				this.field_145850_b.func_72838_d(animal);
				this.field_145850_b.func_147468_f(this.field_145851_c, this.field_145848_d, this.field_145849_e);
			}
		}
	}
	
}
