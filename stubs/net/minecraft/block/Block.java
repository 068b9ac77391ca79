// Stand-in for Minecraft 1.7.10 (host): a block type with its properties, hooks and Forge's additions.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.event.world.BlockEvent;

public class Block {
	public static final SoundType field_149769_e = new SoundType();
	public static final SoundType field_149766_f = new SoundType();
	public static final SoundType field_149767_g = new SoundType();
	public static final SoundType field_149779_h = new SoundType();
	public static final SoundType field_149778_k = new SoundType();
	public static final SoundType field_149775_l = new SoundType();
	public static final SoundType field_149776_m = new SoundType();

	protected final Material field_149764_J;
	protected boolean field_149758_A;
	protected IIcon field_149761_L;
	protected ThreadLocal<EntityPlayer> harvesters = new ThreadLocal<EntityPlayer>();
	private String unlocalizedName;

	protected Block(Material material) {
		field_149764_J = material;
	}

	// Item form of a block: the block of an ItemBlock, air for anything else.
	public static Block func_149634_a(Item item) {
		return item instanceof ItemBlock ? ((ItemBlock) item).field_150939_a : Blocks.field_150350_a;
	}

	public Material func_149688_o() { return field_149764_J; }

	/**
	 * Hardness is dropped here, while Minecraft stores it and uses it for breaking time. The
	 * resistance, sound, opacity and creative-tab setters below likewise keep nothing and only
	 * return the block.
	 */
	public Block func_149711_c(float hardness) { return this; }

	public Block func_149752_b(float resistance) { return this; }

	public Block func_149672_a(SoundType sound) { return this; }

	public Block func_149713_g(int opacity) { return this; }

	public Block func_149663_c(String name) { unlocalizedName = name; return this; }

	public String func_149739_a() { return "tile." + unlocalizedName; }

	// No language files are loaded: the localized name is the translation key.
	public String func_149732_F() { return func_149739_a() + ".name"; }

	public Block func_149647_a(CreativeTabs tab) { return this; }

	/**
	 * The bounds are ignored in this stub, whereas Minecraft stores them as the block's bounding
	 * box.
	 */
	public final void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {}

	public boolean func_149716_u() { return field_149758_A; }

	public boolean hasTileEntity(int metadata) { return func_149716_u(); }

