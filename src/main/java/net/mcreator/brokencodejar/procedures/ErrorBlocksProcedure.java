/*
 * Replaces the blocks around a position with the MISSING block, then runs a shared "screaming"
 * effect and despawn countdown for the given entity. It checks 34 cells in a box spanning
 * x-1..x+1, z-1..z+1 and y-1..y+2, skipping (x, y, z) and (x, y+1, z). Any cell whose block is
 * neither Blocks.f_50016_ nor Blocks.f_50627_ becomes MISSING, keeping whichever of its old
 * property values MISSING also declares. Next, whether the entity is a Mob with a non-null m_5448_
 * result decides between two paths: playing the sound and chat once, gated by the
 * AlreadyCheckedScreaming flag, or clearing that flag and stopping the sound. Last, the world-wide
 * Despawn counter is decremented, or at zero the entity is removed and the counter and
 * NullspawnSpawned are reset, with every map-variable write followed by syncData.
 */
package net.mcreator.brokencodejar.procedures;

import java.util.Map;

import net.mcreator.brokencodejar.init.BrokenCodejarModBlocks;
import net.mcreator.brokencodejar.network.BrokenCodejarModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ErrorBlocksProcedure {
	/**
	 * Expects a non-null world, since world is dereferenced without a check; x, y, z are doubles
	 * and each cell position is rebuilt from them through BlockPos.m_274561_ with whole-number
	 * offsets.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any block is read, so neither the block replacement
		// nor any map-variable update happens.
		if (entity == null)
			return;
		// Layer y-1 covers all nine cells of the 3x3 square, centre first. A cell is replaced only
		// when its block is neither Blocks.f_50016_ nor Blocks.f_50627_. A cell that already holds
		// MISSING still passes the test and is rewritten with its own property values.
		if (!(world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_() == Blocks.f_50016_ || world.m_8055_(BlockPos.m_274561_(x, (y - 1), z)).m_60734_() == Blocks.f_50627_)) {
			BlockPos _bp = BlockPos.m_274561_(x, (y - 1), z);
			// Starts from MISSING's default state from m_49966_, so any property not copied below
			// keeps that default value.
			BlockState _bs = BrokenCodejarModBlocks.MISSING.get().m_49966_();
			// The current state is captured before the write so that its property values can be
			// carried over onto MISSING.
			BlockState _bso = world.m_8055_(_bp);
			// Walks every property/value pair of the old state; an old state with no properties
			// leaves _bs at MISSING's default.
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				// Matches by the key from m_61708_ against MISSING's own property set (m_49965_
				// then m_61081_), not by Property identity. A property with the same key on both
				// blocks is therefore carried across, and a null result means MISSING has no such
				// property, so the pair is skipped.
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				// Both checks must pass before a value is applied: MISSING must declare the
				// property, and _bs must currently hold a non-null value for it.
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						// The raw Property type and the cast let a value taken from the old block
						// be applied to MISSING's property. Any exception from m_61124_ is
						// swallowed, _bs keeps its earlier value for that property, and the loop
						// moves on. Example: old properties a and b, with MISSING declaring only
						// a, gives MISSING with a copied if m_61124_ accepts the value, and b
						// ignored.
						_bs = _bs.m_61124_(_property, (Comparable<?>) entry.getValue());
					} catch (Exception e) {
					}
			}
			// Passes the finished state to m_7731_ at the same position with flag value 3. Every
			// other cell below repeats this exact read, filter, copy and write sequence, so any
			// change to the filter or the copying rule must be made in all 34 blocks.
			world.m_7731_(_bp, _bs, 3);
		}
		// Within each layer the four edge neighbours come before the four corners; in layer y-1
		// they follow the centre cell.
		if (!(world.m_8055_(BlockPos.m_274561_((x - 1), (y - 1), z)).m_60734_() == Blocks.f_50016_ || world.m_8055_(BlockPos.m_274561_((x - 1), (y - 1), z)).m_60734_() == Blocks.f_50627_)) {
			BlockPos _bp = BlockPos.m_274561_((x - 1), (y - 1), z);
			BlockState _bs = BrokenCodejarModBlocks.MISSING.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable<?>) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		if (!(world.m_8055_(BlockPos.m_274561_(x, (y - 1), (z - 1))).m_60734_() == Blocks.f_50016_ || world.m_8055_(BlockPos.m_274561_(x, (y - 1), (z - 1))).m_60734_() == Blocks.f_50627_)) {
			BlockPos _bp = BlockPos.m_274561_(x, (y - 1), (z - 1));
			BlockState _bs = BrokenCodejarModBlocks.MISSING.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable<?>) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		if (!(world.m_8055_(BlockPos.m_274561_((x + 1), (y - 1), z)).m_60734_() == Blocks.f_50016_ || world.m_8055_(BlockPos.m_274561_((x + 1), (y - 1), z)).m_60734_() == Blocks.f_50627_)) {
			BlockPos _bp = BlockPos.m_274561_((x + 1), (y - 1), z);
			BlockState _bs = BrokenCodejarModBlocks.MISSING.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable<?>) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		if (!(world.m_8055_(BlockPos.m_274561_(x, (y - 1), (z + 1))).m_60734_() == Blocks.f_50016_ || world.m_8055_(BlockPos.m_274561_(x, (y - 1), (z + 1))).m_60734_() == Blocks.f_50627_)) {
			BlockPos _bp = BlockPos.m_274561_(x, (y - 1), (z + 1));
			BlockState _bs = BrokenCodejarModBlocks.MISSING.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable<?>) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		// Corners of layer y-1, visited in the order (+1,+1), (+1,-1), (-1,-1), (-1,+1), the same
		// order used in every layer.
		if (!(world.m_8055_(BlockPos.m_274561_((x + 1), (y - 1), (z + 1))).m_60734_() == Blocks.f_50016_ || world.m_8055_(BlockPos.m_274561_((x + 1), (y - 1), (z + 1))).m_60734_() == Blocks.f_50627_)) {
			BlockPos _bp = BlockPos.m_274561_((x + 1), (y - 1), (z + 1));
			BlockState _bs = BrokenCodejarModBlocks.MISSING.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable<?>) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		if (!(world.m_8055_(BlockPos.m_274561_((x + 1), (y - 1), (z - 1))).m_60734_() == Blocks.f_50016_ || world.m_8055_(BlockPos.m_274561_((x + 1), (y - 1), (z - 1))).m_60734_() == Blocks.f_50627_)) {
			BlockPos _bp = BlockPos.m_274561_((x + 1), (y - 1), (z - 1));
			BlockState _bs = BrokenCodejarModBlocks.MISSING.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable<?>) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		if (!(world.m_8055_(BlockPos.m_274561_((x - 1), (y - 1), (z - 1))).m_60734_() == Blocks.f_50016_ || world.m_8055_(BlockPos.m_274561_((x - 1), (y - 1), (z - 1))).m_60734_() == Blocks.f_50627_)) {
			BlockPos _bp = BlockPos.m_274561_((x - 1), (y - 1), (z - 1));
			BlockState _bs = BrokenCodejarModBlocks.MISSING.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable<?>) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		// Last cell of layer y-1; after it, all nine cells under the two skipped cells have been
		// handled.
		if (!(world.m_8055_(BlockPos.m_274561_((x - 1), (y - 1), (z + 1))).m_60734_() == Blocks.f_50016_ || world.m_8055_(BlockPos.m_274561_((x - 1), (y - 1), (z + 1))).m_60734_() == Blocks.f_50627_)) {
			BlockPos _bp = BlockPos.m_274561_((x - 1), (y - 1), (z + 1));
			BlockState _bs = BrokenCodejarModBlocks.MISSING.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable<?>) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		// Layer y has eight cells: the ring around (x, z). The centre (x, y, z) is never checked
		// or replaced.
		if (!(world.m_8055_(BlockPos.m_274561_((x - 1), y, z)).m_60734_() == Blocks.f_50016_ || world.m_8055_(BlockPos.m_274561_((x - 1), y, z)).m_60734_() == Blocks.f_50627_)) {
			BlockPos _bp = BlockPos.m_274561_((x - 1), y, z);
			BlockState _bs = BrokenCodejarModBlocks.MISSING.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable<?>) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		// y - 0 is the same height as y, so this cell belongs to the same layer as the one above
		// it.
		if (!(world.m_8055_(BlockPos.m_274561_(x, (y - 0), (z - 1))).m_60734_() == Blocks.f_50016_ || world.m_8055_(BlockPos.m_274561_(x, (y - 0), (z - 1))).m_60734_() == Blocks.f_50627_)) {
			BlockPos _bp = BlockPos.m_274561_(x, (y - 0), (z - 1));
			BlockState _bs = BrokenCodejarModBlocks.MISSING.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable<?>) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		if (!(world.m_8055_(BlockPos.m_274561_((x + 1), (y - 0), z)).m_60734_() == Blocks.f_50016_ || world.m_8055_(BlockPos.m_274561_((x + 1), (y - 0), z)).m_60734_() == Blocks.f_50627_)) {
			BlockPos _bp = BlockPos.m_274561_((x + 1), (y - 0), z);
			BlockState _bs = BrokenCodejarModBlocks.MISSING.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable<?>) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		if (!(world.m_8055_(BlockPos.m_274561_(x, (y - 0), (z + 1))).m_60734_() == Blocks.f_50016_ || world.m_8055_(BlockPos.m_274561_(x, (y - 0), (z + 1))).m_60734_() == Blocks.f_50627_)) {
			BlockPos _bp = BlockPos.m_274561_(x, (y - 0), (z + 1));
			BlockState _bs = BrokenCodejarModBlocks.MISSING.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable<?>) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		// Corners of layer y, in the same order as in layer y-1.
		if (!(world.m_8055_(BlockPos.m_274561_((x + 1), (y - 0), (z + 1))).m_60734_() == Blocks.f_50016_ || world.m_8055_(BlockPos.m_274561_((x + 1), (y - 0), (z + 1))).m_60734_() == Blocks.f_50627_)) {
			BlockPos _bp = BlockPos.m_274561_((x + 1), (y - 0), (z + 1));
			BlockState _bs = BrokenCodejarModBlocks.MISSING.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable<?>) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		if (!(world.m_8055_(BlockPos.m_274561_((x + 1), (y - 0), (z - 1))).m_60734_() == Blocks.f_50016_ || world.m_8055_(BlockPos.m_274561_((x + 1), (y - 0), (z - 1))).m_60734_() == Blocks.f_50627_)) {
			BlockPos _bp = BlockPos.m_274561_((x + 1), (y - 0), (z - 1));
			BlockState _bs = BrokenCodejarModBlocks.MISSING.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable<?>) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		if (!(world.m_8055_(BlockPos.m_274561_((x - 1), (y - 0), (z - 1))).m_60734_() == Blocks.f_50016_ || world.m_8055_(BlockPos.m_274561_((x - 1), (y - 0), (z - 1))).m_60734_() == Blocks.f_50627_)) {
			BlockPos _bp = BlockPos.m_274561_((x - 1), (y - 0), (z - 1));
			BlockState _bs = BrokenCodejarModBlocks.MISSING.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable<?>) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		// Last cell of layer y; from here on the offsets move up to y+1.
		if (!(world.m_8055_(BlockPos.m_274561_((x - 1), (y - 0), (z + 1))).m_60734_() == Blocks.f_50016_ || world.m_8055_(BlockPos.m_274561_((x - 1), (y - 0), (z + 1))).m_60734_() == Blocks.f_50627_)) {
			BlockPos _bp = BlockPos.m_274561_((x - 1), (y - 0), (z + 1));
			BlockState _bs = BrokenCodejarModBlocks.MISSING.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable<?>) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		// Layer y+1 repeats the same eight-cell ring and again leaves its centre untouched, so the
		// two stacked cells at (x, z) for heights y and y+1 are the only ones in the box never
		// written.
		if (!(world.m_8055_(BlockPos.m_274561_((x - 1), (y + 1), z)).m_60734_() == Blocks.f_50016_ || world.m_8055_(BlockPos.m_274561_((x - 1), (y + 1), z)).m_60734_() == Blocks.f_50627_)) {
			BlockPos _bp = BlockPos.m_274561_((x - 1), (y + 1), z);
			BlockState _bs = BrokenCodejarModBlocks.MISSING.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable<?>) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		if (!(world.m_8055_(BlockPos.m_274561_(x, (y + 1), (z - 1))).m_60734_() == Blocks.f_50016_ || world.m_8055_(BlockPos.m_274561_(x, (y + 1), (z - 1))).m_60734_() == Blocks.f_50627_)) {
			BlockPos _bp = BlockPos.m_274561_(x, (y + 1), (z - 1));
			BlockState _bs = BrokenCodejarModBlocks.MISSING.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable<?>) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		if (!(world.m_8055_(BlockPos.m_274561_((x + 1), (y + 1), z)).m_60734_() == Blocks.f_50016_ || world.m_8055_(BlockPos.m_274561_((x + 1), (y + 1), z)).m_60734_() == Blocks.f_50627_)) {
			BlockPos _bp = BlockPos.m_274561_((x + 1), (y + 1), z);
			BlockState _bs = BrokenCodejarModBlocks.MISSING.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable<?>) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		if (!(world.m_8055_(BlockPos.m_274561_(x, (y + 1), (z + 1))).m_60734_() == Blocks.f_50016_ || world.m_8055_(BlockPos.m_274561_(x, (y + 1), (z + 1))).m_60734_() == Blocks.f_50627_)) {
			BlockPos _bp = BlockPos.m_274561_(x, (y + 1), (z + 1));
			BlockState _bs = BrokenCodejarModBlocks.MISSING.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable<?>) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		// Corners of layer y+1, in the same order as in the lower layers.
		if (!(world.m_8055_(BlockPos.m_274561_((x + 1), (y + 1), (z + 1))).m_60734_() == Blocks.f_50016_ || world.m_8055_(BlockPos.m_274561_((x + 1), (y + 1), (z + 1))).m_60734_() == Blocks.f_50627_)) {
			BlockPos _bp = BlockPos.m_274561_((x + 1), (y + 1), (z + 1));
			BlockState _bs = BrokenCodejarModBlocks.MISSING.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable<?>) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		if (!(world.m_8055_(BlockPos.m_274561_((x + 1), (y + 1), (z - 1))).m_60734_() == Blocks.f_50016_ || world.m_8055_(BlockPos.m_274561_((x + 1), (y + 1), (z - 1))).m_60734_() == Blocks.f_50627_)) {
			BlockPos _bp = BlockPos.m_274561_((x + 1), (y + 1), (z - 1));
			BlockState _bs = BrokenCodejarModBlocks.MISSING.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable<?>) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		if (!(world.m_8055_(BlockPos.m_274561_((x - 1), (y + 1), (z - 1))).m_60734_() == Blocks.f_50016_ || world.m_8055_(BlockPos.m_274561_((x - 1), (y + 1), (z - 1))).m_60734_() == Blocks.f_50627_)) {
			BlockPos _bp = BlockPos.m_274561_((x - 1), (y + 1), (z - 1));
			BlockState _bs = BrokenCodejarModBlocks.MISSING.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable<?>) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		if (!(world.m_8055_(BlockPos.m_274561_((x - 1), (y + 1), (z + 1))).m_60734_() == Blocks.f_50016_ || world.m_8055_(BlockPos.m_274561_((x - 1), (y + 1), (z + 1))).m_60734_() == Blocks.f_50627_)) {
			BlockPos _bp = BlockPos.m_274561_((x - 1), (y + 1), (z + 1));
			BlockState _bs = BrokenCodejarModBlocks.MISSING.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable<?>) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		// Layer y+2 is a full 3x3 again, but here the eight ring cells come first and the centre
		// (x, y+2, z) is handled last.
		if (!(world.m_8055_(BlockPos.m_274561_((x - 1), (y + 2), z)).m_60734_() == Blocks.f_50016_ || world.m_8055_(BlockPos.m_274561_((x - 1), (y + 2), z)).m_60734_() == Blocks.f_50627_)) {
			BlockPos _bp = BlockPos.m_274561_((x - 1), (y + 2), z);
			BlockState _bs = BrokenCodejarModBlocks.MISSING.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable<?>) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		if (!(world.m_8055_(BlockPos.m_274561_(x, (y + 2), (z - 1))).m_60734_() == Blocks.f_50016_ || world.m_8055_(BlockPos.m_274561_(x, (y + 2), (z - 1))).m_60734_() == Blocks.f_50627_)) {
			BlockPos _bp = BlockPos.m_274561_(x, (y + 2), (z - 1));
			BlockState _bs = BrokenCodejarModBlocks.MISSING.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable<?>) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		if (!(world.m_8055_(BlockPos.m_274561_((x + 1), (y + 2), z)).m_60734_() == Blocks.f_50016_ || world.m_8055_(BlockPos.m_274561_((x + 1), (y + 2), z)).m_60734_() == Blocks.f_50627_)) {
			BlockPos _bp = BlockPos.m_274561_((x + 1), (y + 2), z);
			BlockState _bs = BrokenCodejarModBlocks.MISSING.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable<?>) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		if (!(world.m_8055_(BlockPos.m_274561_(x, (y + 2), (z + 1))).m_60734_() == Blocks.f_50016_ || world.m_8055_(BlockPos.m_274561_(x, (y + 2), (z + 1))).m_60734_() == Blocks.f_50627_)) {
			BlockPos _bp = BlockPos.m_274561_(x, (y + 2), (z + 1));
			BlockState _bs = BrokenCodejarModBlocks.MISSING.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable<?>) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		if (!(world.m_8055_(BlockPos.m_274561_((x + 1), (y + 2), (z + 1))).m_60734_() == Blocks.f_50016_ || world.m_8055_(BlockPos.m_274561_((x + 1), (y + 2), (z + 1))).m_60734_() == Blocks.f_50627_)) {
			BlockPos _bp = BlockPos.m_274561_((x + 1), (y + 2), (z + 1));
			BlockState _bs = BrokenCodejarModBlocks.MISSING.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable<?>) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		if (!(world.m_8055_(BlockPos.m_274561_((x + 1), (y + 2), (z - 1))).m_60734_() == Blocks.f_50016_ || world.m_8055_(BlockPos.m_274561_((x + 1), (y + 2), (z - 1))).m_60734_() == Blocks.f_50627_)) {
			BlockPos _bp = BlockPos.m_274561_((x + 1), (y + 2), (z - 1));
			BlockState _bs = BrokenCodejarModBlocks.MISSING.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable<?>) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		if (!(world.m_8055_(BlockPos.m_274561_((x - 1), (y + 2), (z - 1))).m_60734_() == Blocks.f_50016_ || world.m_8055_(BlockPos.m_274561_((x - 1), (y + 2), (z - 1))).m_60734_() == Blocks.f_50627_)) {
			BlockPos _bp = BlockPos.m_274561_((x - 1), (y + 2), (z - 1));
			BlockState _bs = BrokenCodejarModBlocks.MISSING.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable<?>) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		if (!(world.m_8055_(BlockPos.m_274561_((x - 1), (y + 2), (z + 1))).m_60734_() == Blocks.f_50016_ || world.m_8055_(BlockPos.m_274561_((x - 1), (y + 2), (z + 1))).m_60734_() == Blocks.f_50627_)) {
			BlockPos _bp = BlockPos.m_274561_((x - 1), (y + 2), (z + 1));
			BlockState _bs = BrokenCodejarModBlocks.MISSING.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable<?>) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		// Centre of the top layer. With the full layer y-1 this closes the box above and below the
		// skipped cells, for 9 + 8 + 8 + 9 = 34 cells checked in all.
		if (!(world.m_8055_(BlockPos.m_274561_(x, (y + 2), z)).m_60734_() == Blocks.f_50016_ || world.m_8055_(BlockPos.m_274561_(x, (y + 2), z)).m_60734_() == Blocks.f_50627_)) {
			BlockPos _bp = BlockPos.m_274561_(x, (y + 2), z);
			BlockState _bs = BrokenCodejarModBlocks.MISSING.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable<?>) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.m_7731_(_bp, _bs, 3);
		}
		// Runs for any LivingEntity, whatever the Mob test below decides; entities that aren't
		// LivingEntity skip this call.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21219_();
		// The branch depends on m_5448_ of a Mob being non-null. An entity that isn't a Mob counts
		// as null here and always takes the else branch.
		if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			// AlreadyCheckedScreaming makes the sound and messages fire once for each unbroken run
			// of calls that take this branch, because it is set true below and cleared only in the
			// else branch. Example: calls taking branches non-null, non-null, null, non-null fire
			// the effect on the first and fourth calls only.
			if (!BrokenCodejarModVariables.MapVariables.get(world).AlreadyCheckedScreaming) {
				// The sound is played only when world is a Level; any other LevelAccessor still
				// gets the message attempts and the flag update, but no sound.
				if (world instanceof Level _level) {
					// When m_5776_ is false the sound goes through m_5594_ with a null first
					// argument at the block position built from x, y, z. Otherwise m_7785_ plays
					// it at the exact doubles. Both calls pass the same id, the NEUTRAL category,
					// and 2 and 1 as volume-position arguments.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("broken_codejar:null_screaming")), SoundSource.NEUTRAL, 2, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("broken_codejar:null_screaming")), SoundSource.NEUTRAL, 2, 1, false);
					}
				}
				// The bound of 1 means the body runs exactly once per call that reaches it.
				for (int index0 = 0; index0 < 1; index0++) {
					// Each broadcast has its own guard, so nothing is sent when m_5776_ is true or
					// m_7654_ returns null. The flag below is still set in that case, so the
					// messages are not tried again on a later call.
					if (!world.m_5776_() && world.m_7654_() != null) {
						// The four messages go out in order through m_6846_().m_240416_ with false
						// as the second argument: a line with formatting codes, an empty line, the
						// error text, then another empty line.
						world.m_7654_().m_6846_().m_240416_(Component.m_237113_("\u00A74\u00A7kasdsadadasdsaada"), false);
					}
					if (!world.m_5776_() && world.m_7654_() != null) {
						world.m_7654_().m_6846_().m_240416_(Component.m_237113_(""), false);
					}
					if (!world.m_5776_() && world.m_7654_() != null) {
						world.m_7654_().m_6846_().m_240416_(Component.m_237113_("\u00A7r\u00A74ERROR 404: (RUNRUNRUNRUNRUNRUN)"), false);
					}
					if (!world.m_5776_() && world.m_7654_() != null) {
						world.m_7654_().m_6846_().m_240416_(Component.m_237113_(""), false);
					}
				}
				{
					// The flag is set only after the sound and messages. If either throws, the
					// assignment is never reached and the flag stays false, so the next call tries
					// the effect again.
					boolean _setval = true;
					BrokenCodejarModVariables.MapVariables.get(world).AlreadyCheckedScreaming = _setval;
					// Each write fetches MapVariables.get(world) again and calls syncData(world)
					// straight after, so every flag or counter change in this method gets its own
					// sync call, even when several change in one call.
					BrokenCodejarModVariables.MapVariables.get(world).syncData(world);
				}
			}
		} else {
			{
				// Clearing the flag on every call without a non-null m_5448_ result re-arms the
				// effect for the next time the Mob branch runs. The flag is written and synced
				// even when it is already false.
				boolean _setval = false;
				BrokenCodejarModVariables.MapVariables.get(world).AlreadyCheckedScreaming = _setval;
				BrokenCodejarModVariables.MapVariables.get(world).syncData(world);
			}
			// The stopsound command is run only on a ServerLevel. It targets every player, the
			// neutral category, and the same id played above. If the category or id here
			// differs from those calls, the sound is no longer stopped.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
						_level.m_7654_(), null).m_81324_(), "stopsound @a neutral broken_codejar:null_screaming");
		}
		// Despawn belongs to this world's map variables, not to the entity, so calls from any
		// entity on the same world move the same countdown.
		if (BrokenCodejarModVariables.MapVariables.get(world).Despawn > 0) {
			{
				// Each call lowers the counter by one. Example: with Despawn at 2, the first call
				// leaves 1, the second leaves 0, and the third takes the else branch.
				double _setval = BrokenCodejarModVariables.MapVariables.get(world).Despawn - 1;
				BrokenCodejarModVariables.MapVariables.get(world).Despawn = _setval;
				BrokenCodejarModVariables.MapVariables.get(world).syncData(world);
			}
		} else {
			// m_146870_ is called only when the entity's own level reports m_5776_ as false; the
			// counter and flag below are reset either way.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			{
				// After a reset to 6000, and with nothing else writing Despawn, the next removal
				// comes on the 6001st call: 6000 calls to count down to 0, then one more to reach
				// this branch.
				double _setval = 6000;
				BrokenCodejarModVariables.MapVariables.get(world).Despawn = _setval;
				BrokenCodejarModVariables.MapVariables.get(world).syncData(world);
			}
			{
				// NullspawnSpawned is cleared only in this removal branch, right after the counter
				// reset, and its write gets its own separate syncData call.
				boolean _setval = false;
				BrokenCodejarModVariables.MapVariables.get(world).NullspawnSpawned = _setval;
				BrokenCodejarModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
