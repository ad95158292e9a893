package net.mcreator.brokencodejar.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Plain block, heavy and resistant to explosions.
 */
public class HeavyCoreBlock extends Block {
	public HeavyCoreBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(10f, 1200f));
	}
}
