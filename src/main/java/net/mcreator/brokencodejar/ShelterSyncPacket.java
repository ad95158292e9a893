/*
 * Carries one boolean shelter flag. encode and decode write and read exactly one boolean in
 * matching order, so sender and receiver must agree on this layout. handle queues
 * ShelterDetector.setClientShelterFound through enqueueWork, so the static flag changes on the
 * main thread, then marks the packet handled.
 */
package net.mcreator.brokencodejar;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class ShelterSyncPacket {
    private final boolean shelterFound;

    public ShelterSyncPacket(boolean shelterFound) {
        this.shelterFound = shelterFound;
    }

    // Encode the packet
    public static void encode(ShelterSyncPacket msg, FriendlyByteBuf buf) {
        buf.writeBoolean(msg.shelterFound);
    }

    // Decode the packet
    public static ShelterSyncPacket decode(FriendlyByteBuf buf) {
        return new ShelterSyncPacket(buf.readBoolean());
    }

    // Handle the packet on the client
    public static void handle(ShelterSyncPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> ShelterDetector.setClientShelterFound(msg.shelterFound));
        ctx.get().setPacketHandled(true);
    }
}
