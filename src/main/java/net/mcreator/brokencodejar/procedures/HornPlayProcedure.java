/*
 * One world-wide HornSFXCooldown is shared by all players, so each server player tick takes one
 * step off it and several players drain it together. When it reaches zero, it is reset to 3500 to
 * 7500 whether or not the 40% roll plays a sound. A roll of 1 to 3 picks horn1, horn2 or horn3.
 * Each change is pushed out through syncData.
 */
package net.mcreator.brokencodejar.procedures;

import javax.annotation.Nullable;

import net.mcreator.brokencodejar.network.BrokenCodejarModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Runs on each server-side player tick. At the end of a shared cooldown there is a 40% chance to play one of
 * three horn sounds 30 blocks above the player.
 */
@Mod.EventBusSubscriber
public class HornPlayProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The client-side check means only server ticks advance the cooldown.
		if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_()) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z) {
		execute(null, world, x, y, z);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
		double rand = 0;
		if (BrokenCodejarModVariables.MapVariables.get(world).HornSFXCooldown > 0) {
			BrokenCodejarModVariables.MapVariables.get(world).HornSFXCooldown = (BrokenCodejarModVariables.MapVariables.get(world).HornSFXCooldown - 1);
			BrokenCodejarModVariables.MapVariables.get(world).syncData(world);
		} else {
			if (Math.random() < 0.4) {
				// The integer range is inclusive at both ends, so each of the three horns has an
				// equal chance.
				rand = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
				if (rand == 1) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// On the server, playSound with a null player sends the sound to the
							// players near the point 30 blocks above the given position.
							_level.m_5594_(null, BlockPos.m_274561_(x, (y + 30), z),
									ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("broken_codejar:horn1")), SoundSource.NEUTRAL, 1,
									1);
						} else {
							// The client branch plays the sound only locally and runs only when
							// execute is given a client level, which the tick handler never
							// passes.
							_level.m_7785_(x, (y + 30), z,
									ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("broken_codejar:horn1")), SoundSource.NEUTRAL, 1, 1,
									false);
						}
					}
				} else if (rand == 2) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, (y + 30), z),
									ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("broken_codejar:horn2")), SoundSource.NEUTRAL, 1,
									1);
						} else {
							_level.m_7785_(x, (y + 30), z,
									ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("broken_codejar:horn2")), SoundSource.NEUTRAL, 1, 1,
									false);
						}
					}
				} else if (rand == 3) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, (y + 30), z),
									ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("broken_codejar:horn3")), SoundSource.NEUTRAL, 1,
									1);
						} else {
							_level.m_7785_(x, (y + 30), z,
									ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("broken_codejar:horn3")), SoundSource.NEUTRAL, 1, 1,
									false);
						}
					}
				}
			}
			// Runs after every roll, win or lose, so the next roll is never sooner than 3500
			// cooldown steps away.
			BrokenCodejarModVariables.MapVariables.get(world).HornSFXCooldown = Mth.m_216271_(RandomSource.m_216327_(), 3500, 7500);
			BrokenCodejarModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
