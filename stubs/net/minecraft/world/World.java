// Stand-in for Minecraft 1.7.10 (host): the world, holding blocks, metadata, tile entities and entities.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;

public class World implements IBlockAccess {
	public final WorldProvider field_73011_w;
	public boolean field_72995_K;
	public Random field_73012_v = new Random();
	public EnumDifficulty field_73013_u = EnumDifficulty.NORMAL;
	/** Entities spawned with func_72838_d, in order. */
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	/** Positions passed to func_147471_g, as {x, y, z}, for tests to read. */
	public final List<int[]> markedForUpdate = new ArrayList<int[]>();
	private final long seed;
	private final Map<Long, Block> blocks = new HashMap<Long, Block>();
	private final Map<Long, Integer> metadata = new HashMap<Long, Integer>();
	private final Map<Long, TileEntity> tiles = new HashMap<Long, TileEntity>();

	public World(WorldProvider provider, boolean isRemote, long seed) {
		this.field_73011_w = provider;
		this.field_72995_K = isRemote;
		this.seed = seed;
		provider.func_76558_a(this);
	}

	public World(WorldProvider provider, boolean isRemote) {
		this(provider, isRemote, 0L);
	}

	private static long key(int x, int y, int z) {
		return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | (y & 0xFFFL);
	}

	private static boolean inHeight(int y) {
		return y >= 0 && y < 256;
	}

	public long func_72905_C() { return seed; }

	@Override
	public Block func_147439_a(int x, int y, int z) {
		Block block = inHeight(y) ? blocks.get(key(x, y, z)) : null;
		return block == null ? Blocks.field_150350_a : block;
	}

	@Override
	public int func_72805_g(int x, int y, int z) {
		Integer meta = inHeight(y) ? metadata.get(key(x, y, z)) : null;
		return meta == null ? 0 : meta;
	}

	@Override
	public boolean func_147437_c(int x, int y, int z) {
		return func_147439_a(x, y, z).func_149688_o() == Material.field_151579_a;
	}

	@Override
	public TileEntity func_147438_o(int x, int y, int z) {
		return inHeight(y) ? tiles.get(key(x, y, z)) : null;
	}

	// Sets block and metadata. A replaced block gets its break hook (which drops its tile); a block whose
	// hasTileEntity(meta) is true gets a fresh tile from createTileEntity unless one is already there.
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		// The flags argument is ignored here: there is no neighbour notification, no update mark
		// and no onBlockAdded call, while Minecraft's setBlock does these depending on the flags.
		if (!inHeight(y)) return false;
		Block old = func_147439_a(x, y, z);
		int oldMeta = func_72805_g(x, y, z);
		if (old == block && oldMeta == meta) return false;
		long k = key(x, y, z);
		if (block == Blocks.field_150350_a) {
			blocks.remove(k);
			metadata.remove(k);
		} else {
			blocks.put(k, block);
			metadata.put(k, meta & 15);
		}
		if (old != block) {
			if (!field_72995_K) old.func_149749_a(this, x, y, z, old, oldMeta);
			func_147475_p(x, y, z);
		}
		if (block.hasTileEntity(meta)) {
			TileEntity tile = func_147438_o(x, y, z);
			if (tile == null) {
				tile = block.createTileEntity(this, meta);
				if (tile != null) func_147455_a(x, y, z, tile);
			} else tile.func_145836_u();
		}
		return true;
	}

	public boolean func_147449_b(int x, int y, int z, Block block) {
		return func_147465_d(x, y, z, block, 0, 3);
	}

	public boolean func_147468_f(int x, int y, int z) {
		return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
	}

	public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
		if (!inHeight(y) || func_147437_c(x, y, z) || func_72805_g(x, y, z) == (meta & 15)) return false;
		metadata.put(key(x, y, z), meta & 15);
		TileEntity tile = func_147438_o(x, y, z);
		if (tile != null) tile.func_145836_u();
		return true;
	}

	public void func_147455_a(int x, int y, int z, TileEntity tile) {
		if (!inHeight(y) || tile == null) return;
		func_147475_p(x, y, z);
		tile.func_145834_a(this);
		tile.field_145851_c = x;
		tile.field_145848_d = y;
		tile.field_145849_e = z;
		tiles.put(key(x, y, z), tile);
	}

	public void func_147475_p(int x, int y, int z) {
		if (inHeight(y)) tiles.remove(key(x, y, z));
	}

	public void func_147471_g(int x, int y, int z) {
		markedForUpdate.add(new int[] { x, y, z });
	}

	/**
	 * This is always true here, while Minecraft answers whether the chunks covering the box are
	 * loaded.
	 */
	public boolean func_72904_c(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
		return true;
	}

	/**
	 * This only appends the entity, while Minecraft may refuse one in an unloaded chunk and posts
	 * Forge's join event.
	 */
	public boolean func_72838_d(Entity entity) {
		field_72996_f.add(entity);
		return true;
	}
}
