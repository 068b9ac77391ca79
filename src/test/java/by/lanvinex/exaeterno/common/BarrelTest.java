package by.lanvinex.exaeterno.common;

import static org.junit.Assert.*;

import by.lanvinex.exaeterno.common.tileentity.TileBarrel;
import by.lanvinex.exaeterno.example.Start;

import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;
import java.util.Collections;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderSurface;
import net.minecraftforge.fluids.FluidRegistry;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Drives barrel tile entities through right-clicks and manual ticks. It covers clay from dust,
 * slime from milk, lava turned away by the wooden barrel and turned to obsidian by a stone one
 * under water, water becoming witch water over mycelium, creative buckets, and output dropped when
 * the inventory is full. Each test gets a fresh world and player.
 */
public class BarrelTest {

	private World world;
	private EntityPlayerMP player;

	@BeforeClass
	public static void startMod() throws Exception {
		Start.start(Side.SERVER, Files.createTempDirectory("barrel").toFile(), Collections.<String>emptyList());
	}

	@Before
	public void setUp() {
		world = new World(new WorldProviderSurface(), false);
		player = new EntityPlayerMP(world, "player");
	}

	/**
	 * Metadata 0 gives the wooden barrel and 6 the stone one, as the lava test shows; the tile
	 * comes from the block just set.
	 */
	private TileBarrel place(int x, int type) {
		world.func_147465_d(x, 64, 0, ContentRegistry.blockBarrel, type, 3);
		return (TileBarrel) world.func_147438_o(x, 64, 0);
	}

