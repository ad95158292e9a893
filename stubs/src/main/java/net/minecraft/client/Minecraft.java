// Stand-in for the host (Minecraft 1.20.1, Forge, Brigadier): not the real game, only what the mod calls.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private static final float[] SKY = {0.7F, 0.8F, 1.0F};
	private final List<Runnable> tasks = new ArrayList<>();
	public Screen f_91080_;
	private String lastFog = "";

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public void m_18689_(Runnable task) {
		synchronized (tasks) {
			tasks.add(task);
		}
	}

	public void frame() {
		List<Runnable> due;
		synchronized (tasks) {
			due = new ArrayList<>(tasks);
			tasks.clear();
		}
		due.forEach(Runnable::run);
		ViewportEvent.ComputeFogColor color = new ViewportEvent.ComputeFogColor(SKY[0], SKY[1], SKY[2]);
		MinecraftForge.EVENT_BUS.post(color);
		RenderSystem.setShaderFogColor(color.getRed(), color.getGreen(), color.getBlue());
		RenderSystem.setShaderFogStart(0.0F);
		RenderSystem.setShaderFogEnd(192.0F);
		MinecraftForge.EVENT_BUS.post(new ViewportEvent.RenderFog(FogRenderer.FogMode.FOG_TERRAIN));
		float[] fog = RenderSystem.getShaderFogColor();
		String now = String.format("%.2f %.2f %.2f", fog[0], fog[1], fog[2]);
		if (!now.equals(lastFog)) {
			lastFog = now;
			MinecraftServer.out("[fog] colour " + now + ", terrain fog " + String.format("%.1f to %.1f", RenderSystem.getShaderFogStart(), RenderSystem.getShaderFogEnd()));
		}
	}
}
