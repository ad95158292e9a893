// Stand-in for the host (Minecraft client): not the real game, only what the mod calls.
package com.mojang.blaze3d.systems;

public class RenderSystem {
	private static float shaderFogStart = 0.0F;
	private static float shaderFogEnd = 192.0F;
	private static final float[] shaderFogColor = new float[] {0.7F, 0.8F, 1.0F, 1.0F};

	private RenderSystem() {
	}

	public static float getShaderFogStart() {
		return shaderFogStart;
	}

	public static float getShaderFogEnd() {
		return shaderFogEnd;
	}

	public static void setShaderFogStart(float start) {
		shaderFogStart = start;
	}

	public static void setShaderFogEnd(float end) {
		shaderFogEnd = end;
	}

	public static void setShaderFogColor(float r, float g, float b) {
		setShaderFogColor(r, g, b, 1.0F);
	}

	public static void setShaderFogColor(float r, float g, float b, float a) {
		shaderFogColor[0] = r;
		shaderFogColor[1] = g;
		shaderFogColor[2] = b;
		shaderFogColor[3] = a;
	}

	public static float[] getShaderFogColor() {
		return shaderFogColor;
	}
}
