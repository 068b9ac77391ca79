// Stand-in for Minecraft 1.7.10 (host): the vanilla blocks the mod names, each with its item form.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
import net.minecraft.block.BlockFire;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockSand;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;

public class Blocks {
	/**
	 * These blocks are built here rather than taken by name from the block registry, as the game
	 * does.
	 */
	public static final Block field_150350_a = plain(Material.field_151579_a, "air", 0F, null, false);
	public static final Block field_150348_b = plain(Material.field_151576_e, "stone", 1.5F, Block.field_149769_e, true);
	public static final Block field_150349_c = plain(Material.field_151577_b, "grass", 0.6F, Block.field_149779_h, true);
	public static final Block field_150346_d = plain(Material.field_151578_c, "dirt", 0.5F, Block.field_149767_g, true);
	public static final Block field_150347_e = plain(Material.field_151576_e, "stonebrick", 2.0F, Block.field_149769_e, true);
	public static final Block field_150344_f = plain(Material.field_151575_d, "wood", 2.0F, Block.field_149766_f, true);
	public static final Block field_150345_g = plain(Material.field_151585_k, "sapling", 0F, Block.field_149779_h, true);
	public static final Block field_150357_h = plain(Material.field_151576_e, "bedrock", -1F, Block.field_149769_e, true);
	public static final Block field_150358_i = plain(Material.field_151586_h, "water", 100F, null, false);
	public static final Block field_150355_j = plain(Material.field_151586_h, "water", 100F, null, false);
	public static final Block field_150356_k = plain(Material.field_151587_i, "lava", 100F, null, false);
	public static final Block field_150353_l = plain(Material.field_151587_i, "lava", 100F, null, false);
	public static final Block field_150354_m = item(new BlockSand().func_149711_c(0.5F).func_149663_c("sand"));
	public static final Block field_150351_n = item(new BlockFalling().func_149711_c(0.6F).func_149672_a(Block.field_149767_g).func_149663_c("gravel"));
	public static final Block field_150352_o = plain(Material.field_151576_e, "oreGold", 3.0F, Block.field_149769_e, true);
	public static final Block field_150366_p = plain(Material.field_151576_e, "oreIron", 3.0F, Block.field_149769_e, true);
	public static final Block field_150364_r = item(new BlockLog().func_149663_c("log"));
	public static final Block field_150363_s = item(new BlockLog().func_149663_c("log"));
	public static final Block field_150362_t = item(leaves("leaves", "oak", "spruce", "birch", "jungle"));
	public static final Block field_150361_u = item(leaves("leaves", "acacia", "big_oak"));
	public static final Block field_150322_A = plain(Material.field_151576_e, "sandStone", 0.8F, Block.field_149769_e, true);
	public static final Block field_150325_L = plain(Material.field_151580_n, "cloth", 0.8F, Block.field_149775_l, true);
	public static final Block field_150327_N = plain(Material.field_151585_k, "flower1", 0F, Block.field_149779_h, true);
	public static final Block field_150328_O = plain(Material.field_151585_k, "flower2", 0F, Block.field_149779_h, true);
	public static final Block field_150329_H = plain(Material.field_151582_l, "tallgrass", 0F, Block.field_149779_h, true);
	public static final Block field_150338_P = plain(Material.field_151585_k, "mushroom", 0F, Block.field_149779_h, true);
	public static final Block field_150337_Q = plain(Material.field_151585_k, "mushroom", 0F, Block.field_149779_h, true);
	public static final Block field_150343_Z = plain(Material.field_151576_e, "obsidian", 50F, Block.field_149769_e, true);
	public static final Block field_150458_ak = plain(Material.field_151578_c, "farmland", 0.6F, Block.field_149767_g, false);
	public static final Block field_150478_aa = plain(Material.field_151594_q, "torch", 0F, Block.field_149766_f, true);
	public static final BlockFire field_150480_ab = (BlockFire) new BlockFire().func_149663_c("fire");
	public static final Block field_150470_am = plain(Material.field_151576_e, "furnace", 3.5F, Block.field_149769_e, false);
	public static final Block field_150432_aD = plain(Material.field_151588_w, "ice", 0.5F, Block.field_149778_k, true);
	public static final Block field_150433_aE = plain(Material.field_151596_z, "snow", 0.2F, Block.field_149775_l, true);
	public static final Block field_150434_aF = plain(Material.field_151570_A, "cactus", 0.4F, Block.field_149775_l, true);
	public static final Block field_150435_aG = plain(Material.field_151571_B, "clay", 0.6F, Block.field_149767_g, true);
	public static final Block field_150436_aH = plain(Material.field_151585_k, "reeds", 0F, Block.field_149779_h, false);
	public static final Block field_150423_aK = plain(Material.field_151572_C, "pumpkin", 1.0F, Block.field_149766_f, true);
	public static final Block field_150424_aL = plain(Material.field_151576_e, "hellrock", 0.4F, Block.field_149769_e, true);
	public static final Block field_150425_aM = plain(Material.field_151595_p, "hellsand", 0.5F, Block.field_149776_m, true);
	public static final Block field_150428_aP = plain(Material.field_151572_C, "litpumpkin", 1.0F, Block.field_149766_f, true);
	public static final Block field_150417_aV = plain(Material.field_151576_e, "stonebricksmooth", 1.5F, Block.field_149769_e, true);
	public static final Block field_150440_ba = plain(Material.field_151572_C, "melon", 1.0F, Block.field_149766_f, true);
	public static final Block field_150395_bd = plain(Material.field_151582_l, "vine", 0.2F, Block.field_149779_h, true);
	public static final Block field_150391_bh = plain(Material.field_151577_b, "mycel", 0.6F, Block.field_149779_h, true);
	public static final Block field_150392_bi = plain(Material.field_151585_k, "waterlily", 0F, Block.field_149779_h, true);
	public static final Block field_150377_bs = plain(Material.field_151576_e, "whiteStone", 3.0F, Block.field_149769_e, true);
	public static final Block field_150376_bx = plain(Material.field_151575_d, "woodSlab", 2.0F, Block.field_149766_f, true);
	public static final Block field_150459_bM = plain(Material.field_151585_k, "carrots", 0F, Block.field_149779_h, false);
	public static final Block field_150469_bN = plain(Material.field_151585_k, "potatoes", 0F, Block.field_149779_h, false);
	public static final Block field_150406_ce = plain(Material.field_151576_e, "clayHardenedStained", 1.25F, Block.field_149769_e, true);
	public static final Block field_150407_cf = plain(Material.field_151577_b, "hayBlock", 0.5F, Block.field_149779_h, true);
	public static final Block field_150403_cj = plain(Material.field_151598_x, "icePacked", 0.5F, Block.field_149778_k, true);
	public static final Block field_150398_cm = plain(Material.field_151582_l, "doublePlant", 0F, Block.field_149779_h, true);
	public static final Block field_150399_cn = plain(Material.field_151592_s, "stainedGlass", 0.3F, Block.field_149778_k, true);

	// A plain block keeping its metadata as its subtype; with an item form if hasItem.
	private static Block plain(Material material, String name, float hardness, Block.SoundType sound, boolean hasItem) {
		// These are bare Blocks with only the metadata override, not the game's own block classes,
		// so none of them does what those classes add: water and lava don't flow, grass doesn't
		// spread, crops and saplings don't grow, and the furnace has no tile entity.
		Block block = new Block(material) {
			// Every plain block drops its metadata as damage, while the game's Block drops 0
			// unless a subclass overrides that.
			@Override
			public int func_149692_a(int metadata) { return metadata; }
		};
		block.func_149711_c(hardness).func_149663_c(name);
		if (sound != null) block.func_149672_a(sound);
		return hasItem ? item(block) : block;
	}

	private static Block leaves(String name, final String... types) {
		return new BlockLeaves() {
			@Override
			public String[] func_150125_e() { return types; }
		}.func_149663_c(name);
	}

	private static Block item(Block block) {
		new ItemBlock(block);
		return block;
	}
}
