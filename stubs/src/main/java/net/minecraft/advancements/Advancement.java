// Stand-in for the host (Minecraft 1.20.1, Forge, Brigadier): not the real game, only what the mod calls.
package net.minecraft.advancements;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class Advancement {
	private final ResourceLocation id;
	private final String title;
	private final List<String> criteria;

	public Advancement(ResourceLocation id, String title, List<String> criteria) {
		this.id = id;
		this.title = title;
		this.criteria = List.copyOf(criteria);
	}

	public String title() {
		return title;
	}

	public List<String> criteria() {
		return criteria;
	}
}
