/*
 * Spawns a NullaEntity near the player who runs an operator-level command, choosing the spot by
 * whether ShelterDetector reports the player as sheltered. A sheltered player gets a Nulla placed
 * just past a nearby glass-like block that lies roughly in their view. Anyone else gets one at a
 * random spot 6 to 20 blocks away that has cover and no clear sight line to them. Both searches
 * pass candidate columns through findSuitableSpawnPos to find a floor with three blocks of
 * headroom, and both end in spawnNulla, which targets the player.
 */
package net.mcreator.brokencodejar.procedures;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import java.util.Random;

import net.mcreator.brokencodejar.ShelterDetector;
import net.mcreator.brokencodejar.entity.NullaEntity;
import net.mcreator.brokencodejar.init.BrokenCodejarModEntities;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class FindNullaCommand {
    /**
     * Shared across all invocations; only spawnBehindObject draws from it.
     */
    private static final Random random = new Random();

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Registers a literal with no arguments, limited to sources with permission level 2, so
        // every run goes straight to execute.
        dispatcher.register(Commands.m_82127_("findnulla")
            .requires(source -> source.m_6761_(2))
            .executes(FindNullaCommand::execute));
    }

    private static int execute(CommandContext<CommandSourceStack> context) {
        CommandSourceStack source = context.getSource();
        // Sources that are not players, such as the console, get a failure message and a 0 result,
        // because both spawn searches need a player's position and facing.
        if (!(source.m_81373_() instanceof ServerPlayer player)) {
            source.m_81352_(Component.m_237113_("This command can only be used by players!"));
            return 0;
        }
        Level level = player.m_9236_();

        boolean inShelter = ShelterDetector.isPlayerSheltered(player);

        boolean spawned = false;
        if (inShelter) {
            spawned = spawnAtWindow(player, level);
        } else {
            spawned = spawnBehindObject(player, level);
        }

        // Returns 1 for any player source, whether or not either search placed a Nulla.
        return 1;
    }

    /**
     * Tries up to 30 random points on a ring around the player and spawns at the first one that
     * has standing room and counts as a hiding spot; returns false if all 30 fail.
     */
    private static boolean spawnBehindObject(ServerPlayer player, Level level) {
        BlockPos playerPos = player.m_20183_();
        for (int attempts = 0; attempts < 30; attempts++) {
            double angle = random.nextDouble() * 2 * Math.PI;
            // Distance falls in [6, 20): for example, angle 0 and a roll of 0.25 give 6 + 3.5 =
            // 9.5, so x is playerX + 9.5 truncated to an int and z stays at playerZ.
            double distance = 6.0 + random.nextDouble() * 14.0;
            int x = (int)(playerPos.m_123341_() + Math.cos(angle) * distance);
            int z = (int)(playerPos.m_123343_() + Math.sin(angle) * distance);
            
            // The column search starts at the player's own height, so findSuitableSpawnPos only
            // looks 4 blocks above or below it.
            BlockPos spawnPos = findSuitableSpawnPos(level, new BlockPos(x, playerPos.m_123342_(), z));
            
            if (spawnPos != null && isSuitableHidingSpot(level, spawnPos, playerPos)) {
                return spawnNulla(level, spawnPos, player); // Pass player as target
            }
        }
        return false;
    }

    /**
     * Scans a 25 by 10 by 25 box around the player in x, then z, then y order, and spawns at the
     * first glass-like block that yields standing room within the player's rough view; returns
     * false if none does.
     */
    private static boolean spawnAtWindow(ServerPlayer player, Level level) {
        BlockPos playerPos = player.m_20183_();
        for (int x = -12; x <= 12; x++) {
            for (int z = -12; z <= 12; z++) {
                for (int y = -3; y <= 6; y++) {
                    BlockPos checkPos = playerPos.m_7918_(x, y, z);
                    if (isWindow(level, checkPos)) {
                        Vec3 playerCenter = Vec3.m_82512_(playerPos);
                        Vec3 windowCenter = Vec3.m_82512_(checkPos);
                        // The unit vector points from the player's block centre to the window's,
                        // so moving along it puts the spawn on the far side of the window.
                        Vec3 direction = windowCenter.m_82546_(playerCenter).m_82541_();
                        // Multiplying by 2.5 and truncating gives an offset of 2 when a component
                        // is 1 and 0 when it is below 0.4; a direction of (0.6, 0, 0.8) yields
                        // offsets of 1 and 2.
                        BlockPos spawnPos = checkPos.m_7918_(
                            (int)(direction.f_82479_ * 2.5), 0, (int)(direction.f_82481_ * 2.5));
                        
                        spawnPos = findSuitableSpawnPos(level, spawnPos);
                        
                        // The view check uses the window block rather than the spawn position.
                        if (spawnPos != null && canPlayerPotentiallySeePosition(player, checkPos)) {
                            return spawnNulla(level, spawnPos, player); // Pass player as target
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns true when any of the eight horizontal neighbours holds a column of at least two
     * non-air blocks from spawn height and the spot has no clear sight line to the player;
     * otherwise falls back to the tree check, which still requires the sight line to be blocked.
     */
    private static boolean isSuitableHidingSpot(Level level, BlockPos spawnPos, BlockPos playerPos) {
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                if (dx == 0 && dz == 0) continue;
                BlockPos checkBase = spawnPos.m_7918_(dx, 0, dz);
                int height = 0;
                // Counts consecutive non-air blocks upward, stopping at the first air block,
                // capped at 6.
                for (int i = 0; i < 6; i++) {
                    BlockPos checkPos = checkBase.m_7918_(0, i, 0);
                    BlockState state = level.m_8055_(checkPos);
                    if (state.m_60795_()) break;
                    height++;
                }
                if (height >= 2 && !hasDirectLineOfSight(level, spawnPos, playerPos)) {
                    return true;
                }
            }
        }
        if (isNearTree(level, spawnPos)) {
            return !hasDirectLineOfSight(level, spawnPos, playerPos);
        }
        return false;
    }
    
    /**
     * Looks for any of eight listed block types in a 7 by 7 area from pos's level up to 8 blocks
     * above, which is up to 441 block reads per call.
     */
    private static boolean isNearTree(Level level, BlockPos pos) {
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 3; z++) {
                for (int y = 0; y <= 8; y++) {
                    BlockPos checkPos = pos.m_7918_(x, y, z);
                    BlockState state = level.m_8055_(checkPos);
                    if (state.m_60713_(Blocks.f_49999_) || state.m_60713_(Blocks.f_50001_) ||
                        state.m_60713_(Blocks.f_50000_) || state.m_60713_(Blocks.f_50002_) ||
                        state.m_60713_(Blocks.f_50003_) || state.m_60713_(Blocks.f_50004_) ||
                        state.m_60713_(Blocks.f_220832_) || state.m_60713_(Blocks.f_271170_)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Treats a block as a window if it is one of two listed blocks or if its block's lower-cased
     * string form contains "glass".
     */
    private static boolean isWindow(Level level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        return state.m_60713_(Blocks.f_50058_) || state.m_60713_(Blocks.f_50185_) ||
               state.m_60734_().toString().toLowerCase().contains("glass");
    }

    /**
     * Casts a ray between points 1.5 blocks above the two block centres against block collision
     * shapes, ignoring fluids; a MISS means no block lies between them.
     */
    private static boolean hasDirectLineOfSight(Level level, BlockPos from, BlockPos to) {
        Vec3 start = Vec3.m_82512_(from).m_82520_(0, 1.5, 0);
        Vec3 end = Vec3.m_82512_(to).m_82520_(0, 1.5, 0);
        ClipContext context = new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, null);
        BlockHitResult result = level.m_45547_(context);
        return result.m_6662_() == HitResult.Type.MISS;
    }

    /**
     * Returns false beyond 20 blocks from the player's eyes. Otherwise, a dot product above -0.3
     * between the look vector and the unit vector to the target accepts anything within about 107
     * degrees of the look direction, so only targets mostly behind the player are rejected.
     */
    private static boolean canPlayerPotentiallySeePosition(ServerPlayer player, BlockPos pos) {
        Vec3 playerEye = player.m_146892_();
        Vec3 targetPos = Vec3.m_82512_(pos);
        if (playerEye.m_82554_(targetPos) > 20.0) return false;
        Vec3 playerLook = player.m_20154_();
        Vec3 toTarget = targetPos.m_82546_(playerEye).m_82541_();
        double dot = playerLook.m_82526_(toTarget);
        return dot > -0.3;
    }

    /**
     * Walks down from 4 above to 4 below start at the same x and z and returns the highest
     * position that has air there and in the two blocks above, over a non-air block; returns null
     * if none of the nine heights qualifies.
     */
    private static BlockPos findSuitableSpawnPos(Level level, BlockPos start) {
        for (int y = start.m_123342_() + 4; y >= start.m_123342_() - 4; y--) {
            BlockPos pos = new BlockPos(start.m_123341_(), y, start.m_123343_());
            if (level.m_8055_(pos).m_60795_() &&
                level.m_8055_(pos.m_7494_()).m_60795_() &&
                level.m_8055_(pos.m_6630_(2)).m_60795_() &&
                !level.m_8055_(pos.m_7495_()).m_60795_()) { 
                return pos;
            }
        }
        return null;
    }

    private static boolean spawnNulla(Level level, BlockPos pos, ServerPlayer targetPlayer) {
        try {
            NullaEntity nulla = new NullaEntity(BrokenCodejarModEntities.NULLA.get(), level);
            // Adding 0.5 centres the entity on the block's x and z.
            nulla.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
            
            // Set the target player for the hunting logic
            nulla.setTarget(targetPlayer);
            
            // The entity is added only after its position and target are set.
            level.m_7967_(nulla);
            return true;
        } catch (Exception e) {
            targetPlayer.m_213846_(Component.m_237113_("Failed to spawn Nulla: " + e.getMessage()));
            return false;
        }
    }
}
