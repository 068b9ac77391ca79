/*
 * Exercises the bait block in a server-side world. A placed bait waits a fixed number of ticks,
 * then spawns the animal for its metadata at its own position and turns to air if its configured
 * chance allows. A third bait within the radius is refused. Each test gets a fresh world and
 * player, and the chances are static config fields the tests set.
 */
package by.lanvinex.exaeterno.common;

import static org.junit.Assert.*;

import by.lanvinex.exaeterno.common.block.BlockBait;
import by.lanvinex.exaeterno.example.Start;

import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;
import java.util.Collections;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderSurface;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class BaitTest {

	private World world;
	private EntityPlayerMP player;

	@BeforeClass
	public static void startMod() throws Exception {
		Start.start(Side.SERVER, Files.createTempDirectory("bait").toFile(), Collections.<String>emptyList());
	}

	@Before
	public void setUp() {
		world = new World(new WorldProviderSurface(), false);
		player = new EntityPlayerMP(world, "player");
	}

	/**
	 * Sets the block with the given metadata and then runs the placed-by-player hook with a
	 * matching stack. The refusal in the radius test happens during these two calls.
	 */
	private void place(int x, int type) {
		world.func_147465_d(x, 64, 0, ContentRegistry.blockBait, type, 3);
		ContentRegistry.blockBait.func_149689_a(world, x, 64, 0, player, new ItemStack(ContentRegistry.blockBait, 1, type));
	}

	/**
	 * Stops once the tile entity is gone, since a bait that has spawned its animal is replaced by
	 * air and has no tile to update.
	 */
	private void tick(int x, int ticks) {
		for (int i = 0; i < ticks && world.func_147438_o(x, 64, 0) != null; i++) world.func_147438_o(x, 64, 0).func_145845_h();
	}

	@Test
	public void cowBaitSpawnsACowOnlyWhenItsChanceComesUp() {
		ExAeternoConfig.BAITS_CHANCE_COW = 100;
		place(0, 2);
		// With chance 100, 399 ticks spawn nothing and the 400th spawns the cow. The 400 matches
		// baits.ticksBeforeActivation in the written config.
		tick(0, 399);
		assertTrue(world.field_72996_f.isEmpty());
		tick(0, 1);
		assertEquals(1, world.field_72996_f.size());
		Entity cow = world.field_72996_f.get(0);
		assertTrue(cow instanceof EntityCow);
		// The cow appears at the block's centre, x 0.5, on the bait's level y 64, and the bait
		// block becomes air.
		assertEquals(0.5D, cow.field_70165_t, 0);
		assertEquals(64D, cow.field_70163_u, 0);
		assertEquals(Blocks.field_150350_a, world.func_147439_a(0, 64, 0));

		// With chance 0, 2000 ticks still add no entity and the bait block stays in place.
		ExAeternoConfig.BAITS_CHANCE_COW = 0;
		place(2, 2);
		tick(2, 2000);
		assertEquals(1, world.field_72996_f.size());
		assertEquals(ContentRegistry.blockBait, world.func_147439_a(2, 64, 0));
	}

	@Test
	public void eachSubtypeCallsItsOwnAnimal() {
		ExAeternoConfig.BAITS_CHANCE_WOLF = ExAeternoConfig.BAITS_CHANCE_OCELOT = ExAeternoConfig.BAITS_CHANCE_COW = 100;
		ExAeternoConfig.BAITS_CHANCE_SHEEP = ExAeternoConfig.BAITS_CHANCE_PIG = ExAeternoConfig.BAITS_CHANCE_CHICKEN = 100;
		Class<?>[] animals = { EntityWolf.class, EntityOcelot.class, EntityCow.class, EntitySheep.class, EntityPig.class, EntityChicken.class };
		for (int type = 0; type < animals.length; type++) {
			// Spacing baits 2 * (BAITS_RADIUS + 1) apart keeps each one out of the others' radius,
			// so none is refused. For example, type 1 sits at 2 * (BAITS_RADIUS + 1).
			int x = type * 2 * (BlockBait.BAITS_RADIUS + 1);
			place(x, type);
			tick(x, 400);
			// Each subtype spawns exactly one animal in turn, so the animal for type sits at index
			// type in the world's entity list.
			assertEquals(animals[type], world.field_72996_f.get(type).getClass());
		}
	}

	@Test
	public void thirdBaitInRadiusIsRefusedAndHandedBack() {
		// The baits at 0 and 1 are accepted and the third, at 2, is refused. Its block is air, a
		// bait stack with metadata 5 lands in inventory slot 0, and one chat message is sent.
		place(0, 2);
		place(1, 3);
		place(2, 5);
		assertEquals(ContentRegistry.blockBait, world.func_147439_a(1, 64, 0));
		assertEquals(Blocks.field_150350_a, world.func_147439_a(2, 64, 0));
		ItemStack back = player.field_71071_by.field_70462_a[0];
		assertEquals(ContentRegistry.blockBait, Block.func_149634_a(back.func_77973_b()));
		assertEquals(5, back.func_77960_j());
		assertEquals(1, player.chatMessages.size());

		// x = BAITS_RADIUS + 1 is out of reach of the bait at 0, so this placement is accepted.
		place(BlockBait.BAITS_RADIUS + 1, 2);
		assertEquals(ContentRegistry.blockBait, world.func_147439_a(BlockBait.BAITS_RADIUS + 1, 64, 0));

		// In creative mode the refused bait at 3 is still removed, but nothing is handed back to
		// the inventory.
		player.field_71075_bZ.field_75098_d = true;
		place(3, 2);
		assertEquals(Blocks.field_150350_a, world.func_147439_a(3, 64, 0));
		assertNull(player.field_71071_by.field_70462_a[1]);
	}
}