	public TileEntity createTileEntity(World world, int metadata) {
		return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, metadata) : null;
	}

	// Rendering hooks: the host draws nothing, these only answer.
	public IIcon func_149691_a(int side, int meta) { return field_149761_L; }
	public IIcon func_149733_h(int side) { return func_149691_a(side, 0); }
	public void func_149651_a(IIconRegister register) {}
	public int func_149645_b() { return 0; }
	public boolean func_149662_c() { return true; }
	public boolean func_149686_d() { return true; }
	public int func_149741_i(int meta) { return 0xFFFFFF; }
	public int func_149720_d(IBlockAccess world, int x, int y, int z) { return 0xFFFFFF; }

	public void func_149666_a(Item item, CreativeTabs tab, List list) { list.add(new ItemStack(item, 1, 0)); }

	public int func_149692_a(int metadata) { return 0; }

	// Hooks the World and the player's actions call.
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) { return false; }
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase living, ItemStack stack) {}
	public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) { return meta; }
	public void func_149699_a(World world, int x, int y, int z, EntityPlayer player) {}
	public void func_149674_a(World world, int x, int y, int z, Random rand) {}
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {}

	// Break hook: called by the World when the block at a position is replaced; removes the tile.
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		if (hasTileEntity(meta)) world.func_147475_p(x, y, z);
	}

	public boolean removedByPlayer(World world, EntityPlayer player, int x, int y, int z) {
		return world.func_147468_f(x, y, z);
	}

	// One of the block's own item form (if it has one), with func_149692_a's damage.
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
		// Minecraft adds quantityDropped stacks of the item chosen by getItemDropped, so this
		// stub, giving at most one stack of the block's own item, can drop less or other than the
		// real block.
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
		Item item = Item.func_150898_a(this);
		if (item != null) drops.add(new ItemStack(item, 1, func_149692_a(metadata)));
		return drops;
	}

	// Harvest by a player: drops go through Forge's HarvestDropsEvent with the player as harvester.
	public void func_149636_a(World world, EntityPlayer player, int x, int y, int z, int meta) {
		harvesters.set(player);
		func_149697_b(world, x, y, z, meta, 0);
		harvesters.set(null);
	}

	public final void func_149697_b(World world, int x, int y, int z, int meta, int fortune) {
		func_149690_a(world, x, y, z, meta, 1.0F, fortune);
	}

	public void func_149690_a(World world, int x, int y, int z, int meta, float chance, int fortune) {
		if (world.field_72995_K) return;
		ArrayList<ItemStack> drops = getDrops(world, x, y, z, meta, fortune);
		BlockEvent.HarvestDropsEvent event = new BlockEvent.HarvestDropsEvent(x, y, z, world, this, meta, fortune, chance, drops, harvesters.get(), false);
		MinecraftForge.EVENT_BUS.post(event);
		for (ItemStack stack : drops)
			if (world.field_73012_v.nextFloat() <= event.dropChance) func_149642_a(world, x, y, z, stack);
	}

	// Spawns the stack as an item entity at the block's centre.
	protected void func_149642_a(World world, int x, int y, int z, ItemStack stack) {
		// Minecraft also checks the doTileDrops game rule, scatters the item randomly inside the
		// block and delays its pickup, none of which happens here.
		if (!world.field_72995_K && stack != null)
			world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
	}

	// Forge's per-position questions.
	public int getLightValue(IBlockAccess world, int x, int y, int z) { return 0; }
	public boolean isNormalCube(IBlockAccess world, int x, int y, int z) { return func_149662_c() && func_149686_d(); }
	/**
	 * Forge's version first answers for slabs, stairs and other special blocks from their metadata
	 * before falling back to isNormalCube, while this stub asks only isNormalCube.
	 */
	public boolean isSideSolid(IBlockAccess world, int x, int y, int z, ForgeDirection side) { return isNormalCube(world, x, y, z); }
	public boolean canSustainLeaves(IBlockAccess world, int x, int y, int z) { return false; }
	public boolean isLeaves(IBlockAccess world, int x, int y, int z) { return field_149764_J == Material.field_151584_j; }
	// Whether a plant may stand on this block, by the plant's type (Forge's rules).
	public boolean canSustainPlant(IBlockAccess world, int x, int y, int z, ForgeDirection direction, IPlantable plantable) {
		Block plant = plantable.getPlant(world, x + direction.offsetX, y + direction.offsetY, z + direction.offsetZ);
		if (plant == Blocks.field_150434_aF && this == Blocks.field_150434_aF) return true;
		if (plant == Blocks.field_150436_aH && this == Blocks.field_150436_aH) return true;
		switch (plantable.getPlantType(world, x, y, z)) {
			case Desert: return this == Blocks.field_150354_m;
			case Nether: return this == Blocks.field_150425_aM;
			case Crop: return this == Blocks.field_150458_ak;
			case Cave: return isSideSolid(world, x, y, z, ForgeDirection.UP);
			case Plains: return this == Blocks.field_150349_c || this == Blocks.field_150346_d || this == Blocks.field_150458_ak;
			case Water: return world.func_147439_a(x, y, z).func_149688_o() == Material.field_151586_h && world.func_72805_g(x, y, z) == 0;
			case Beach:
				boolean ground = this == Blocks.field_150349_c || this == Blocks.field_150346_d || this == Blocks.field_150354_m;
				boolean water = world.func_147439_a(x - 1, y, z).func_149688_o() == Material.field_151586_h
						|| world.func_147439_a(x + 1, y, z).func_149688_o() == Material.field_151586_h
						|| world.func_147439_a(x, y, z - 1).func_149688_o() == Material.field_151586_h
						|| world.func_147439_a(x, y, z + 1).func_149688_o() == Material.field_151586_h;
				return ground && water;
			default: return false;
		}
	}

	/**
	 * Always 0 in this stub, whereas Minecraft returns the mixed sky and block light brightness
	 * read from the world.
	 */
	public int func_149677_c(IBlockAccess world, int x, int y, int z) { return 0; }

	/**
	 * Sound types here carry no name, volume or pitch, unlike Minecraft's.
	 */
	public static class SoundType {}
}
