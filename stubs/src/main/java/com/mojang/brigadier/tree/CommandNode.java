// Stand-in for the host (Minecraft 1.20.1, Forge, Brigadier): not the real game, only what the mod calls.
package com.mojang.brigadier.tree;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;

public abstract class CommandNode<S> {
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
	private final Command<S> command;
	private final Predicate<S> requirement;

	protected CommandNode(Command<S> command, Predicate<S> requirement) {
		this.command = command;
		this.requirement = requirement;
	}

	public Command<S> getCommand() {
		return command;
	}

	public boolean canUse(S source) {
		return requirement.test(source);
	}

	public Collection<CommandNode<S>> getChildren() {
		return children.values();
	}

	public abstract String getName();

	public void addChild(CommandNode<S> node) {
		CommandNode<S> existing = children.get(node.getName());
		if (existing == null) {
			children.put(node.getName(), node);
			return;
		}
		for (CommandNode<S> child : node.getChildren())
			existing.addChild(child);
		if (node.getCommand() != null)
			children.put(node.getName(), node.copyWithChildren(existing));
	}

	protected abstract CommandNode<S> copyWithChildren(CommandNode<S> from);

	protected void adoptChildren(CommandNode<S> from) {
		for (CommandNode<S> child : from.getChildren())
			children.putIfAbsent(child.getName(), child);
	}
}
