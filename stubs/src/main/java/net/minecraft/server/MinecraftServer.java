// Stand-in for the host (Minecraft 1.20.1, Forge, Brigadier): not the real game, only what the mod calls.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.WorldData;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer implements CommandSource {
	public static final List<String> LOG = Collections.synchronizedList(new ArrayList<>());
	private static MinecraftServer current;
	private final ServerLevel overworld = new ServerLevel(this);
	private final PlayerList playerList = new PlayerList();
	private final Commands commands = new Commands();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final WorldData worldData = new WorldData();
	private final List<Runnable> tasks = new ArrayList<>();

	public MinecraftServer() {
		current = this;
	}

	public static void out(String line) {
		LOG.add(line);
		System.out.println(line);
	}

	public static void quiet(String line) {
		LOG.add(line);
	}

	public static MinecraftServer current() {
		return current;
	}

	public ServerLevel m_129783_() {
		return overworld;
	}

	@Nullable
	public ServerLevel m_129880_(ResourceKey<Level> key) {
		return Level.f_46428_.equals(key) ? overworld : null;
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	public Commands m_129892_() {
		return commands;
	}

	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	public WorldData m_129910_() {
		return worldData;
	}

	/** Runs the task on the server thread, after the current or next tick. */
	public void execute(Runnable task) {
		synchronized (tasks) {
			tasks.add(task);
		}
	}

	public ServerPlayer addPlayer(String name, int permissionLevel, double x, double y, double z) {
		ServerPlayer player = new ServerPlayer(this, overworld, name, permissionLevel);
		player.m_6034_(x, y, z);
		playerList.m_11314_().add(player);
		overworld.m_7967_(player);
		return player;
	}

	public CommandSourceStack m_129893_() {
		return new CommandSourceStack(this, Vec3.f_82478_, Vec2.f_82462_, overworld, 4, "Server", Component.m_237113_("Server"), this, null);
	}

	public CommandSourceStack sourceOf(ServerPlayer player) {
		return new CommandSourceStack(player, player.m_20182_(), player.m_20155_(), (ServerLevel) player.m_9236_(), player.getPermissionLevel(), player.m_7755_().getString(), player.m_5446_(), this, player);
	}

	public int runCommand(ServerPlayer player, String command) {
		out("[command] " + player.m_7755_().getString() + ": " + command);
		return commands.m_230957_(sourceOf(player), command);
	}

	public void chat(ServerPlayer player, String message) {
		ServerChatEvent event = new ServerChatEvent(player, Component.m_237113_(message));
		if (!MinecraftForge.EVENT_BUS.post(event))
			playerList.m_240416_(Component.m_237113_("<" + player.m_7755_().getString() + "> " + message), false);
	}

	public void tickServer() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		overworld.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		List<Runnable> due;
		synchronized (tasks) {
			due = new ArrayList<>(tasks);
			tasks.clear();
		}
		due.forEach(Runnable::run);
	}

	@Override
	public void m_213846_(Component message) {
		out("[server] " + message.getString());
	}

	@Override
	public boolean m_6999_() {
		return true;
	}

	@Override
	public boolean m_7028_() {
		return true;
	}

	@Override
	public boolean m_6102_() {
		return true;
	}
}
