package net.mcreator.brokencodejar;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.mcreator.brokencodejar.network.BrokenCodejarModVariables;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/**
 * The host as a player's game starts it: the stand-in loader loads the mod, builds the world and
 * Dev. Each test class runs in its own JVM, so every class gets a fresh world.
 */
final class Game {
	static final MinecraftServer server = Main.boot();
	static final ServerPlayer dev = Main.dev();

	private Game() {
	}

	static ServerLevel level() {
		return server.m_129783_();
	}

	static BrokenCodejarModVariables.MapVariables vars() {
		return BrokenCodejarModVariables.MapVariables.get(level());
	}

	/** Holds off the timed world events so that they don't disturb a test that ticks. */
	static void calm() {
		BrokenCodejarModVariables.MapVariables v = vars();
		v.AnimalTickCooldown = v.FollowerCooldown = v.HornSFXCooldown = v.NightCooldown = v.TimeOutCooldown = 1.0E9;
	}

	static void tick(int ticks) {
		Main.tick(ticks);
	}

	/** Ticks until the condition holds, at most the given number of ticks. */
	static boolean tickUntil(int maxTicks, BooleanSupplier condition) {
		for (int i = 0; i < maxTicks && !condition.getAsBoolean(); i++)
			tick(1);
		return condition.getAsBoolean();
	}

	/** Runs the action and returns the lines the host printed meanwhile. */
	static List<String> printed(Runnable action) {
		int from = MinecraftServer.LOG.size();
		action.run();
		synchronized (MinecraftServer.LOG) {
			return new ArrayList<>(MinecraftServer.LOG.subList(from, MinecraftServer.LOG.size()));
		}
	}

	/** Dev types the line at the console: a command when it starts with '/', else chat. */
	static List<String> type(String line) {
		return printed(() -> Main.input(line));
	}
}
