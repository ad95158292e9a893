package net.mcreator.brokencodejar.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Plain block that cannot be broken by hand, and that entities pass through.
 */
public class NullspacePortalBlock extends Block {
	public NullspacePortalBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(-1f, 3600000f).m_60910_());
	}
}
