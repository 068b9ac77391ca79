// Stand-in for Forge (host): a placeable fluid block of a Fluid; flowing is not simulated here.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockFluidClassic extends Block {
	protected final Fluid definedFluid;
	protected final FluidStack stack;
	protected int quantaPerBlock = 8;

	public BlockFluidClassic(Fluid fluid, Material material) {
		super(material);
		this.definedFluid = fluid;
		this.stack = new FluidStack(fluid, FluidContainerRegistry.BUCKET_VOLUME);
	}

	/** Values outside 1..16 fall back to 8. */
	public BlockFluidClassic setQuantaPerBlock(int quantaPerBlock) {
		this.quantaPerBlock = quantaPerBlock > 16 || quantaPerBlock < 1 ? 8 : quantaPerBlock;
		return this;
	}

	public Fluid getFluid() {
		return definedFluid;
	}
}
