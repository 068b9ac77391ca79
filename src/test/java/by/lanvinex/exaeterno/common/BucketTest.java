/*
 * Checks the mod's FillBucketEvent handling. An empty bucket used on witch water gets a witch
 * water bucket, and the fluid block becomes air. Water, a full bucket, or an event already set to
 * DENY are left as they were. Each event is posted on the Forge bus, as the host's bucket does.
 */
package by.lanvinex.exaeterno.common;

import static org.junit.Assert.*;

import by.lanvinex.exaeterno.example.Start;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;
import java.util.Collections;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderSurface;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.FillBucketEvent;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class BucketTest {

	private World world;
	private EntityPlayerMP player;

	@BeforeClass
	public static void startMod() throws Exception {
		Start.start(Side.SERVER, Files.createTempDirectory("bucket").toFile(), Collections.<String>emptyList());
	}

	@Before
	public void setUp() {
		world = new World(new WorldProviderSurface(), false);
		player = new EntityPlayerMP(world, "player");
	}

	/** Uses the held item on the fluid block at 0,64,0, as the host's bucket does: the event goes on the bus. */
	private FillBucketEvent fill(Item held, Block fluid, int meta, Event.Result preset) {
		world.func_147465_d(0, 64, 0, fluid, meta, 3);
		ItemStack stack = new ItemStack(held);
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, stack);
		FillBucketEvent event = new FillBucketEvent(player, stack, world, new MovingObjectPosition(0, 64, 0));
		event.setResult(preset);
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}

	@Test
	public void emptyBucketScoopsWitchWater() {
		FillBucketEvent event = fill(Items.field_151133_ar, ContentRegistry.blockFluidWitchWater, 0, Event.Result.DEFAULT);
		// ALLOW together with a result stack tells the host to swap the bucket, and the scooped
		// block is removed.
		assertEquals(Event.Result.ALLOW, event.getResult());
		assertEquals(ContentRegistry.itemBucketWitchWater, event.result.func_77973_b());
		assertEquals(Blocks.field_150350_a, world.func_147439_a(0, 64, 0));
	}

	@Test
	public void otherFluidsFullBucketsAndDecidedEventsAreLeftToTheHost() {
		// Each case keeps its preset result and a null result stack, and leaves the fluid block in
		// place.
		FillBucketEvent water = fill(Items.field_151133_ar, Blocks.field_150355_j, 0, Event.Result.DEFAULT);
		assertEquals(Event.Result.DEFAULT, water.getResult());
		assertNull(water.result);
		assertEquals(Blocks.field_150355_j, world.func_147439_a(0, 64, 0));

		FillBucketEvent full = fill(Items.field_151131_as, ContentRegistry.blockFluidWitchWater, 0, Event.Result.DEFAULT);
		assertEquals(Event.Result.DEFAULT, full.getResult());
		assertNull(full.result);
		assertEquals(ContentRegistry.blockFluidWitchWater, world.func_147439_a(0, 64, 0));

		// The result is set to DENY before posting, so the handler must not override a decision
		// already made.
		FillBucketEvent denied = fill(Items.field_151133_ar, ContentRegistry.blockFluidWitchWater, 0, Event.Result.DENY);
		assertEquals(Event.Result.DENY, denied.getResult());
		assertNull(denied.result);
		assertEquals(ContentRegistry.blockFluidWitchWater, world.func_147439_a(0, 64, 0));
	}
}
