/*
 * Renders the jumpscare entity as a humanoid with a shadow size of 0 and adds an armor layer built
 * from two extra humanoid models baked from separate layers. Every entity gets the same texture
 * file. m_5936_ is overridden to return true for all entities, whatever their state. The
 * overlooker renderer follows the same pattern with its own texture.
 */
package net.mcreator.brokencodejar.client.renderer;

import net.mcreator.brokencodejar.entity.JumpscareEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class JumpscareRenderer extends HumanoidMobRenderer<JumpscareEntity, HumanoidModel<JumpscareEntity>> {

	public JumpscareRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0f);
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
	}

	@Override
	public ResourceLocation m_5478_(JumpscareEntity entity) {
		return ResourceLocation.parse("broken_codejar:textures/entities/2025_04_16_scary-23197867.png");
	}

	@Override
	protected boolean m_5936_(JumpscareEntity entity) {
		return true;
	}
}
