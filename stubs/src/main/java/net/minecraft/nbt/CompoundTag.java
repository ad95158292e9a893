// Stand-in for the host (Minecraft 1.20.1, Forge, Brigadier): not the real game, only what the mod calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	private <T> T get(String key, Class<T> type, T fallback) {
		Object value = tags.get(key);
		return type.isInstance(value) ? type.cast(value) : fallback;
	}

	public void m_128350_(String key, float value) {
		tags.put(key, value);
	}

	public float m_128457_(String key) {
		return get(key, Float.class, 0f);
	}

	public void m_128347_(String key, double value) {
		tags.put(key, value);
	}

	public double m_128459_(String key) {
		return get(key, Double.class, 0d);
	}

	public void m_128405_(String key, int value) {
		tags.put(key, value);
	}

	public int m_128451_(String key) {
		return get(key, Integer.class, 0);
	}

	public void m_128379_(String key, boolean value) {
		tags.put(key, value);
	}

	public boolean m_128471_(String key) {
		return get(key, Boolean.class, false);
	}

	public void m_128359_(String key, String value) {
		tags.put(key, value);
	}

	public String m_128461_(String key) {
		return get(key, String.class, "");
	}

	public void m_128362_(String key, UUID value) {
		tags.put(key, value);
	}

	public UUID m_128342_(String key) {
		return get(key, UUID.class, null);
	}

	public boolean m_128403_(String key) {
		return tags.get(key) instanceof UUID;
	}

	public boolean m_128441_(String key) {
		return tags.containsKey(key);
	}

	public void m_128473_(String key) {
		tags.remove(key);
	}

	public Map<String, Object> values() {
		return tags;
	}

	@Override
	public String toString() {
		return tags.toString();
	}
}
