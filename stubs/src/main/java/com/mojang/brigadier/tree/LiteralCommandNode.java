// Stand-in for the host (Minecraft 1.20.1, Forge, Brigadier): not the real game, only what the mod calls.
package com.mojang.brigadier.tree;

import java.util.function.Predicate;

import com.mojang.brigadier.Command;

public class LiteralCommandNode<S> extends CommandNode<S> {
	private final String literal;

	public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement) {
		super(command, requirement);
		this.literal = literal;
	}

	public String getLiteral() {
		return literal;
	}

	@Override
	public String getName() {
		return literal;
	}

	@Override
	protected CommandNode<S> copyWithChildren(CommandNode<S> from) {
		LiteralCommandNode<S> copy = new LiteralCommandNode<>(literal, getCommand(), this::canUse);
		copy.adoptChildren(this);
		copy.adoptChildren(from);
		return copy;
	}
}
