// Stand-in for the host (Minecraft 1.20.1, Forge, Brigadier): not the real game, only what the mod calls.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class FloatArgumentType implements ArgumentType<Float> {
	private final float minimum;
	private final float maximum;

	private FloatArgumentType(float minimum, float maximum) {
		this.minimum = minimum;
		this.maximum = maximum;
	}

	public static FloatArgumentType floatArg(float min, float max) {
		return new FloatArgumentType(min, max);
	}

	public static float getFloat(CommandContext<?> context, String name) {
		return context.getArgument(name, Float.class);
	}

	@Override
	public Float parse(StringReader reader) throws CommandSyntaxException {
		String text = reader.readUnquotedString();
		float value;
		try {
			value = Float.parseFloat(text);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Expected float but found '" + text + "'");
		}
		if (value < minimum)
			throw new CommandSyntaxException("Float must not be less than " + minimum + ", found " + value);
		if (value > maximum)
			throw new CommandSyntaxException("Float must not be more than " + maximum + ", found " + value);
		return value;
	}
}
