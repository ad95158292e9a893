// Stand-in for the host (Minecraft client): not the real game, only what the mod calls.
package net.minecraft.client.renderer;

public class FogRenderer {
	public enum FogMode {
		FOG_SKY,
		FOG_TERRAIN
	}
}
