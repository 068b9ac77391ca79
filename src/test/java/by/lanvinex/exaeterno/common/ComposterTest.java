/*
 * Tests one composter at 0,64,0 in a fresh world per test. Eight saplings fill it, 600 ticks turn
 * the contents into one dirt, and a click collects the dirt. Non-compost items are refused,
 * creative players lose nothing, and output is dropped when the inventory is full.
 */
package by.lanvinex.exaeterno.common;

import static org.junit.Assert.*;

import by.lanvinex.exaeterno.common.tileentity.TileComposter;
import by.lanvinex.exaeterno.example.Start;

import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;
import java.util.Collections;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderSurface;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class ComposterTest {
	private World world;
	private EntityPlayerMP player;
	private TileComposter composter;

	@BeforeClass
	public static void startMod() throws Exception {
		Start.start(Side.SERVER, Files.createTempDirectory("exaeterno").toFile(), Collections.<String>emptyList());
	}

	@Before
	public void placeComposter() {
		world = new World(new WorldProviderSurface(), false);
		world.func_147465_d(0, 64, 0, ContentRegistry.blockComposter, 0, 3);
		composter = (TileComposter) world.func_147438_o(0, 64, 0);
		player = new EntityPlayerMP(world, "player");
	}

	/**
	 * click(held) sets the selected slot first, while click() reuses whatever is held. So fill
	 * passes a stack of eight saplings once and clicks seven more times, one sapling per click.
	 */
	private void click(ItemStack held) {
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, held);
		click();
	}

	private void click() {
		ContentRegistry.blockComposter.func_149727_a(world, 0, 64, 0, player, 1, 0.5F, 1F, 0.5F);
	}

	/**
	 * Each sapling adds 0.125 of contents, so eight give 8 * 0.125 = 1.0, a full composter.
	 */
	private void fill() {
		click(new ItemStack(Blocks.field_150345_g, 8, 0));
		for (int i = 1; i < 8; i++) click();
	}

	private void tick(int ticks) {
		for (int i = 0; i < ticks; i++) composter.func_145845_h();
	}

	@Test
	public void compostsEightSaplingsIntoDirt() {
		fill();
		assertNull(player.func_70694_bm());
		assertEquals(1F, composter.getContentsAmount(), 0F);
		// 599 ticks leave output slot 1 empty, and the 600th puts one dirt there.
		tick(599);
		assertNull(composter.func_70301_a(1));
		tick(1);
		ItemStack output = composter.func_70301_a(1);
		assertSame(Blocks.field_150346_d, Block.func_149634_a(output.func_77973_b()));
		assertEquals(1, output.field_77994_a);
		// With an empty hand the click moves the dirt into it, clears currentRecipe, and resets
		// contents to 0.
		click();
		assertSame(Blocks.field_150346_d, Block.func_149634_a(player.func_70694_bm().func_77973_b()));
		assertEquals(1, player.func_70694_bm().field_77994_a);
		assertNull(composter.func_70301_a(1));
		assertNull(composter.currentRecipe);
		assertEquals(0F, composter.getContentsAmount(), 0F);
	}

	@Test
	public void takesOnlyCompostAndNoneFromCreative() {
		// Stone is refused: no recipe starts and both stones stay in hand.
		click(new ItemStack(Blocks.field_150348_b, 2));
		assertNull(composter.currentRecipe);
		assertEquals(2, player.func_70694_bm().field_77994_a);
		// In creative mode the sapling still adds 0.125, but the held stack keeps its one item.
		player.field_71075_bZ.field_75098_d = true;
		click(new ItemStack(Blocks.field_150345_g, 1, 0));
		assertEquals(0.125F, composter.getContentsAmount(), 0F);
		assertEquals(1, player.func_70694_bm().field_77994_a);
	}

	@Test
	public void outputIsDroppedWhenTheInventoryIsFull() {
		fill();
		tick(600);
		// All 36 main slots hold 64 stone, so the dirt is dropped as the world's only entity, and
		// the output slot is emptied.
		for (int i = 0; i < 36; i++) player.field_71071_by.func_70299_a(i, new ItemStack(Blocks.field_150348_b, 64));
		click();
		assertEquals(1, world.field_72996_f.size());
		assertSame(Blocks.field_150346_d, Block.func_149634_a(((EntityItem) world.field_72996_f.get(0)).func_92059_d().func_77973_b()));
		assertNull(composter.func_70301_a(1));
	}
}
