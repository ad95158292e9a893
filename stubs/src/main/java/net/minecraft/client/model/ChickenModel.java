// Stand-in for the host (Minecraft client): not the real game, only what the mod calls.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class ChickenModel<T extends Entity> extends EntityModel<T> {
	private final ModelPart root;

	public ChickenModel(ModelPart root) {
		this.root = root;
	}
}
