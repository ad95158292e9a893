/*
 * Spreads the MISSING block one step at a time. Each call picks a random neighbouring position
 * and, unless that block is air, f_50627_ or already MISSING, replaces it with MISSING. Any block
 * state property values the two blocks share are carried over.
 */
package net.mcreator.brokencodejar.procedures;

import java.util.Map;

import net.mcreator.brokencodejar.init.BrokenCodejarModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class MissingOnTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double xpos = 0;
		double ypos = 0;
		double zpos = 0;
		double xrandom = 0;
		double yrandom = 0;
		double zrandom = 0;
		// Each axis offset is -1, 0 or 1 inclusive, so there are 27 possible targets, including
		// the centre block itself.
		xrandom = Mth.m_216271_(RandomSource.m_216327_(), -1, 1);
		yrandom = Mth.m_216271_(RandomSource.m_216327_(), -1, 1);
		zrandom = Mth.m_216271_(RandomSource.m_216327_(), -1, 1);
		xpos = x + xrandom;
		ypos = y + yrandom;
		zpos = z + zrandom;
		// The block is read again on each check. A chosen position that is air, f_50627_ or
		// MISSING means this call changes nothing.
		if (!((world.m_8055_(BlockPos.m_274561_(xpos, ypos, zpos))).m_60734_() == Blocks.f_50016_)) {
			if (!((world.m_8055_(BlockPos.m_274561_(xpos, ypos, zpos))).m_60734_() == Blocks.f_50627_)) {
				if (!((world.m_8055_(BlockPos.m_274561_(xpos, ypos, zpos))).m_60734_() == BrokenCodejarModBlocks.MISSING.get())) {
					// Replace the neighbouring block, carrying over any block state properties both blocks share
					BlockPos _bp = BlockPos.m_274561_(xpos, ypos, zpos);
					BlockState _bs = BrokenCodejarModBlocks.MISSING.get().m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
						// Properties are matched by name on the MISSING block. If a value is not
						// valid for the new block, the exception is swallowed and the default is
						// kept.
						Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
						if (_property != null && _bs.m_61143_(_property) != null) {
							try {
								_bs = (BlockState) _bs.m_61124_(_property, entry.getValue());
							} catch (Exception e) {
							}
						}
					}
					// Flag 3 is passed to m_7731_ along with the merged state.
					world.m_7731_(_bp, _bs, 3);
				}
			}
		}
	}
}
