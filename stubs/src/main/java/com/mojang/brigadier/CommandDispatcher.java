// Stand-in for the host (Minecraft 1.20.1, Forge, Brigadier): not the real game, only what the mod calls.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

public class CommandDispatcher<S> {
	private final RootCommandNode<S> root = new RootCommandNode<>();

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public RootCommandNode<S> getRoot() {
		return root;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> arguments = new HashMap<>();
		CommandNode<S> node = root;
		reader.skipWhitespace();
		while (reader.canRead()) {
			int start = reader.getCursor();
			String word = new StringReader(reader.getRemaining()).readUnquotedString();
			CommandNode<S> next = null;
			CommandSyntaxException failure = null;
			for (CommandNode<S> child : node.getChildren()) {
				if (child instanceof LiteralCommandNode<S> literal && literal.getLiteral().equals(word) && child.canUse(source)) {
					reader.readUnquotedString();
					next = child;
					break;
				}
			}
			if (next == null) {
				for (CommandNode<S> child : node.getChildren()) {
					if (child instanceof ArgumentCommandNode<S, ?> argument && child.canUse(source)) {
						try {
							arguments.put(argument.getName(), argument.getType().parse(reader));
							next = child;
							break;
						} catch (CommandSyntaxException e) {
							failure = e;
						}
					}
				}
			}
			if (next == null) {
				if (failure != null)
					throw failure;
				throw new CommandSyntaxException(node == root ? "Unknown or incomplete command, see below for error at position " + start + ": " + input : "Incorrect argument for command at position " + start + ": " + input);
			}
			node = next;
			reader.skipWhitespace();
		}
		if (node == root || node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command, see below for error: " + input);
		return node.getCommand().run(new CommandContext<>(source, input, arguments));
	}
}
