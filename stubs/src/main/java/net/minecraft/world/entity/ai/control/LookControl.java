// Stand-in for the host (Minecraft 1.20.1, Forge, Brigadier): not the real game, only what the mod calls.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class LookControl {
	private final Mob mob;
	private Vec3 wanted;

	public LookControl(Mob mob) {
		this.mob = mob;
	}

	public void m_24960_(Entity entity, float yMax, float xMax) {
		this.wanted = entity.m_146892_();
	}

	public void m_8128_() {
		if (wanted == null)
			return;
		Vec3 d = wanted.m_82546_(mob.m_146892_());
		mob.m_5616_((float) (Math.atan2(d.f_82481_, d.f_82479_) * 180.0 / Math.PI) - 90.0F);
		wanted = null;
	}
}
