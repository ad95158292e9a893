// Stand-in for the host (Minecraft 1.20.1, Forge, Brigadier): not the real game, only what the mod calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
	private final Mob mob;

	public FloatGoal(Mob mob) {
		this.mob = mob;
	}

	@Override
	public boolean m_8036_() {
		return !mob.m_9236_().m_8055_(mob.m_20183_()).m_60819_().m_192917_(net.minecraft.world.level.material.Fluids.f_76191_);
	}

	@Override
	public void m_8037_() {
		mob.m_20334_(mob.m_20184_().f_82479_, 0.04, mob.m_20184_().f_82481_);
	}
}
