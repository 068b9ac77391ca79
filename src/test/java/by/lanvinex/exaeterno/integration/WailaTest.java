/*
 * Drives each of the mod's Waila-described machines into a half-finished state in one world and
 * checks the exact body lines that Waila returns for it. place sets a block at x, 64, 0 and hands
 * back its tile entity, and body asks WailaRegistrar for the lines of whatever block stands there.
 * Each machine gets its own even x, so no two tiles share a spot.
 */
package by.lanvinex.exaeterno.integration;

import static org.junit.Assert.*;

import by.lanvinex.exaeterno.common.ContentRegistry;
import by.lanvinex.exaeterno.common.ExAeternoConfig;
import by.lanvinex.exaeterno.common.tileentity.TileBarrel;
import by.lanvinex.exaeterno.common.tileentity.TileComposter;
import by.lanvinex.exaeterno.common.tileentity.TileCrucible;
import by.lanvinex.exaeterno.common.tileentity.TileLeavesInfested;
import by.lanvinex.exaeterno.example.Start;
import by.lanvinex.exaeterno.integration.waila.WailaIntegration;

import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import mcp.mobius.waila.api.impl.WailaDataAccessor;
import mcp.mobius.waila.api.impl.WailaRegistrar;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderSurface;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.BeforeClass;
import org.junit.Test;

public class WailaTest {

	@BeforeClass
	public static void startMod() throws Exception {
		Start.start(Side.SERVER, Files.createTempDirectory("waila").toFile(), Collections.singletonList("Waila"));
	}

	private final World world = new World(new WorldProviderSurface(), false);

	/**
	 * The tile is cast unchecked to whatever type the caller assigns it to, so a wrong type fails
	 * only at that assignment, with ClassCastException.
	 */
	private <T> T place(int x, Block block, int meta) {
		world.func_147465_d(x, 64, 0, block, meta, 3);
		@SuppressWarnings("unchecked")
		T tile = (T) world.func_147438_o(x, 64, 0);
		return tile;
	}

	/** The body lines Waila shows for the block looked at. */
	private List<String> body(int x) {
		return WailaRegistrar.INSTANCE.getBody(world.func_147439_a(x, 64, 0), null, new WailaDataAccessor(world, x, 64, 0), null);
	}

	@Test
	public void bodyLinesOfEachMachineAtWork() {
		// Exactly one host integration must be recorded, the Waila one, and it must name its
		// registerWaila method.
		assertEquals(Collections.singletonList("Waila: " + WailaIntegration.class.getName() + ".registerWaila"), Start.HOST_INTEGRATIONS);

		TileBarrel barrel = place(0, ContentRegistry.blockBarrel, 0);
		barrel.fill(ForgeDirection.UNKNOWN, new FluidStack(FluidRegistry.WATER, 1000), true);
		barrel.func_70299_a(0, new ItemStack(Items.field_151117_aB));
		// 30 * 20 = 600 updates, thirty seconds at twenty ticks a second, are expected to leave
		// the barrel at 50%.
		for (int i = 0; i < 30 * 20; i++) barrel.func_145845_h();
		assertEquals(Collections.singletonList("Обработка: 50%"), body(0));

		// The block under the crucible's spot is set before the crucible is placed above it. With
		// that block in place, the body is expected to show a melt speed of x4.5.
		world.func_147465_d(2, 63, 0, Blocks.field_150480_ab, 0, 3);
		TileCrucible crucible = place(2, ContentRegistry.blockCrucible, 2);
		crucible.func_70299_a(0, new ItemStack(Blocks.field_150347_e));
		for (int i = 0; i < 20; i++) crucible.func_145845_h();
		assertTrue(crucible.solidVolume > 0F && crucible.fluidVolume > 0F);
		// Both volumes are cast to int, so the expected amounts are rounded down to whole numbers.
		assertEquals(Arrays.asList("Содержимое: " + Blocks.field_150347_e.func_149732_F() + " x" + (int) crucible.solidVolume, "Жидкость: "
				+ FluidRegistry.LAVA.getLocalizedName() + " " + (int) crucible.fluidVolume + " мВ", "Скорость плавления: x4.5"), body(2));

		place(4, ContentRegistry.blockManualSieve, 0);
		EntityPlayerMP player = new EntityPlayerMP(world, "player");
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Blocks.field_150351_n));
		// The cooldown is set to zero before the four back-to-back clicks, and this static value
		// is not restored afterwards.
		ExAeternoConfig.SIEVE_CLICK_COOLDOWN = 0;
		for (int i = 0; i < 4; i++) ContentRegistry.blockManualSieve.func_149727_a(world, 4, 64, 0, player, 1, 0.5F, 1F, 0.5F);
		assertEquals(Collections.singletonList(new ItemStack(Blocks.field_150351_n).func_82833_r() + ": 75%"), body(4));

		TileComposter composter = place(6, ContentRegistry.blockComposter, 0);
		// Four calls on slot 0 are expected to give the recipe line with x1 and a fullness of 50%.
		for (int i = 0; i < 4; i++) composter.func_70299_a(0, new ItemStack(Blocks.field_150345_g));
		assertEquals(Arrays.asList("Рецепт: " + new ItemStack(Blocks.field_150346_d).func_82833_r() + " x1", "Наполненность: 50%"), body(6));

		TileLeavesInfested leaves = place(8, ContentRegistry.blockLeavesInfested, 0);
		// MAX_PROGRESS / 2 uses integer division: for an even value such as 100, that is 50
		// updates and exactly half.
		for (int i = 0; i < TileLeavesInfested.MAX_PROGRESS / 2; i++) leaves.func_145845_h();
		assertEquals(Collections.singletonList("Заражение: 50%"), body(8));
	}
}
