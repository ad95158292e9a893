package net.mcreator.brokencodejar;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Detects when a player has a wall within range to the north, south, east and west and a roof above,
 * while standing above Y 55. Doors count as walls; glass, fences, torches and similar blocks do not.
 * Players are treated individually.
 *
 * Usage:
 *  - On server, query the result via isPlayerSheltered(player)
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ShelterDetector {

    // Map UUID -> boolean (true when enclosed)
    private static final Map<UUID, Boolean> PLAYER_SHELTER = new ConcurrentHashMap<>();
    // Tick counter per player (to throttle checks)
    private static final Map<UUID, Integer> PLAYER_TICKS = new ConcurrentHashMap<>();
    // How often to run the expensive check (ticks). 20 = once per second.
    private static final int CHECK_INTERVAL_TICKS = 20;
    private static final int MAX_RANGE = 50;
    /**
     * Client-side copy of the shelter flag, written by both sync handlers. It is volatile so a
     * write from the queued client task is seen by any thread that reads it.
     */
    public static volatile boolean CLIENT_SHELTER_FOUND = false;

    public static void setClientShelterFound(boolean v) {
        CLIENT_SHELTER_FOUND = v;
    }

    /**
     * Returns false for a player who has never been checked, and for every player until their
     * first 20-tick check has run.
     */
    public static boolean isPlayerSheltered(Player player) {
        return PLAYER_SHELTER.getOrDefault(player.m_20148_(), false);
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player ticks fire in both the START and END phases, so keeping only END advances the
        // counter once per game tick.
        if (event.phase != TickEvent.Phase.END) return;
        Player player = event.player;

        Level world = player.m_9236_();

        if (world.f_46443_) {
            // Shelter state is computed on the server only.
            return;
        }

        UUID id = player.m_20148_();
        // The counter runs 1 to 19 on skipped ticks and the check fires on the 20th, which is
        // about once a second at 20 ticks per second.
        int ticks = PLAYER_TICKS.getOrDefault(id, 0) + 1;

        if (ticks < CHECK_INTERVAL_TICKS) {
            PLAYER_TICKS.put(id, ticks);
            return;
        }

        // reset counter and perform the expensive check
        PLAYER_TICKS.put(id, 0);

        // Each check reads at most 5 × 50 = 250 blocks.
        boolean currentlySheltered = computeShelterFor(player, world);

        // Store the value only when it changed
        boolean previouslySheltered = PLAYER_SHELTER.getOrDefault(id, false);
        // Equal values are not written, so a player who has never been sheltered stays out of the
        // map.
        if (currentlySheltered != previouslySheltered) {
            PLAYER_SHELTER.put(id, currentlySheltered);
        }
    }

    /**
     * Returns true if a wall is found within range to the north, south, east and west of the player's position,
     * a roof is found above it, and the player is above Y 55.
     */
    private static boolean computeShelterFor(Player player, Level world) {
        BlockPos pos = player.m_20183_();

        // Check each cardinal direction and upwards to build a "room"; doors count as walls.

        boolean northClosed = hasWallInDirection(world, pos, 0, 0, -1, MAX_RANGE);
        boolean southClosed = hasWallInDirection(world, pos, 0, 0, 1, MAX_RANGE);
        boolean eastClosed = hasWallInDirection(world, pos, 1, 0, 0, MAX_RANGE);
        boolean westClosed = hasWallInDirection(world, pos, -1, 0, 0, MAX_RANGE);
        boolean upClosed = hasWallInDirection(world, pos, 0, 1, 0, MAX_RANGE);

        // Each direction is a single straight line from the feet block, so one block within 50 on
        // each line is enough. Gaps beside those lines are never looked at.
        boolean enclosed = northClosed && southClosed && eastClosed && westClosed && upClosed;

        // Only counts above Y 55
        return enclosed && pos.m_123342_() > 55;

    }

    /**
     * Steps from start along (dx, dy, dz) and stops at the first wall. For example, dz = -1 with
     * maxRange 50 tests z-1 through z-50. The start block itself is never tested, and a maxRange
     * of 0 or less always gives false.
     */
    private static boolean hasWallInDirection(Level level, BlockPos start, int dx, int dy, int dz, int maxRange) {
        BlockPos current = start;

        for (int i = 1; i <= maxRange; i++) {
            current = current.m_7918_(dx, dy, dz);
            if (isSolidBlock(level, current)) {
                return true;
            }
        }

        return false;
    }

    // Simple helper: does this block count as a wall? Doors do, air and see-through blocks don't.
    private static boolean isSolidBlock(Level world, BlockPos pos) {
        BlockState state = world.m_8055_(pos);
        Block block = state.m_60734_();
        // Air is rejected before any other test.
        if (state.m_60795_()) return false;

        // Doors are tested before the transparency list and the occlusion test, so every DoorBlock
        // counts as a wall whatever its state.
        if (block instanceof DoorBlock ) return true;
        // Listed blocks never count as walls, even if they would pass the occlusion test below.
        if (isTransparentBlock(block)) return false;

        // Occlusion check; falls back to "not air" if it fails
        try {
            return state.m_60815_();
        } catch (Throwable t) {
            return !state.m_60795_();
        }
    }

    /**
     * Compares identity against the registered Block instances. Any block not listed here goes on
     * to the occlusion test.
     */
    private static boolean isTransparentBlock(Block block) {
        return block == Blocks.f_50081_ ||
                block == Blocks.f_50082_ ||
                block == Blocks.f_50139_ ||
                block == Blocks.f_50140_ ||
                block == Blocks.f_50174_ ||
                block == Blocks.f_50123_ ||
                block == Blocks.f_50681_ ||
                block == Blocks.f_50682_ ||
                block == Blocks.f_50683_ ||
                block == Blocks.f_50684_ ||
                block == Blocks.f_50058_ ||
                block == Blocks.f_152498_ ||
                block == Blocks.f_50155_ ||
                block == Blocks.f_50191_ ||
                block == Blocks.f_50033_ ||
                block == Blocks.f_49990_ ||
                block == Blocks.f_49991_ ||
                block == Blocks.f_50125_ ||
                block == Blocks.f_50359_ ||
                block == Blocks.f_50034_ ||
                block == Blocks.f_50036_ ||
                block == Blocks.f_50276_ ||
                block == Blocks.f_50095_ ||
                block == Blocks.f_50158_ ||
                block == Blocks.f_50164_ ||
                block == Blocks.f_50124_ ||
                block == Blocks.f_50251_;
    }
}
