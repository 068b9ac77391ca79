/*
 * Checks how hammers change what blocks drop. A block is placed in a plain server world, broken
 * with the held stack the way the host does it, and the spawned item entities are collected. The
 * tests cover plain and compressed hammers, ore-dictionary ores, tools marked by NBT tags,
 * per-output chance rolls under a fixed random source, harvest events posted straight to the Forge
 * bus, and the hammer's harvest rules and speeds. assertOnly requires exactly one drop, of count
 * 1, with the expected item and metadata.
 */
package by.lanvinex.exaeterno.common;

import static org.junit.Assert.*;

import by.lanvinex.exaeterno.common.item.ItemHammer;
import by.lanvinex.exaeterno.common.recipes.EnumOre;
import by.lanvinex.exaeterno.example.Start;

import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderSurface;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class HammerTest {

	private World world;
	private EntityPlayerMP player;

	@BeforeClass
	public static void startMod() throws Exception {
		Start.start(Side.SERVER, Files.createTempDirectory("hammer").toFile(), Collections.<String>emptyList());
	}

	@Before
	public void setUp() {
		world = new World(new WorldProviderSurface(), false);
		player = new EntityPlayerMP(world, "player");
	}

	/** Places the block and breaks it with the held item, as the host does; returns what dropped. */
	private List<ItemStack> breakWith(ItemStack held, Block block, int meta) {
		// The stack goes into the selected slot; passing null breaks the block with an empty hand.
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, held);
		// Clearing the entity list keeps earlier breaks' drops out of the result.
		world.field_72996_f.clear();
		world.func_147465_d(0, 64, 0, block, meta, 3);
		// Harvesting only happens when removal succeeds, and it receives the placed metadata so
		// metadata-specific recipes apply.
		if (block.removedByPlayer(world, player, 0, 64, 0)) block.func_149636_a(world, player, 0, 64, 0, meta);
		List<ItemStack> drops = new ArrayList<ItemStack>();
		for (Entity entity : world.field_72996_f) drops.add(((EntityItem) entity).func_92059_d());
		return drops;
	}

	private static void assertOnly(List<ItemStack> drops, Object item, int meta) {
		assertEquals(drops.toString(), 1, drops.size());
		// Accepts a Block or an Item and turns blocks into their item form, since drops hold
		// items.
		Item expected = item instanceof Block ? Item.func_150898_a((Block) item) : (Item) item;
		assertEquals(expected, drops.get(0).func_77973_b());
		assertEquals(meta, drops.get(0).func_77960_j());
		assertEquals(1, drops.get(0).field_77994_a);
	}

	@Test
	public void stoneHammerTurnsCobblestoneIntoGravelOnly() {
		// The cobblestone itself must not drop alongside the gravel.
		assertOnly(breakWith(new ItemStack(ContentRegistry.itemHammerStone), Blocks.field_150347_e, 0), Blocks.field_150351_n, 0);
	}

	@Test
	public void compressedHammerUsesTheHeavyTableThenThePlainOne() {
		ItemStack hammer = new ItemStack(ContentRegistry.itemCompressedHammerStone);
		// The compressed hammer's heavy table turns compressed block metadata 2 into metadata 4.
		// For plain gravel, which has no heavy entry, the ordinary table supplies the drop.
		assertOnly(breakWith(hammer, ContentRegistry.blockCompressed, 2), ContentRegistry.blockCompressed, 4);
		assertOnly(breakWith(hammer, Blocks.field_150351_n, 0), Blocks.field_150354_m, 0);
		// a plain hammer has no recipe for compressed cobblestone: the block drops itself
		assertOnly(breakWith(new ItemStack(ContentRegistry.itemHammerStone), ContentRegistry.blockCompressed, 2), ContentRegistry.blockCompressed, 2);
	}

	@Test
	public void hammerTurnsAnOreDictionaryOreBlockIntoOrePieces() {
		List<ItemStack> drops = breakWith(new ItemStack(ContentRegistry.itemHammerStone), Blocks.field_150366_p, 0);
		assertEquals(ContentRegistry.itemOres.get(EnumOre.IRON), drops.get(0).func_77973_b());
		assertEquals(0, drops.get(0).func_77960_j());
		// Only the first drop is checked: iron pieces of metadata 0, at least four of them.
		assertTrue(drops.get(0).field_77994_a >= 4);
	}

	@Test
	public void vanillaDropsStayWithoutAHammerRecipeOrHarvester() {
		// An anonymous tool that is effective on cobblestone but is not a hammer leaves the normal
		// drop.
		Item pickaxe = new ItemTool(2.0F, Item.ToolMaterial.STONE, Collections.singleton(Blocks.field_150347_e)) {};
		assertOnly(breakWith(new ItemStack(pickaxe), Blocks.field_150347_e, 0), Blocks.field_150347_e, 0);
		// Dirt has no hammer recipe, so a hammer leaves its normal drop. An empty hand does too.
		assertOnly(breakWith(new ItemStack(ContentRegistry.itemHammerStone), Blocks.field_150346_d, 0), Blocks.field_150346_d, 0);
		assertOnly(breakWith(null, Blocks.field_150347_e, 0), Blocks.field_150347_e, 0);

		player.field_71071_by.func_70299_a(0, new ItemStack(ContentRegistry.itemHammerStone));
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>(Collections.singletonList(new ItemStack(Blocks.field_150347_e)));
		// Posting the event directly skips the break. The hammer's drop swap must leave the list
		// alone when the silk-touch flag (the last argument) is true, and also when there is no
		// harvester.
		MinecraftForge.EVENT_BUS.post(new BlockEvent.HarvestDropsEvent(0, 64, 0, world, Blocks.field_150347_e, 0, 0, 1.0F, drops, player, true));
		assertOnly(drops, Blocks.field_150347_e, 0);
		MinecraftForge.EVENT_BUS.post(new BlockEvent.HarvestDropsEvent(0, 64, 0, world, Blocks.field_150347_e, 0, 0, 1.0F, drops, null, false));
		assertOnly(drops, Blocks.field_150347_e, 0);
	}

	@Test
	public void taggedToolsHammerAndSmashingIIHammersHeavily() {
		ItemStack hammered = new ItemStack(Items.field_151055_y);
		hammered.func_77982_d(new NBTTagCompound());
		hammered.func_77978_p().func_74757_a("Hammered", true);
		// A stack whose tag has Hammered set to true acts as a plain hammer.
		assertOnly(breakWith(hammered, Blocks.field_150347_e, 0), Blocks.field_150351_n, 0);

		ItemStack smashing = new ItemStack(Items.field_151055_y);
		smashing.func_77982_d(new NBTTagCompound());
		smashing.func_77978_p().func_74782_a("InfiTool", new NBTTagCompound());
		smashing.func_77978_p().func_74775_l("InfiTool").func_74757_a("Smashing II", true);
		// A tool tag with "Smashing II" under InfiTool reaches the heavy table, as the compressed
		// hammer does.
		assertOnly(breakWith(smashing, ContentRegistry.blockCompressed, 2), ContentRegistry.blockCompressed, 4);

		ItemStack other = new ItemStack(Items.field_151055_y);
		other.func_77982_d(new NBTTagCompound());
		other.func_77978_p().func_74757_a("Hammered", false);
		// Hammered being present but false is not enough; the cobblestone drops itself.
		assertOnly(breakWith(other, Blocks.field_150347_e, 0), Blocks.field_150347_e, 0);
	}

	@Test
	public void eachOutputIsRolledOnItsOwnAndHandedOutAsACopy() {
		world.field_73012_v = new Random() {
			@Override
			public double nextDouble() { return 0.6D; }
		};
		// stone: small stones at 100 %, two at 75 %, then 50, 25 and 5 % — a roll of 60 takes the first two
		List<ItemStack> drops = breakWith(new ItemStack(ContentRegistry.itemHammerStone), Blocks.field_150348_b, 0);
		// At a roll of 0.6, two outputs pass. Each passing output becomes its own drop, the first
		// a single stone and the second a stack of two.
		assertEquals(2, drops.size());
		assertEquals(ContentRegistry.itemResource, drops.get(0).func_77973_b());
		assertEquals(1, drops.get(0).field_77994_a);
		assertEquals(2, drops.get(1).field_77994_a);

		// Emptying one break's drop must not affect the next break. The next one still yields one
		// gravel, so the recipe's own stack is never handed out.
		breakWith(new ItemStack(ContentRegistry.itemHammerStone), Blocks.field_150347_e, 0).get(0).field_77994_a = 0;
		assertOnly(breakWith(new ItemStack(ContentRegistry.itemHammerStone), Blocks.field_150347_e, 0), Blocks.field_150351_n, 0);
	}

	@Test
	public void hammersAreEffectiveOnlyOnBlocksTheyCanHammer() {
		ItemHammer hammer = (ItemHammer) ContentRegistry.itemHammerStone;
		ItemStack stack = new ItemStack(hammer);
		// Gravel, which the stone hammer has a recipe for, passes both checks and mines at the
		// stone material's speed. Dirt fails both checks and mines at the neutral 1.0. The
		// compressed block is rejected by the plain hammer.
		assertTrue(hammer.func_150897_b(Blocks.field_150351_n));
		assertTrue(hammer.canHarvestBlock(Blocks.field_150351_n, stack));
		assertEquals(Item.ToolMaterial.STONE.func_77998_b(), hammer.func_150893_a(stack, Blocks.field_150351_n), 0F);
		assertFalse(hammer.func_150897_b(Blocks.field_150346_d));
		assertFalse(hammer.canHarvestBlock(Blocks.field_150346_d, stack));
		assertEquals(1.0F, hammer.func_150893_a(stack, Blocks.field_150346_d), 0F);
		assertFalse(hammer.func_150897_b(ContentRegistry.blockCompressed));

		ItemHammer compressed = (ItemHammer) ContentRegistry.itemCompressedHammerStone;
		// The compressed hammer also accepts the compressed block, keeps gravel and still rejects
		// dirt.
		assertTrue(compressed.func_150897_b(ContentRegistry.blockCompressed));
		assertTrue(compressed.func_150897_b(Blocks.field_150351_n));
		assertFalse(compressed.func_150897_b(Blocks.field_150346_d));
	}
}
