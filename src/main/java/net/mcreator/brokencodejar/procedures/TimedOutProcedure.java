/*
 * Runs a random timed event on the server each time a player finishes a tick. TimeOutCooldown in
 * BrokenCodejarModVariables.MapVariables counts down by one per call, followed by syncData after
 * each change. Once it reaches zero, and the player is not already in a TimeOutMenu, a 10% roll
 * decides whether to open the TimeOut screen for a server player and clear ten widening rings of
 * random blocks around the given position. The cooldown is then rearmed, so the next attempt comes
 * after 2400 more calls.
 */
package net.mcreator.brokencodejar.procedures;

import io.netty.buffer.Unpooled;

import java.util.Map;

import javax.annotation.Nullable;

import net.mcreator.brokencodejar.network.BrokenCodejarModVariables;
import net.mcreator.brokencodejar.world.inventory.TimeOutMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;

/**
 * Runs once per server-side END-phase player tick. TimeOutCooldown counts those calls down; at zero
 * the player gets one 10% roll, after which the cooldown is rearmed to 2400.
 */
@Mod.EventBusSubscriber
public class TimedOutProcedure {
	/**
	 * Registered through the class-level EventBusSubscriber; the END phase plus the client-side
	 * check limit the work to one server-side pass per player tick.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_()) {
			// Passes the player's current coordinates, so the cleared area is centred on where the
			// player stands at the end of the tick.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Public entry for other callers; it runs the same cooldown-and-roll logic with the caller's
	 * coordinates, which need not match the entity's own position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before the cooldown is touched, so such calls do not advance the
		// countdown.
		if (entity == null)
			return;
		// Xr, Yr and Zr are reused by every ring to hold the current sample point.
		double Xr = 0;
		double Yr = 0;
		double Zr = 0;
		// Each call decrements the value held in MapVariables for this world, so if several
		// players share that world, each of their ticks takes one off the same counter.
		if (BrokenCodejarModVariables.MapVariables.get(world).TimeOutCooldown > 0) {
			BrokenCodejarModVariables.MapVariables.get(world).TimeOutCooldown = BrokenCodejarModVariables.MapVariables.get(world).TimeOutCooldown - 1;
			BrokenCodejarModVariables.MapVariables.get(world).syncData(world);
		} else {
			// If the player already has a TimeOutMenu open, nothing happens and the cooldown is
			// not rearmed, so it stays at zero and the check repeats on the next call; entities
			// that are not players pass this test.
			if (!(entity instanceof Player _player && _player.f_36096_ instanceof TimeOutMenu)) {
				// One 10% chance per expired cooldown; on a miss, control falls straight to the
				// rearm, so a failed roll still costs a full 2400-call wait.
				if (Math.random() < 0.1) {
					// Only a ServerPlayer gets the screen, but the block clearing below runs for
					// any entity that wins the roll.
					if (entity instanceof ServerPlayer _ent) {
						// BlockPos.containing floors each coordinate, e.g. x = 10.7 gives block 10
						// and x = -0.3 gives -1.
						BlockPos _bpos = BlockPos.m_274561_(x, y, z);
						// openScreen sends _bpos to the client as extra data, and the provider
						// below builds the server-side menu from the same position, so both sides'
						// TimeOutMenu receive it.
						NetworkHooks.openScreen(_ent, new MenuProvider() {
							@Override
							public Component m_5446_() {
								// Literal text, so the title is shown exactly as written rather
								// than looked up as a translation key.
								return Component.m_237113_("TimeOut");
							}

							@Override
							public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
								// The menu reads its position from a fresh buffer into which _bpos
								// has been written, matching the data the client receives.
								return new TimeOutMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
							}
						}, _bpos);
					}
					// Replace random blocks with air in growing radii around the player, keeping matching state properties
					for (int index0 = 0; index0 < 150; index0++) {
						// Mth.nextInt is inclusive at both ends, so each axis offset here is -1, 0
						// or 1 and samples fall in the 3x3x3 cube around the centre; positions can
						// repeat across the 150 draws.
						Xr = x + Mth.m_216271_(RandomSource.m_216327_(), -1, 1);
						Yr = y + Mth.m_216271_(RandomSource.m_216327_(), -1, 1);
						Zr = z + Mth.m_216271_(RandomSource.m_216327_(), -1, 1);
						BlockPos blockPos = BlockPos.m_274561_(Xr, Yr, Zr);
						BlockState newState = Blocks.f_50016_.m_49966_();
						BlockState oldState = world.m_8055_(blockPos);
						// Copies each property of the old state whose name also exists on the new
						// block's state definition, so a value carries over only where the target
						// block has a property of that name.
						for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
							Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							// An unsuitable value makes setValue throw; the catch leaves newState
							// as it was and moves on to the next property.
							if (property != null && newState.m_61143_(property) != null) {
								try {
									newState = newState.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception ignored) {
								}
							}
						}
						// Flag 3 both notifies neighbours and sends the change to clients; every
						// one of the 150 draws writes a block, even when the sampled position is
						// already air.
						world.m_7731_(blockPos, newState, 3);
					}
					// Second ring: the same steps with offsets -2..2, a 5x5x5 cube that contains
					// the first; ring n spans 2n+1 blocks per side.
					for (int index1 = 0; index1 < 150; index1++) {
						Xr = x + Mth.m_216271_(RandomSource.m_216327_(), -2, 2);
						Yr = y + Mth.m_216271_(RandomSource.m_216327_(), -2, 2);
						Zr = z + Mth.m_216271_(RandomSource.m_216327_(), -2, 2);
						BlockPos blockPos = BlockPos.m_274561_(Xr, Yr, Zr);
						BlockState newState = Blocks.f_50016_.m_49966_();
						BlockState oldState = world.m_8055_(blockPos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
							Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && newState.m_61143_(property) != null) {
								try {
									newState = newState.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception ignored) {
								}
							}
						}
						world.m_7731_(blockPos, newState, 3);
					}
					for (int index2 = 0; index2 < 150; index2++) {
						Xr = x + Mth.m_216271_(RandomSource.m_216327_(), -3, 3);
						Yr = y + Mth.m_216271_(RandomSource.m_216327_(), -3, 3);
						Zr = z + Mth.m_216271_(RandomSource.m_216327_(), -3, 3);
						BlockPos blockPos = BlockPos.m_274561_(Xr, Yr, Zr);
						BlockState newState = Blocks.f_50016_.m_49966_();
						BlockState oldState = world.m_8055_(blockPos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
							Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && newState.m_61143_(property) != null) {
								try {
									newState = newState.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception ignored) {
								}
							}
						}
						world.m_7731_(blockPos, newState, 3);
					}
					for (int index3 = 0; index3 < 150; index3++) {
						Xr = x + Mth.m_216271_(RandomSource.m_216327_(), -4, 4);
						Yr = y + Mth.m_216271_(RandomSource.m_216327_(), -4, 4);
						Zr = z + Mth.m_216271_(RandomSource.m_216327_(), -4, 4);
						BlockPos blockPos = BlockPos.m_274561_(Xr, Yr, Zr);
						BlockState newState = Blocks.f_50016_.m_49966_();
						BlockState oldState = world.m_8055_(blockPos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
							Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && newState.m_61143_(property) != null) {
								try {
									newState = newState.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception ignored) {
								}
							}
						}
						world.m_7731_(blockPos, newState, 3);
					}
					for (int index4 = 0; index4 < 150; index4++) {
						Xr = x + Mth.m_216271_(RandomSource.m_216327_(), -5, 5);
						Yr = y + Mth.m_216271_(RandomSource.m_216327_(), -5, 5);
						Zr = z + Mth.m_216271_(RandomSource.m_216327_(), -5, 5);
						BlockPos blockPos = BlockPos.m_274561_(Xr, Yr, Zr);
						BlockState newState = Blocks.f_50016_.m_49966_();
						BlockState oldState = world.m_8055_(blockPos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
							Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && newState.m_61143_(property) != null) {
								try {
									newState = newState.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception ignored) {
								}
							}
						}
						world.m_7731_(blockPos, newState, 3);
					}
					for (int index5 = 0; index5 < 150; index5++) {
						Xr = x + Mth.m_216271_(RandomSource.m_216327_(), -6, 6);
						Yr = y + Mth.m_216271_(RandomSource.m_216327_(), -6, 6);
						Zr = z + Mth.m_216271_(RandomSource.m_216327_(), -6, 6);
						BlockPos blockPos = BlockPos.m_274561_(Xr, Yr, Zr);
						BlockState newState = Blocks.f_50016_.m_49966_();
						BlockState oldState = world.m_8055_(blockPos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
							Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && newState.m_61143_(property) != null) {
								try {
									newState = newState.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception ignored) {
								}
							}
						}
						world.m_7731_(blockPos, newState, 3);
					}
					for (int index6 = 0; index6 < 150; index6++) {
						Xr = x + Mth.m_216271_(RandomSource.m_216327_(), -7, 7);
						Yr = y + Mth.m_216271_(RandomSource.m_216327_(), -7, 7);
						Zr = z + Mth.m_216271_(RandomSource.m_216327_(), -7, 7);
						BlockPos blockPos = BlockPos.m_274561_(Xr, Yr, Zr);
						BlockState newState = Blocks.f_50016_.m_49966_();
						BlockState oldState = world.m_8055_(blockPos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
							Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && newState.m_61143_(property) != null) {
								try {
									newState = newState.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception ignored) {
								}
							}
						}
						world.m_7731_(blockPos, newState, 3);
					}
					for (int index7 = 0; index7 < 150; index7++) {
						Xr = x + Mth.m_216271_(RandomSource.m_216327_(), -8, 8);
						Yr = y + Mth.m_216271_(RandomSource.m_216327_(), -8, 8);
						Zr = z + Mth.m_216271_(RandomSource.m_216327_(), -8, 8);
						BlockPos blockPos = BlockPos.m_274561_(Xr, Yr, Zr);
						BlockState newState = Blocks.f_50016_.m_49966_();
						BlockState oldState = world.m_8055_(blockPos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
							Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && newState.m_61143_(property) != null) {
								try {
									newState = newState.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception ignored) {
								}
							}
						}
						world.m_7731_(blockPos, newState, 3);
					}
					for (int index8 = 0; index8 < 150; index8++) {
						Xr = x + Mth.m_216271_(RandomSource.m_216327_(), -9, 9);
						Yr = y + Mth.m_216271_(RandomSource.m_216327_(), -9, 9);
						Zr = z + Mth.m_216271_(RandomSource.m_216327_(), -9, 9);
						BlockPos blockPos = BlockPos.m_274561_(Xr, Yr, Zr);
						BlockState newState = Blocks.f_50016_.m_49966_();
						BlockState oldState = world.m_8055_(blockPos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
							Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && newState.m_61143_(property) != null) {
								try {
									newState = newState.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception ignored) {
								}
							}
						}
						world.m_7731_(blockPos, newState, 3);
					}
					// Last ring: offsets -10..10, a 21-block cube; the ten rings make 1500 draws
					// in all, denser near the centre because every smaller cube lies inside all
					// the larger ones.
					for (int index9 = 0; index9 < 150; index9++) {
						Xr = x + Mth.m_216271_(RandomSource.m_216327_(), -10, 10);
						Yr = y + Mth.m_216271_(RandomSource.m_216327_(), -10, 10);
						Zr = z + Mth.m_216271_(RandomSource.m_216327_(), -10, 10);
						BlockPos blockPos = BlockPos.m_274561_(Xr, Yr, Zr);
						BlockState newState = Blocks.f_50016_.m_49966_();
						BlockState oldState = world.m_8055_(blockPos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.m_61148_().entrySet()) {
							Property property = newState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
							if (property != null && newState.m_61143_(property) != null) {
								try {
									newState = newState.m_61124_(property, (Comparable) entry.getValue());
								} catch (Exception ignored) {
								}
							}
						}
						world.m_7731_(blockPos, newState, 3);
					}
				}
				// Rearmed after every expired call made outside the menu, whether the roll hit or
				// missed; on a hit this runs only after all ten rings have been written.
				BrokenCodejarModVariables.MapVariables.get(world).TimeOutCooldown = 2400;
				BrokenCodejarModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
