// Stand-in for the host (Minecraft client): not the real game, only what the mod calls.
package net.minecraft.client.model.geom;

public class ModelPart {
}
