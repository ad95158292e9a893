package net.mcreator.brokencodejar.procedures;

import javax.annotation.Nullable;

import net.mcreator.brokencodejar.network.BrokenCodejarModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Runs on every END-phase overworld tick, since all dimensions share NightCooldown. Each call
 * either takes one off NightCooldown or, once it is at zero, makes a single 30% roll and rearms
 * the cooldown.
 */
@Mod.EventBusSubscriber
public class SetNightProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		if (event.phase == TickEvent.Phase.END && event.level.m_46472_() == Level.f_46428_) {
			execute(event, event.level);
		}
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// The cooldown is synced on every decrement, not only when it reaches zero.
		if (BrokenCodejarModVariables.MapVariables.get(world).NightCooldown > 0) {
			BrokenCodejarModVariables.MapVariables.get(world).NightCooldown = BrokenCodejarModVariables.MapVariables.get(world).NightCooldown - 1;
			BrokenCodejarModVariables.MapVariables.get(world).syncData(world);
		} else {
			if (world instanceof Level _level) {
				if (_level.m_46461_() && Math.random() < 0.3 && world instanceof ServerLevel _serverLevel)
					_serverLevel.m_8615_(15000);
			}
			// Rearmed to 6000 whether the roll passed or failed and whether or not the level was a
			// ServerLevel. Starting from 6000, the next roll therefore comes on the 6001st call.
			BrokenCodejarModVariables.MapVariables.get(world).NightCooldown = 6000;
			BrokenCodejarModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
