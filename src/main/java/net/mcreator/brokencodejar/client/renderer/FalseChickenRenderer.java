/*
 * Renders the false chicken entity with a chicken model baked from its standard layer and a shadow
 * size of 0.5. Each call to m_5478_ parses the same texture path again, so every instance uses the
 * same texture.
 */
package net.mcreator.brokencodejar.client.renderer;

import net.mcreator.brokencodejar.entity.FalseChickenEntity;
import net.minecraft.client.model.ChickenModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class FalseChickenRenderer extends MobRenderer<FalseChickenEntity, ChickenModel<FalseChickenEntity>> {

	public FalseChickenRenderer(EntityRendererProvider.Context context) {
		super(context, new ChickenModel(context.m_174023_(ModelLayers.f_171277_)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(FalseChickenEntity entity) {
		return ResourceLocation.parse("broken_codejar:textures/entities/chicken.png");
	}
}
