// Stand-in for the host (Minecraft 1.20.1, Forge, Brigadier): not the real game, only what the mod calls.
package net.minecraft.network.protocol.game;

import java.util.Set;

import net.minecraft.network.protocol.Packet;

public record ClientboundPlayerPositionPacket(double x, double y, double z, float yRot, float xRot, Set<?> relativeArguments, int id) implements Packet<ClientGamePacketListener> {
	@Override
	public String toString() {
		return "ClientboundPlayerPositionPacket yaw " + yRot + " pitch " + xRot;
	}
}
