// Stand-in for the host (Minecraft 1.20.1, Forge, Brigadier): not the real game, only what the mod calls.
package net.minecraft.world.level.storage;

public class WorldData {
	private boolean allowCommands;

	public boolean m_5468_() {
		return allowCommands;
	}

	public void setAllowCommands(boolean allowCommands) {
		this.allowCommands = allowCommands;
	}
}
