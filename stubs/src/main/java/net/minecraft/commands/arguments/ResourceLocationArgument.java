// Stand-in for the host (Minecraft 1.20.1, Forge, Brigadier): not the real game, only what the mod calls.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.resources.ResourceLocation;

public class ResourceLocationArgument implements ArgumentType<ResourceLocation> {
	public static ResourceLocationArgument id() {
		return new ResourceLocationArgument();
	}

	@Override
	public ResourceLocation parse(StringReader reader) throws CommandSyntaxException {
		String text = reader.readUnquotedString();
		if (text.isEmpty())
			throw new CommandSyntaxException("Expected resource location");
		return new ResourceLocation(text);
	}

	public static class Word implements ArgumentType<String> {
		@Override
		public String parse(StringReader reader) throws CommandSyntaxException {
			String text = reader.readUnquotedString();
			if (text.isEmpty())
				throw new CommandSyntaxException("Expected word");
			return text;
		}
	}
}
