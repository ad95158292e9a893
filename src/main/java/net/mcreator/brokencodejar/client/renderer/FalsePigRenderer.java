/*
 * Renders the false pig entity with a pig model baked from its standard layer and a shadow size of
 * 0.5. Each call to m_5478_ parses the same texture path again, so every instance looks alike.
 */
package net.mcreator.brokencodejar.client.renderer;

import net.mcreator.brokencodejar.entity.FalsePigEntity;
import net.minecraft.client.model.PigModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class FalsePigRenderer extends MobRenderer<FalsePigEntity, PigModel<FalsePigEntity>> {

    public FalsePigRenderer(EntityRendererProvider.Context context) {
        super(context, new PigModel(context.m_174023_(ModelLayers.f_171205_)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(FalsePigEntity entity) {
        return ResourceLocation.parse("broken_codejar:textures/entities/pig.png");
    }
}
