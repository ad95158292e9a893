// Stand-in for the host (Minecraft 1.20.1, Forge, Brigadier): not the real game, only what the mod calls.
package net.minecraft.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> loaded = new HashMap<>();

	@Nullable
	public Advancement m_136041_(ResourceLocation id) {
		if (loaded.containsKey(id))
			return loaded.get(id);
		String path = "data/" + id.m_135827_() + "/advancements/" + id.m_135815_() + ".json";
		Advancement advancement = null;
		try (InputStream in = ServerAdvancementManager.class.getClassLoader().getResourceAsStream(path)) {
			if (in != null) {
				JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
				String title = id.toString();
				if (json.has("display") && json.getAsJsonObject("display").has("title")) {
					var t = json.getAsJsonObject("display").get("title");
					title = t.isJsonPrimitive() ? t.getAsString() : t.getAsJsonObject().has("text") ? t.getAsJsonObject().get("text").getAsString() : title;
				}
				advancement = new Advancement(id, title, new ArrayList<>(json.getAsJsonObject("criteria").keySet()));
			}
		} catch (Exception e) {
			throw new IllegalStateException("Bad advancement " + path, e);
		}
		loaded.put(id, advancement);
		return advancement;
	}
}
