/*
 * Binds a renderer factory to each of the mod's thirteen entity types when the client registers
 * entity renderers. The mod's own renderer classes serve the eleven monsters, and the vanilla
 * ThrownItemRenderer serves both projectiles.
 */
package net.mcreator.brokencodejar.init;

import net.mcreator.brokencodejar.client.renderer.FalseChickenRenderer;
import net.mcreator.brokencodejar.client.renderer.FalseCowRenderer;
import net.mcreator.brokencodejar.client.renderer.FalsePigRenderer;
import net.mcreator.brokencodejar.client.renderer.FollowerRenderer;
import net.mcreator.brokencodejar.client.renderer.HangRenderer;
import net.mcreator.brokencodejar.client.renderer.JumpscareRenderer;
import net.mcreator.brokencodejar.client.renderer.MinerRenderer;
import net.mcreator.brokencodejar.client.renderer.NullaRenderer;
import net.mcreator.brokencodejar.client.renderer.NullspawnRenderer;
import net.mcreator.brokencodejar.client.renderer.OverlookerRenderer;
import net.mcreator.brokencodejar.client.renderer.ShadowGlimpseRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * value = Dist.CLIENT keeps this class from being loaded on a dedicated server, where the renderer
 * classes do not exist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BrokenCodejarModEntityRenderers {
	/**
	 * Fires after registry loading, so each RegistryObject.get() already resolves; any type
	 * skipped here is left with no renderer on the client.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(BrokenCodejarModEntities.NULLSPAWN.get(), NullspawnRenderer::new);
		event.registerEntityRenderer(BrokenCodejarModEntities.FOLLOWER.get(), FollowerRenderer::new);
		event.registerEntityRenderer(BrokenCodejarModEntities.HANG.get(), HangRenderer::new);
		event.registerEntityRenderer(BrokenCodejarModEntities.JUMPSCARE.get(), JumpscareRenderer::new);
		event.registerEntityRenderer(BrokenCodejarModEntities.FALSE_COW.get(), FalseCowRenderer::new);
		event.registerEntityRenderer(BrokenCodejarModEntities.FALSE_PIG.get(), FalsePigRenderer::new);
		event.registerEntityRenderer(BrokenCodejarModEntities.FALSE_CHICKEN.get(), FalseChickenRenderer::new);
		event.registerEntityRenderer(BrokenCodejarModEntities.NULLA.get(), NullaRenderer::new);
		// ThrownItemRenderer draws the entity as a flat item sprite and requires the entity to
		// supply that item, which BrokenArrowEntity must do for this line to compile.
		event.registerEntityRenderer(BrokenCodejarModEntities.BROKEN_ARROW.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(BrokenCodejarModEntities.SHADOW_GLIMPSE.get(), ShadowGlimpseRenderer::new);
		event.registerEntityRenderer(BrokenCodejarModEntities.WIND_CHARGE_PROJ.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(BrokenCodejarModEntities.MINER.get(), MinerRenderer::new);
		event.registerEntityRenderer(BrokenCodejarModEntities.OVERLOOKER.get(), OverlookerRenderer::new);
	}
}