	/**
	 * Puts the stack in the selected hotbar slot, activates the barrel from the top face, and
	 * requires that the click was handled. A null stack means an empty hand, which collects
	 * output.
	 */
	private void click(int x, ItemStack held) {
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, held);
		assertTrue(ContentRegistry.blockBarrel.func_149727_a(world, x, 64, 0, player, 1, 0.5F, 1F, 0.5F));
	}

	/**
	 * Calls the tile's update directly, so the world itself never ticks.
	 */
	private static void tick(TileBarrel barrel, int ticks) {
		for (int i = 0; i < ticks; i++) barrel.func_145845_h();
	}

	/**
	 * Sums stack sizes of the given item across the main inventory.
	 */
	private int count(Item item) {
		int n = 0;
		for (ItemStack stack : player.field_71071_by.field_70462_a)
			if (stack != null && stack.func_77973_b() == item) n += stack.field_77994_a;
		return n;
	}

	@Test
	public void dustGivesClayAndMilkGivesSlimeAfterSixtySeconds() {
		TileBarrel clay = place(0, 0);
		// The water bucket fills the tank and the hand is left holding an empty bucket.
		click(0, new ItemStack(Items.field_151131_as));
		assertEquals(Items.field_151133_ar, player.func_70694_bm().func_77973_b());
		// Of the two dust, one is consumed, and a single tick is enough for clay. Collecting it
		// empties the tank and makes I/O available again.
		click(0, new ItemStack(ContentRegistry.blockDust, 2));
		assertEquals(1, player.func_70694_bm().field_77994_a);
		tick(clay, 1);
		click(0, null);
		assertEquals(1, count(Item.func_150898_a(Blocks.field_150435_aG)));
		assertEquals(0, clay.fluidTank.getFluidAmount());
		assertTrue(clay.isIOAvailable());

		TileBarrel slime = place(2, 0);
		click(2, new ItemStack(Items.field_151131_as));
		// The milk bucket replaces the empty bucket in the same slot, so one empty bucket remains
		// after the milk is poured in.
		click(2, new ItemStack(Items.field_151117_aB));
		assertEquals(1, count(Items.field_151133_ar));
		// 59 * 20 = 1180 ticks leave output slot 1 empty, and 20 more make 1200 ticks, sixty
		// seconds at twenty ticks per second, when slime appears.
		tick(slime, 59 * 20);
		assertNull(slime.func_70301_a(1));
		tick(slime, 20);
		click(2, null);
		assertTrue(count(Items.field_151123_aH) >= 1);
	}

	@Test
	public void woodenBarrelRefusesLavaAndLavaUnderWaterBecomesObsidian() {
		TileBarrel wooden = place(0, 0);
		// The wooden barrel refuses lava: the tank stays empty and the lava bucket stays in hand.
		click(0, new ItemStack(Items.field_151129_at));
		assertEquals(0, wooden.fluidTank.getFluidAmount());
		assertEquals(Items.field_151129_at, player.func_70694_bm().func_77973_b());

		TileBarrel stone = place(2, 6);
		click(2, new ItemStack(Items.field_151129_at));
		assertEquals(FluidRegistry.LAVA, stone.fluidTank.getFluidObj());
		// Water placed right above the stone barrel at y 65 turns the lava into obsidian after 2 *
		// 20 + 1 = 41 ticks.
		world.func_147465_d(2, 65, 0, Blocks.field_150355_j, 0, 3);
		tick(stone, 2 * 20 + 1);
		click(2, null);
		assertEquals(1, count(Item.func_150898_a(Blocks.field_150343_Z)));
	}

	@Test
	public void fullWaterBarrelOnMyceliumBecomesWitchWater() {
		// Mycelium under the barrel at y 63 turns a full water tank into full witch water within
		// 15 * 20 + 1 = 301 ticks, after which the barrel is no longer working.
		world.func_147465_d(0, 63, 0, Blocks.field_150391_bh, 0, 3);
		TileBarrel barrel = place(0, 0);
		click(0, new ItemStack(Items.field_151131_as));
		tick(barrel, 15 * 20 + 1);
		assertEquals(ContentRegistry.fluidWitchWater, barrel.fluidTank.getFluidObj());
		assertTrue(barrel.fluidTank.isFull());
		assertFalse(barrel.isWorking());
	}

	@Test
	public void bucketsFillAndDrainTheTankAndCreativeKeepsTheBucket() {
		TileBarrel barrel = place(0, 0);
		// In creative mode filling keeps the water bucket in hand. In survival an empty bucket
		// then drains the full tank into one water bucket.
		player.field_71075_bZ.field_75098_d = true;
		click(0, new ItemStack(Items.field_151131_as));
		assertTrue(barrel.fluidTank.isFull());
		assertEquals(Items.field_151131_as, player.func_70694_bm().func_77973_b());
		player.field_71075_bZ.field_75098_d = false;
		click(0, new ItemStack(Items.field_151133_ar));
		assertEquals(0, barrel.fluidTank.getFluidAmount());
		assertEquals(1, count(Items.field_151131_as));
		assertEquals(0, count(Items.field_151133_ar));
	}

	@Test
	public void outputDropsWhenTheInventoryIsFull() {
		TileBarrel barrel = place(0, 0);
		click(0, new ItemStack(Items.field_151131_as));
		click(0, new ItemStack(ContentRegistry.blockDust));
		tick(barrel, 1);
		// Every main slot is filled with 64 stone so the output cannot be added to the inventory.
		// The click's return value is not asserted here.
		for (int i = 0; i < player.field_71071_by.field_70462_a.length; i++)
			player.field_71071_by.field_70462_a[i] = new ItemStack(Blocks.field_150348_b, 64);
		ContentRegistry.blockBarrel.func_149727_a(world, 0, 64, 0, player, 1, 0.5F, 1F, 0.5F);
		// The clay is spawned as the newest entity in the world list, and output slot 1 is
		// emptied.
		EntityItem drop = (EntityItem) world.field_72996_f.get(world.field_72996_f.size() - 1);
		assertEquals(Item.func_150898_a(Blocks.field_150435_aG), drop.func_92059_d().func_77973_b());
		assertNull(barrel.func_70301_a(1));
	}

}
