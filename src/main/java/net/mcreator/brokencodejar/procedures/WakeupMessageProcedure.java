/*
 * Shows a random waking thought on the action bar when a player gets out of bed during daytime.
 * The wake-up event hands the entity and its level to execute, which checks the level's day state,
 * draws a number from 1 to 10 and sends the matching one of ten fixed lines to the player, but
 * only on the server side.
 */
package net.mcreator.brokencodejar.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WakeupMessageProcedure {
	/**
	 * Registered through the class-level EventBusSubscriber for each PlayerWakeUpEvent; the
	 * isClientSide check inside each branch keeps the message to server-side calls.
	 */
	@SubscribeEvent
	public static void onEntityEndSleep(PlayerWakeUpEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rand = 0;
		// Waking while the level still counts as night sends nothing, and a world that is not a
		// Level also sends nothing.
		if (world instanceof Level _lvl0 && _lvl0.m_46461_()) {
			// The range is inclusive, so every value from 1 to 10 is possible and each of the ten
			// branches below has a one-in-ten chance; e.g. a draw of 6 selects the line about
			// something watching.
			rand = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
			if (rand == 1) {
				// The true flag sends the text to the action bar instead of chat; each branch
				// repeats the same Player and server-side check.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("I survived another day... but for how long?"), true);
			} else if (rand == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Morning again... is anything really different?"), true);
			} else if (rand == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Still here. Still breathing. Barely."), true);
			} else if (rand == 4) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Another day to run... or to hide."), true);
			} else if (rand == 5) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("This nightmare never ends, does it?"), true);
			} else if (rand == 6) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("I can’t shake the feeling that something’s watching."), true);
			} else if (rand == 7) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("One more sunrise... if it even means hope."), true);
			} else if (rand == 8) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("The silence is the loudest thing in this place."), true);
			} else if (rand == 9) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("I need to keep moving. Can’t stay here."), true);
			} else if (rand == 10) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Every day feels like a fight to stay awake… and alive."), true);
			}
		}
	}
}
