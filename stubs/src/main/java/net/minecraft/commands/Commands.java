// Stand-in for the host (Minecraft 1.20.1, Forge, Brigadier): not the real game, only what the mod calls.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands() {
		dispatcher.register(m_82127_("playsound").requires(s -> s.m_6761_(2)).then(m_82129_("sound", ResourceLocationArgument.id()).then(m_82129_("source", new ResourceLocationArgument.Word()).then(m_82129_("targets", EntityArgument.m_91470_()).executes(ctx -> {
			ResourceLocation sound = ctx.getArgument("sound", ResourceLocation.class);
			SoundSource source = source(ctx.getArgument("source", String.class));
			int played = 0;
			for (ServerPlayer player : EntityArgument.m_91477_(ctx, "targets")) {
				player.f_8906_.m_9829_(new ClientboundSoundPacket(net.minecraft.core.Holder.m_205709_(SoundEvent.m_262824_(sound)), source, player.m_20185_(), player.m_20186_(), player.m_20189_(), 1.0F, 1.0F, 0L));
				played++;
			}
			final int count = played;
			ctx.getSource().m_288197_(() -> Component.m_237113_("Played sound " + sound + " to " + count + " players"), true);
			return count;
		})))));
		dispatcher.register(m_82127_("stopsound").requires(s -> s.m_6761_(2)).then(m_82129_("targets", EntityArgument.m_91470_()).then(m_82129_("source", new ResourceLocationArgument.Word()).then(m_82129_("sound", ResourceLocationArgument.id()).executes(ctx -> {
			ResourceLocation sound = ctx.getArgument("sound", ResourceLocation.class);
			SoundSource source = source(ctx.getArgument("source", String.class));
			int stopped = 0;
			for (ServerPlayer player : EntityArgument.m_91477_(ctx, "targets")) {
				player.f_8906_.m_9829_(new ClientboundStopSoundPacket(sound, source));
				stopped++;
			}
			ctx.getSource().m_288197_(() -> Component.m_237113_("Stopped sound " + sound), true);
			return stopped;
		})))));
		dispatcher.register(m_82127_("data").requires(s -> s.m_6761_(2)).then(m_82127_("get").then(m_82127_("entity").then(m_82129_("target", EntityArgument.m_91449_()).then(m_82129_("path", new ResourceLocationArgument.Word()).executes(ctx -> {
			Entity target = EntityArgument.m_91452_(ctx, "target");
			String path = ctx.getArgument("path", String.class);
			if (!path.equals("FallDistance"))
				throw new CommandSyntaxException("Found no elements matching " + path);
			ctx.getSource().m_288197_(() -> Component.m_237113_(target.m_5446_().getString() + " has the following entity data: " + target.f_19789_ + "f"), false);
			return (int) target.f_19789_;
		}))))));
	}

	private static SoundSource source(String name) throws CommandSyntaxException {
		for (SoundSource s : SoundSource.values())
			if (s.m_12676_().equals(name))
				return s;
		throw new CommandSyntaxException("Invalid sound source " + name);
	}

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public CommandDispatcher<CommandSourceStack> m_82094_() {
		return dispatcher;
	}

	public int m_230957_(CommandSourceStack source, String command) {
		String input = command.startsWith("/") ? command.substring(1) : command;
		try {
			return dispatcher.execute(input, source);
		} catch (CommandSyntaxException e) {
			source.m_81352_(Component.m_237113_(e.getMessage()));
			return 0;
		} catch (RuntimeException e) {
			source.m_81352_(Component.m_237113_("An unexpected error occurred trying to execute that command: " + e));
			return 0;
		}
	}
}
