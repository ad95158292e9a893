package net.mcreator.brokencodejar.block;

import net.mcreator.brokencodejar.init.BrokenCodejarModFluids;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The placed form of the BLOOD fluid. Like water it has no collision and high resistance.
 */
public class BloodBlock extends LiquidBlock {
	public BloodBlock() {
		super(() -> BrokenCodejarModFluids.BLOOD.get(), BlockBehaviour.Properties.m_284310_().m_60978_(100f).m_60910_());
	}
}
