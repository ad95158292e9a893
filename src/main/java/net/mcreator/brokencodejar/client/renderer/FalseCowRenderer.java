/*
 * Renders the false cow entity with a cow model baked from its standard layer and a shadow size of
 * 0.5. Each call to m_5478_ parses the same texture path again, so every instance looks alike.
 */
package net.mcreator.brokencodejar.client.renderer;

import net.mcreator.brokencodejar.entity.FalseCowEntity;
import net.minecraft.client.model.CowModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class FalseCowRenderer extends MobRenderer<FalseCowEntity, CowModel<FalseCowEntity>> {

    public FalseCowRenderer(EntityRendererProvider.Context context) {
        super(context, new CowModel(context.m_174023_(ModelLayers.f_171284_)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(FalseCowEntity entity) {
        return ResourceLocation.parse("broken_codejar:textures/entities/cow.png");
    }
}
