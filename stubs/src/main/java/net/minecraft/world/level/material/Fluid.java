// Stand-in for the host (Minecraft 1.20.1, Forge, Brigadier): not the real game, only what the mod calls.
package net.minecraft.world.level.material;

public abstract class Fluid {
	public FluidState m_76145_() {
		return new FluidState(this, m_7444_(null));
	}

	public boolean m_7444_(FluidState state) {
		return false;
	}
}
