/*
 * Keeps a server-side shelter flag per player, keyed by the UUID from m_20148_. setInShelter
 * stores the flag and prints it, and isInShelter reads it, returning false for players never set.
 */
package net.mcreator.brokencodejar;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;

public class ShelterStatus {
    private static final HashMap<UUID, Boolean> shelterMap = new HashMap<>();

    public static void setInShelter(ServerPlayer player, boolean value) {
        shelterMap.put(player.m_20148_(), value);
        System.out.println("[SERVER] " + player.m_7755_().getString() + " shelter status: " + value);
    }

    public static boolean isInShelter(ServerPlayer player) {
        return shelterMap.getOrDefault(player.m_20148_(), false);
    }
}
