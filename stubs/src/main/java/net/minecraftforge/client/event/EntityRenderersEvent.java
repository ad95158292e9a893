// Stand-in for the host (Forge client events): not the real game, only what the mod calls.
package net.minecraftforge.client.event;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.Event;

public abstract class EntityRenderersEvent extends Event {
	public static class RegisterRenderers extends EntityRenderersEvent {
		private final Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
		private final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();

		public RegisterRenderers() {
		}

		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
			providers.put(type, provider);
		}

		public void buildAll() {
			EntityRendererProvider.Context context = new EntityRendererProvider.Context();
			for (Map.Entry<EntityType<?>, EntityRendererProvider<?>> entry : providers.entrySet()) {
				if (!renderers.containsKey(entry.getKey()))
					renderers.put(entry.getKey(), entry.getValue().m_174009_(context));
			}
		}

		public Map<EntityType<?>, EntityRenderer<?>> renderers() {
			return Collections.unmodifiableMap(renderers);
		}
	}
}
