/*
 * On the client only, attaches a sprite-set provider to the missing_texture particle type when
 * Forge fires RegisterParticleProvidersEvent on the mod bus.
 */
package net.mcreator.brokencodejar.init;

import net.mcreator.brokencodejar.client.particle.MissingTextureParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BrokenCodejarModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// MISSING_TEXTURE.get() works here because particle types are registered before this
		// event; registerSpriteSet passes the loaded sprites to MissingTextureParticle::provider.
		event.registerSpriteSet(BrokenCodejarModParticleTypes.MISSING_TEXTURE.get(), MissingTextureParticle::provider);
	}
}
