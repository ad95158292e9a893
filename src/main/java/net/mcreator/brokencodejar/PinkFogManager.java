package net.mcreator.brokencodejar;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Timing uses wall-clock milliseconds, not game ticks.
 */
@OnlyIn(Dist.CLIENT) // Pink Fog Manager - Handles the pink fog state
public class PinkFogManager {
	private static long pinkFogStartTime = 0;
	private static long pinkFogDuration = 0;
	private static final long FADE_DURATION = 2000; // 2 seconds fade in/out

	public static boolean isPinkFogActive() {
		// Both values start at 0, so the fog is inactive until activated.
		return System.currentTimeMillis() < pinkFogStartTime + pinkFogDuration;
	}

	public static void activatePinkFog(int durationSeconds) {
		pinkFogStartTime = System.currentTimeMillis();
		// A new activation restarts the timer and replaces any running fog.
		pinkFogDuration = durationSeconds * 1000L;
	}

	// Get pink fog intensity (0.0 to 1.0) with fade in/out
	public static float getFogIntensity() {
		if (!isPinkFogActive()) {
			return 0.0f;
		}

		long currentTime = System.currentTimeMillis();
		long elapsed = currentTime - pinkFogStartTime;
		long remaining = pinkFogStartTime + pinkFogDuration - currentTime;

		float intensity = 1.0f;

		// Fade in during first 2 seconds
		if (elapsed < FADE_DURATION) {
			intensity = (float) elapsed / FADE_DURATION;
		}
		// Fade out during last 2 seconds
		else if (remaining < FADE_DURATION) {
			intensity = (float) remaining / FADE_DURATION;
		}

		return Math.max(0.0f, Math.min(1.0f, intensity));
	}

	// Get fog color with blood red overlay (not pink)
	public static float[] getFogColor() {
		float intensity = getFogIntensity();
		// Blend between sky blue and darker blood red
		float baseRed = 0.7f;
		float baseGreen = 0.8f;
		float baseBlue = 1.0f;
		float bloodRed = 0.6f;
		float bloodGreen = 0.0f;
		float bloodBlue = 0.0f;

		// At intensity 1 the colour is (0.6, 0, 0); at 0.5 it is (0.65, 0.4, 0.5).
		float red = baseRed + (bloodRed - baseRed) * intensity;
		float green = baseGreen + (bloodGreen - baseGreen) * intensity;
		float blue = baseBlue + (bloodBlue - baseBlue) * intensity;

		return new float[]{red, green, blue};
	}

	// Get fog distance modifier
	public static float[] getFogDistance(float baseFogStart, float baseFogEnd) {
		float intensity = getFogIntensity();
		float targetFogStart = 3.0f;
		float targetFogEnd = 25.0f;

		// At full intensity the fog spans 3 to 25 blocks.
		float fogStart = baseFogStart + (targetFogStart - baseFogStart) * intensity;
		float fogEnd = baseFogEnd + (targetFogEnd - baseFogEnd) * intensity;

		return new float[]{fogStart, fogEnd};
	}
}
