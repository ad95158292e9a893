package net.mcreator.brokencodejar;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.renderer.FogRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModEventHandler {

    // 存储原始雾参数
    private static float originalFogStart = 0.0F;
    private static float originalFogEnd = 0.0F;
    private static boolean originalValuesCaptured = false;

    @SubscribeEvent
    public static void onRenderFog(ViewportEvent.RenderFog event) {
        float intensity = PinkFogManager.getFogIntensity();

        if (intensity <= 0.0F) {
            // 重置捕获标记，下次重新捕获原始值
            originalValuesCaptured = false;
            return;
        }

        // 首次捕获原始值
        if (!originalValuesCaptured && event.getMode() == FogRenderer.FogMode.FOG_TERRAIN) {
            // Captured once per fog episode, from the terrain pass (the sky pass has other
            // distances), so later frames never feed distances this handler already wrote back
            // into getFogDistance. Resetting at zero intensity makes the next episode reread
            // unmodified values.
            originalFogStart = RenderSystem.getShaderFogStart();
            originalFogEnd = RenderSystem.getShaderFogEnd();
            originalValuesCaptured = true;
        }

        // 设置粉红色
        float[] fogColor = PinkFogManager.getFogColor();
        RenderSystem.setShaderFogColor(fogColor[0], fogColor[1], fogColor[2]);

        // 设置雾距离
        if (event.getMode() == FogRenderer.FogMode.FOG_TERRAIN) {
            // Only terrain fog gets new distances; the color set above applies in every mode.
            float[] fogDistances = PinkFogManager.getFogDistance(originalFogStart, originalFogEnd);
            RenderSystem.setShaderFogStart(fogDistances[0]);
            RenderSystem.setShaderFogEnd(fogDistances[1]);
        }
    }

    @SubscribeEvent
    public static void onComputeFogColor(ViewportEvent.ComputeFogColor event) {
        float intensity = PinkFogManager.getFogIntensity();
        // Uses the same zero-intensity cutoff as onRenderFog, so color and distances switch on and
        // off together.
        if (intensity <= 0.0F) return;

        float[] fogColor = PinkFogManager.getFogColor();
        event.setRed(fogColor[0]);
        event.setGreen(fogColor[1]);
        event.setBlue(fogColor[2]);
    }
}
