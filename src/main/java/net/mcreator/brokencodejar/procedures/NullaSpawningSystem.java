/*
 * Spawns Nulla entities to stalk server players on a randomized per-player timer. When a player is
 * due and counts as sheltered, a Nulla is placed just beyond a glass block the player is facing.
 * Otherwise up to 20 random spots around the player are tried for one hidden by blocks or trees
 * and out of line of sight. The static maps hold each player's last spawn tick and each Nulla's
 * spawn tick. Every due attempt ends by discarding dead entries and Nullas older than 1200 ticks.
 */
package net.mcreator.brokencodejar.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.mcreator.brokencodejar.ShelterDetector;
import net.mcreator.brokencodejar.entity.NullaEntity;
import net.mcreator.brokencodejar.init.BrokenCodejarModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class NullaSpawningSystem {
	/**
	 * Keyed by player UUID. Entries are only added or overwritten here, never removed.
	 */
	private static final Map<UUID, Long> playerLastSpawn = new HashMap<>();
	private static final Map<Entity, Long> nullaSpawnTime = new HashMap<>();
	private static final Random random = new Random();

	public static void tickPlayer(Player player) {
		if (player instanceof ServerPlayer) {
			Level level = player.m_9236_();
			if (!level.m_5776_()) {
				long currentTime = level.m_46467_();
				Long lastSpawn = playerLastSpawn.get(player.m_20148_());
				// The required gap of 200 to 599 ticks is redrawn on every call, so the wait
				// varies. A player with no entry is due at once.
				if (lastSpawn == null || !(currentTime - lastSpawn < 200 + random.nextInt(400))) {
					boolean inShelter = ShelterDetector.isPlayerSheltered(player);
					if (inShelter) {
						spawnAtWindow(player, level);
					} else {
						spawnBehindObject(player, level);
					}

					// The time is recorded even when no spawn spot was found, so a failed attempt
					// still restarts the wait.
					playerLastSpawn.put(player.m_20148_(), currentTime);
					cleanupOldNullas(level);
				}
			}
		}
	}

	private static void spawnBehindObject(Player player, Level level) {
		BlockPos playerPos = player.m_20183_();

		// Each try picks a random angle and a distance of 8 to 16 blocks. The int cast truncates
		// toward zero, and the first spot that passes both checks wins.
		for(int attempts = 0; attempts < 20; ++attempts) {
			double angle = random.nextDouble() * 2.0 * Math.PI;
			double distance = 8.0 + random.nextDouble() * 8.0;
			int x = (int)(playerPos.m_123341_() + Math.cos(angle) * distance);
			int z = (int)(playerPos.m_123343_() + Math.sin(angle) * distance);
			BlockPos spawnPos = findSuitableSpawnPos(level, new BlockPos(x, playerPos.m_123342_(), z));
			if (spawnPos != null && isSuitableHidingSpot(level, spawnPos, playerPos)) {
				spawnNulla(level, spawnPos, player);
				break;
			}
		}

	}

	private static void spawnAtWindow(Player player, Level level) {
		BlockPos playerPos = player.m_20183_();

		// Scans a 17×17×7 box around the player and stops at the first match. A position matches
		// if it is a window and lies within the player's view cone.
		for(int x = -8; x <= 8; ++x) {
			for(int z = -8; z <= 8; ++z) {
				for(int y = -2; y <= 4; ++y) {
					BlockPos checkPos = playerPos.m_7918_(x, y, z);
					if (isWindow(level, checkPos) && canPlayerSeePosition(player, checkPos)) {
						Vec3 direction = Vec3.m_82512_(checkPos).m_82546_(Vec3.m_82512_(playerPos)).m_82541_();
						// Steps 2 blocks further from the player on x and z. The int cast
						// truncates, so a direction component of 0.6 becomes a 1-block step and
						// one under 0.5 becomes 0.
						BlockPos spawnPos = checkPos.m_7918_((int)(direction.f_82479_ * 2.0), 0, (int)(direction.f_82481_ * 2.0));
						// The spawn spot must be air, and the block below must pass m_60804_.
						if (level.m_8055_(spawnPos).m_60795_() && level.m_8055_(spawnPos.m_7495_()).m_60804_(level, spawnPos.m_7495_())) {
							spawnNulla(level, spawnPos, player);
							return;
						}
					}
				}
			}
		}

	}

	private static boolean isSuitableHidingSpot(Level level, BlockPos spawnPos, BlockPos playerPos) {
		// Looks upward for the first air block; only one at height 2 or more counts as cover
		for(int i = 0; i < 4; ++i) {
			BlockPos checkPos = spawnPos.m_7918_(0, i, 0);
			BlockState state = level.m_8055_(checkPos);
			if (state.m_60795_()) {
				// If air starts at height 0 or 1, or no air is found within 4 blocks, the check
				// falls through to the tree test.
				if (i >= 2) {
					return !hasDirectLineOfSight(level, spawnPos, playerPos);
				}

				break;
			}
		}

		if (isNearTree(level, spawnPos)) {
			return !hasDirectLineOfSight(level, spawnPos, playerPos);
		} else {
			return false;
		}
	}

	/**
	 * Searches a 5×5 area from the position up to 6 blocks above for any of the eight listed
	 * blocks.
	 */
	private static boolean isNearTree(Level level, BlockPos pos) {
		for(int x = -2; x <= 2; ++x) {
			for(int z = -2; z <= 2; ++z) {
				for(int y = 0; y <= 6; ++y) {
					BlockPos checkPos = pos.m_7918_(x, y, z);
					BlockState state = level.m_8055_(checkPos);
					if (state.m_60713_(Blocks.f_49999_) || state.m_60713_(Blocks.f_50001_) || state.m_60713_(Blocks.f_50000_) || state.m_60713_(Blocks.f_50002_) || state.m_60713_(Blocks.f_50003_) || state.m_60713_(Blocks.f_50004_) || state.m_60713_(Blocks.f_220832_) || state.m_60713_(Blocks.f_271170_)) {
						return true;
					}
				}
			}
		}

		return false;
	}

	private static boolean isWindow(Level level, BlockPos pos) {
		BlockState state = level.m_8055_(pos);
		// Besides the two listed blocks, any block whose toString contains "glass" counts as a
		// window.
		return state.m_60713_(Blocks.f_50058_) || state.m_60713_(Blocks.f_50185_) || state.m_60734_().toString().contains("glass");
	}

	private static boolean hasDirectLineOfSight(Level level, BlockPos from, BlockPos to) {
		Vec3 start = Vec3.m_82512_(from);
		Vec3 end = Vec3.m_82512_(to);
		// Traces from block centre to block centre against collision shapes, ignoring fluids. A
		// MISS means no block is in the way.
		ClipContext context = new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, null);
		BlockHitResult result = level.m_45547_(context);
		return result.m_6662_() == HitResult.Type.MISS;
	}

	private static boolean canPlayerSeePosition(Player player, BlockPos pos) {
		Vec3 playerEye = player.m_146892_();
		Vec3 targetPos = Vec3.m_82512_(pos);
		Vec3 playerLook = player.m_20154_();
		Vec3 toTarget = targetPos.m_82546_(playerEye).m_82541_();
		double dot = playerLook.m_82526_(toTarget);
		// A dot product above 0.3 means the position is within about 72.5° of the look direction.
		// This tests angle only, not whether blocks hide it.
		return dot > 0.3;
	}

	private static BlockPos findSuitableSpawnPos(Level level, BlockPos start) {
		// Scans from 3 above down to 3 below and returns the first spot with two air blocks over a
		// non-air block. It returns null if none of the 7 heights fit.
		for(int y = start.m_123342_() + 3; y >= start.m_123342_() - 3; --y) {
			BlockPos pos = new BlockPos(start.m_123341_(), y, start.m_123343_());
			if (level.m_8055_(pos).m_60795_() && level.m_8055_(pos.m_7494_()).m_60795_() && !level.m_8055_(pos.m_7495_()).m_60795_()) {
				return pos;
			}
		}

		return null;
	}

	private static void spawnNulla(Level level, BlockPos pos, Player targetPlayer) {
		NullaEntity nulla = new NullaEntity(BrokenCodejarModEntities.NULLA.get(), level);
		// The Nulla is centred on the block horizontally and stands on its floor.
		nulla.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
		nulla.setTarget(targetPlayer);
		level.m_7967_(nulla);
		nullaSpawnTime.put(nulla, level.m_46467_());
	}

	private static void cleanupOldNullas(Level level) {
		long currentTime = level.m_46467_();
		// Drops dead entries and discards any Nulla older than 1200 ticks
		nullaSpawnTime.entrySet().removeIf((entry) -> {
			Entity nulla = entry.getKey();
			Long spawnTime = entry.getValue();
			// An entry is kept only while its Nulla is alive and at most 1200 ticks old. Older
			// live ones are discarded before the entry is removed.
			if (nulla.m_6084_() && currentTime - spawnTime <= 1200L) {
				return false;
			} else {
				if (nulla.m_6084_()) {
					nulla.m_146870_();
				}

				return true;
			}
		});
	}
}
