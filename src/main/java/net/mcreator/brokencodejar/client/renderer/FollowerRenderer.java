/*
 * Draws the follower entity as a humanoid with a shadow size of 0 and adds an armor layer. That
 * layer is built from two more humanoid models baked from separate layers and is added in the
 * constructor right after the base setup. The base texture is one fixed file, transparent.png,
 * returned for every entity.
 */
package net.mcreator.brokencodejar.client.renderer;

import net.mcreator.brokencodejar.entity.FollowerEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class FollowerRenderer extends HumanoidMobRenderer<FollowerEntity, HumanoidModel<FollowerEntity>> {
	public FollowerRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0);
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
	}

	@Override
	public ResourceLocation m_5478_(FollowerEntity entity) {
		return ResourceLocation.parse("broken_codejar:textures/entities/transparent.png");
	}
}
