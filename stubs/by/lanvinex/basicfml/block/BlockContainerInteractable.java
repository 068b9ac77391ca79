// Stand-in for BasicFML, the library mod ExAeterno requires: a tile-entity block that opens on a right-click.
package by.lanvinex.basicfml.block;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public abstract class BlockContainerInteractable extends BlockContainer
{
	protected BlockContainerInteractable(Material material)
	{
		super(material);
	}

	public abstract void onBlockOpened(World world, EntityPlayer openedFor, TileEntity tile, int x, int y, int z, int side, float hitX, float hitY, float hitZ);

	public abstract TileEntity createTile(World world, int metadata);

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// A sneaking player uses the block as a surface, e.g. to place a block against it.
		if(player.func_70093_af())
			return false;
		if(!world.field_72995_K)
			onBlockOpened(world, player, world.func_147438_o(x, y, z), x, y, z, side, hitX, hitY, hitZ);
		return true;
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata)
	{
		return createTile(world, metadata);
	}
}
