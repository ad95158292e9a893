// Stand-in for the host (Minecraft 1.20.1, Forge, Brigadier): not the real game, only what the mod calls.
package net.minecraft.world.level;

import net.minecraft.world.phys.Vec3;

public class Explosion {
	private final Vec3 position;
	private final float radius;

	public Explosion(Vec3 position, float radius) {
		this.position = position;
		this.radius = radius;
	}
}
