// Stand-in for the host (Minecraft 1.20.1, Forge, Brigadier): not the real game, only what the mod calls.
package net.minecraft.commands.arguments.selector;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class EntitySelector {
	private final String text;
	private final boolean playersOnly;

	public EntitySelector(String text, boolean playersOnly) {
		this.text = text;
		this.playersOnly = playersOnly;
	}

	public boolean single() {
		return !text.equals("@a") && !text.equals("@e");
	}

	public List<? extends Entity> find(CommandSourceStack source) throws CommandSyntaxException {
		List<ServerPlayer> players = source.m_81377_().m_6846_().m_11314_();
		List<Entity> found = new ArrayList<>();
		switch (text) {
			case "@a" -> found.addAll(players);
			case "@e" -> found.addAll(playersOnly ? players : source.m_81372_().entities());
			case "@s" -> {
				if (source.m_81373_() != null && (!playersOnly || source.m_81373_() instanceof ServerPlayer))
					found.add(source.m_81373_());
			}
			case "@p" -> players.stream().min(Comparator.comparingDouble(p -> p.m_20238_(source.m_81371_()))).ifPresent(found::add);
			default -> players.stream().filter(p -> p.m_7755_().getString().equals(text)).forEach(found::add);
		}
		return found;
	}
}
