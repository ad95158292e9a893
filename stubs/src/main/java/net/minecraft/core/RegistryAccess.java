// Stand-in for the host (Minecraft 1.20.1, Forge, Brigadier): not the real game, only what the mod calls.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
	private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

	public <E> void add(ResourceKey<? extends Registry<E>> key, Function<ResourceKey<E>, E> factory) {
		Map<ResourceKey<E>, Holder.Reference<E>> entries = new HashMap<>();
		registries.put(key, (Registry<E>) k -> entries.computeIfAbsent(k, kk -> new Holder.Reference<>(kk, factory.apply(kk))));
	}

	@SuppressWarnings("unchecked")
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		Registry<E> registry = (Registry<E>) registries.get(key);
		if (registry == null)
			throw new IllegalStateException("Missing registry: " + key);
		return registry;
	}
}
