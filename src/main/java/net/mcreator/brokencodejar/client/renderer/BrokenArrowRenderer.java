package net.mcreator.brokencodejar.client.renderer;

import net.mcreator.brokencodejar.entity.BrokenArrowEntity;
import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class BrokenArrowRenderer extends ArrowRenderer<BrokenArrowEntity> {
	/**
	 * The path is used exactly as written, with this namespace and no file extension; the asset
	 * must match it.
	 */
	public static final ResourceLocation TEXTURE = new ResourceLocation("brokencodejar", "textures/entities/arrow");

	public BrokenArrowRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(BrokenArrowEntity entity) {
		return TEXTURE;
	}
}
