/*
 * Network message carrying one shelter flag. encode writes it as a single boolean and decode reads
 * one boolean back, so both sides must keep this one-field layout in the same order. handle
 * applies the flag on the receiving side.
 */
package net.mcreator.brokencodejar;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class ShelterSyncMessage {
    private final boolean shelterFound;

    public ShelterSyncMessage(boolean shelterFound) {
        this.shelterFound = shelterFound;
    }

    // Encode the message
    public static void encode(ShelterSyncMessage msg, FriendlyByteBuf buf) {
        buf.writeBoolean(msg.shelterFound);
    }

    // Decode the message
    public static ShelterSyncMessage decode(FriendlyByteBuf buf) {
        return new ShelterSyncMessage(buf.readBoolean());
    }

    // Handle the message on the client
    public static void handle(ShelterSyncMessage msg, Supplier<NetworkEvent.Context> ctx) {
        // The write is queued with enqueueWork so the static flag is set on the main thread rather
        // than the network thread, and the packet is then marked handled.
        ctx.get().enqueueWork(() -> ShelterDetector.CLIENT_SHELTER_FOUND = msg.shelterFound);
        ctx.get().setPacketHandled(true);
    }
}
