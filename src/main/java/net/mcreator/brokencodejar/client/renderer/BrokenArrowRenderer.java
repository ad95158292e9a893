/*
 * Draws the mod's arrow entity with the base arrow renderer and changes only the texture, one
 * fixed file under the broken_codejar namespace. The location is built once as a static field and
 * returned for every entity.
 */
package net.mcreator.brokencodejar.client.renderer;

import net.mcreator.brokencodejar.entity.BrokenArrowEntity;
import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class BrokenArrowRenderer extends ArrowRenderer<BrokenArrowEntity> {
	public static final ResourceLocation TEXTURE = new ResourceLocation("broken_codejar", "textures/entities/arrow.png");

	public BrokenArrowRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(BrokenArrowEntity entity) {
		return TEXTURE;
	}
}
