/*
 * Touches entities with the witch water block to check what it does to each: most creatures are
 * replaced by another kind, players get four potion effects, and some mobs are changed in place.
 * Each test starts with a fresh World holding the block at 0,64,0. touch() moves the entity to
 * 0.5,64,0.5 with yaw 90 and pitch 10, spawns it if it is not already in the world and calls the
 * block's collision handler. A replacement is appended to world.field_72996_f, which is why last()
 * reads the final entry.
 */
package by.lanvinex.exaeterno.common;

import static org.junit.Assert.*;

import by.lanvinex.exaeterno.example.Start;

import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;
import java.util.Collections;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.Potion;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderSurface;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class WitchWaterTest {

	private World world;

	@BeforeClass
	public static void startMod() throws Exception {
		Start.start(Side.SERVER, Files.createTempDirectory("witchwater").toFile(), Collections.<String>emptyList());
	}

	@Before
	public void setUp() {
		world = new World(new WorldProviderSurface(), false);
		world.func_147449_b(0, 64, 0, ContentRegistry.blockFluidWitchWater);
	}

	private <T extends Entity> T touch(T entity) {
		entity.func_70012_b(0.5D, 64D, 0.5D, 90F, 10F);
		// The contains check keeps a second touch of the same entity from adding it twice.
		if (!world.field_72996_f.contains(entity)) world.func_72838_d(entity);
		ContentRegistry.blockFluidWitchWater.func_149670_a(world, 0, 64, 0, entity);
		return entity;
	}

	private Entity last() {
		return world.field_72996_f.get(world.field_72996_f.size() - 1);
	}

	@Test
	public void touchingCreaturesAreTransformedAndPlayersCursed() {
		EntityVillager villager = new EntityVillager(world, 0);
		villager.func_70606_j(7F);
		touch(villager);
		// The villager is marked dead and a zombie with func_82231_m true takes its place.
		assertTrue(villager.field_70128_L);
		EntityZombie zombie = (EntityZombie) last();
		assertTrue(zombie.func_82231_m());
		// The replacement carries over the health of 7 and the position and yaw of the original.
		assertEquals(7F, zombie.func_110143_aJ(), 0);
		assertEquals(0.5D, zombie.field_70165_t, 0);
		assertEquals(90F, zombie.field_70177_z, 0);

		// Profession 2 becomes an EntityWitch instead of a zombie.
		assertTrue(touch(new EntityVillager(world, 2)).field_70128_L);
		assertTrue(last() instanceof EntityWitch);

		assertTrue(touch(new EntitySpider(world)).field_70128_L);
		assertTrue(last() instanceof EntityCaveSpider);

		assertTrue(touch(new EntitySquid(world)).field_70128_L);
		EntityGhast ghast = (EntityGhast) last();
		// The ghast appears 2 above the squid's y of 64.
		assertEquals(66D, ghast.field_70163_u, 0);

		EntityPlayerMP player = touch(new EntityPlayerMP(world, "player"));
		assertFalse(player.field_70128_L);
		// Four effects: field_76440_q with duration 210, field_76437_t with amplifier 2, and the
		// other two with amplifier 0.
		assertEquals(4, player.func_70651_bq().size());
		assertEquals(210, player.func_70660_b(Potion.field_76440_q).func_76459_b());
		assertEquals(2, player.func_70660_b(Potion.field_76437_t).func_76458_c());
		assertEquals(0, player.func_70660_b(Potion.field_82731_v).func_76458_c());
		assertEquals(0, player.func_70660_b(Potion.field_76421_d).func_76458_c());
	}

	@Test
	public void childPriestBecomesChildZombieVillagerAndPeacefulOnlyStrikesVillagers() {
		EntityVillager child = new EntityVillager(world, 2);
		// A negative age of -24000 makes it a child, and as a child profession 2 gives a zombie
		// with func_70631_g_ true, not a witch.
		child.func_70873_a(-24000);
		touch(child);
		EntityZombie zombie = (EntityZombie) last();
		assertTrue(zombie.func_82231_m());
		assertTrue(zombie.func_70631_g_());

		// At PEACEFUL no replacement is spawned: the villager stays alive with func_70027_ad true
		// and health 15, and the count grows only by the villager itself.
		world.field_73013_u = EnumDifficulty.PEACEFUL;
		int count = world.field_72996_f.size();
		EntityVillager villager = touch(new EntityVillager(world, 0));
		assertFalse(villager.field_70128_L);
		assertTrue(villager.func_70027_ad());
		assertEquals(15F, villager.func_110143_aJ(), 0);
		assertEquals(count + 1, world.field_72996_f.size());
	}

	@Test
	public void replacementsDeadEntitiesAndClientWorldsAreLeftAlone() {
		int count = 0;
		EntityCaveSpider caveSpider = touch(new EntityCaveSpider(world));
		assertFalse(caveSpider.field_70128_L);
		// A cave spider is already a replacement kind, so it is left alone and the count grows
		// only by itself.
		assertEquals(++count, world.field_72996_f.size());

		EntitySpider dead = new EntitySpider(world);
		dead.func_70106_y();
		// A dead entity is added by touch but not replaced.
		touch(dead);
		assertEquals(++count, world.field_72996_f.size());

		// With the constructor's flag true, the squid is neither killed nor replaced and is the
		// only entity.
		world = new World(new WorldProviderSurface(), true);
		world.func_147449_b(0, 64, 0, ContentRegistry.blockFluidWitchWater);
		EntitySquid squid = touch(new EntitySquid(world));
		assertFalse(squid.field_70128_L);
		assertEquals(1, world.field_72996_f.size());
	}

	@Test
	public void skeletonsWitherCreepersChargeOnceAndAnimalsAreStruck() {
		EntitySkeleton skeleton = touch(new EntitySkeleton(world));
		assertTrue(skeleton.field_70128_L);
		EntitySkeleton wither = (EntitySkeleton) last();
		// The replacement skeleton has func_82202_m 1, and touching it again does not replace it.
		assertEquals(1, wither.func_82202_m());
		touch(wither);
		assertFalse(wither.field_70128_L);

		EntityCreeper creeper = touch(new EntityCreeper(world));
		assertTrue(creeper.func_70830_n());
		// func_70830_n becomes true and health is set to the maximum.
		assertEquals(creeper.func_110138_aP(), creeper.func_110143_aJ(), 0);
		creeper.func_70606_j(10F);
		touch(creeper);
		// A second touch does not heal again, so the lowered 10 stays: the change applies once.
		assertEquals(10F, creeper.func_110143_aJ(), 0);

		EntityCow cow = touch(new EntityCow(world));
		// The cow stays alive with health 5 and func_70027_ad true.
		assertEquals(5F, cow.func_110143_aJ(), 0);
		assertTrue(cow.func_70027_ad());
		assertFalse(cow.field_70128_L);
	}
}
