package net.mcreator.brokencodejar.entity.ai;

import java.util.EnumSet;

import net.mcreator.brokencodejar.BrokenCodejarMod;
import net.mcreator.brokencodejar.entity.NullaEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Watches one nearby player and, after being looked at for 10 ticks in a row, moves out of sight
 * and removes the Nulla. Once hasBeenSeen is set nothing here resets it, so this instance runs
 * only once.
 */
public class NullaHideAndWatchGoal extends Goal {
	private final NullaEntity nulla;
	private Player targetPlayer;
	private boolean playerCanSeeMe = false;
	private long visibilityStartTime = -1;
	private boolean hasBeenSeen = false;
	private BlockPos hidingSpot;

	public NullaHideAndWatchGoal(NullaEntity nulla) {
		this.nulla = nulla;
		// MOVE and LOOK are both claimed because tick() takes over the look direction and cancels
		// horizontal movement every tick.
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		// targetPlayer is looked up again on every start check, so the goal can begin with a
		// different player each time.
		this.targetPlayer = nulla.m_9236_().m_45930_(nulla, 20.0D);
		return this.targetPlayer != null && !hasBeenSeen;
	}

	@Override
	public boolean m_8045_() {
		// 25 is a wider radius than the 20 used to start, so a player who steps slightly back does
		// not stop the goal at once.
		return this.targetPlayer != null && !hasBeenSeen && this.targetPlayer.m_20270_(nulla) < 25.0D;
	}

	@Override
	public void m_8037_() {
		if (targetPlayer == null)
			return;

		// Always look at player
		nulla.m_21563_().m_24960_(targetPlayer, 30.0F, 30.0F);

		// Check if player can see Nulla
		boolean currentlyVisible = canPlayerSeeNulla();

		// visibilityStartTime is -1 whenever playerCanSeeMe is false. The two fields change
		// together, and -1 means no sighting is in progress.
		if (currentlyVisible && !playerCanSeeMe) {
			// Player just started looking at Nulla
			playerCanSeeMe = true;
			// Game time is used, so the 10-tick count holds even if tick() is skipped for a while.
			visibilityStartTime = nulla.m_9236_().m_46467_();
		} else if (!currentlyVisible && playerCanSeeMe) {
			// Player looked away
			playerCanSeeMe = false;
			// Looking away resets the timer, so the 10 ticks must be one unbroken stretch. At 20
			// ticks per second that is half a second.
			visibilityStartTime = -1;
		}

		// If player has been looking at Nulla for 10+ ticks, hide
		if (playerCanSeeMe && visibilityStartTime != -1) {
			long timeLooking = nulla.m_9236_().m_46467_() - visibilityStartTime;
			if (timeLooking >= 10) {
				hasBeenSeen = true;
				hideAndDespawn();
				// Returning here skips the stop-moving step, so the cover teleport is not followed
				// by a velocity change.
				return;
			}
		}

		// Stay still
		nulla.m_21573_().m_26573_();
		// Multiplying by (0, 1, 0) zeroes X and Z but keeps Y, so gravity and falling still apply.
		nulla.m_20256_(nulla.m_20184_().m_82542_(0, 1, 0)); // Keep Y velocity, stop X/Z
	}

	private boolean canPlayerSeeNulla() {
		if (targetPlayer == null)
			return false;

		// Get player's eye position
		Vec3 playerEye = targetPlayer.m_146892_();
		Vec3 nullaPos = nulla.m_146892_();

		// Check distance first
		double distance = playerEye.m_82554_(nullaPos);
		// Distances are taken between the two eye positions, not the feet.
		if (distance > 20.0)
			return false;

		// Check if Nulla is in player's field of view
		Vec3 playerLook = targetPlayer.m_20154_(); // Player's look direction
		Vec3 toNulla = nullaPos.m_82546_(playerEye).m_82541_(); // Direction to Nulla normalized

		double dot = playerLook.m_82526_(toNulla); // Dot product
		// Both vectors are unit length, so dot is the cosine of the angle off the player's look
		// direction. 0.2 lets anything up to about 78 degrees off-centre count as in view, which
		// is roughly 157 degrees in total.
		if (dot < 0.2)
			return false;

		// Simple line of sight check with transparent blocks
		boolean canSeeThrough = hasVisualLineOfSight(playerEye, nullaPos);

		if (canSeeThrough && !nulla.m_9236_().f_46443_) {
			targetPlayer.m_213846_(Component.m_237113_("Nulla spotted! Distance: "
					+ String.format("%.1f", distance) + " FOV: " + String.format("%.2f", dot)));
		}

		return canSeeThrough;
	}

	/**
	 * Samples the block at every 0.5 step from start, stopping before the end. A distance of 3.2
	 * samples 0.5, 1.0, ... 3.0 (six points). The start and end blocks themselves are never
	 * tested.
	 */
	private boolean hasVisualLineOfSight(Vec3 start, Vec3 end) {
		// Ray march through the world
		Vec3 direction = end.m_82546_(start);
		double totalDistance = direction.m_82553_();
		direction = direction.m_82541_();

		double step = 0.5; // Check every half block

		// A block thinner than half a block can fall between two samples and go unseen.
		for (double dist = step; dist < totalDistance; dist += step) {
			Vec3 checkPos = start.m_82549_(direction.m_82490_(dist));
			BlockPos blockPos = BlockPos.m_274561_(checkPos.f_82479_, checkPos.f_82480_, checkPos.f_82481_);

			BlockState state = nulla.m_9236_().m_8055_(blockPos);

			// Skip air blocks
			if (state.m_60795_())
				continue;

			// Check if block blocks vision
			if (blocksVision(state, blockPos)) {
				return false;
			}
		}

		return true;
	}

	private boolean blocksVision(BlockState state, BlockPos pos) {
		Block block = state.m_60734_();
		// Matching is by substring of the lowercased block string, so one test covers every block
		// whose name contains it.
		String blockName = block.toString().toLowerCase();

		// TRANSPARENT/SEE-THROUGH BLOCKS - NEVER block vision
		// Glass, bars, fences, gates, leaves, etc.
		if (blockName.contains("glass"))
			return false;
		if (blockName.contains("fence"))
			return false;
		if (blockName.contains("gate"))
			return false;
		if (blockName.contains("leaves"))
			return false;
		if (blockName.contains("bars"))
			return false;
		if (blockName.contains("iron_bars"))
			return false;
		if (blockName.contains("web"))
			return false;
		if (block == Blocks.f_50033_)
			return false; // Iron bars
		if (block == Blocks.f_50191_)
			return false; // Ladder
		if (block == Blocks.f_50155_)
			return false; // Vine
		// Every trapdoor passes here whether it is open or closed; the block state is not read.
		if (blockName.contains("trapdoor"))
			return false; // Open trapdoors don't block

		// Any other block blocks vision only if it passes the shape check
		return state.m_60838_(nulla.m_9236_(), pos);
	}

	private void adjustPosition() {
		// Find a spot behind cover
		if (hidingSpot == null) {
			findBestHidingSpot();
		}

		if (hidingSpot != null) {
			// Move towards hiding spot
			Vec3 currentPos = nulla.m_20182_();
			Vec3 targetPos = Vec3.m_82512_(hidingSpot);

			if (currentPos.m_82554_(targetPos) > 1.0) {
				Vec3 direction = targetPos.m_82546_(currentPos).m_82541_().m_82490_(0.1);
				nulla.m_20256_(direction);
			}
		}
	}

	private void findBestHidingSpot() {
		BlockPos nullaPos = nulla.m_20183_();

		// Check blocks in a 7x7 area
		for (int x = -3; x <= 3; x++) {
			for (int z = -3; z <= 3; z++) {
				BlockPos checkPos = nullaPos.m_7918_(x, 0, z);

				// Check if this spot is good hiding spot
				if (isGoodHidingSpot(checkPos)) {
					hidingSpot = checkPos;
					return;
				}
			}
		}
	}

	private boolean isGoodHidingSpot(BlockPos pos) {
		// Check if player can see this position
		Vec3 playerEye = targetPlayer.m_146892_();
		Vec3 spotPos = Vec3.m_82512_(pos).m_82520_(0, 1.5, 0);

		// Raycast to see if blocked
		ClipContext context = new ClipContext(
				playerEye, spotPos,
				ClipContext.Block.COLLIDER,
				ClipContext.Fluid.NONE,
				targetPlayer);

		BlockHitResult result = nulla.m_9236_().m_45547_(context);
		return result.m_6662_() != HitResult.Type.MISS;
	}

	/**
	 * The teleport happens right away, and removal waits 5 server ticks. If no cover is found, the
	 * Nulla is still removed in place.
	 */
	private void hideAndDespawn() {
		// Teleport out of sight first
		findAndTeleportToCover();

		// Wait 5 ticks then despawn
		BrokenCodejarMod.queueServerWork(5,
				() -> {
					// The check runs when the task fires, not when it is scheduled, so it sees any
					// change made during those 5 ticks.
					if (nulla.m_6084_()) {
						nulla.m_146870_();
					}
				});
	}

	private void findAndTeleportToCover() {
		// Find a spot behind player's line of sight
		BlockPos nullaPos = nulla.m_20183_();

		// Look for spot 2-4 blocks away that player can't see
		for (int attempts = 0; attempts < 10; attempts++) {
			// At most 10 random tries. Each one picks a uniform angle and a radius of 2 plus a
			// random value below 3.
			double angle = nulla.m_9236_().f_46441_.m_188500_() * 2 * Math.PI;
			int distance = 2 + nulla.m_9236_().f_46441_.m_188503_(3);

			// The (int) casts truncate toward zero, so each axis offset is less than the radius.
			// An angle of 45 degrees with radius 2 gives 1.41 on each axis, which becomes (1, 0,
			// 1).
			BlockPos testPos = nullaPos.m_7918_(
					(int) (Math.cos(angle) * distance),
					0,
					(int) (Math.sin(angle) * distance));

			// Check if position is valid and hidden
			if (nulla.m_9236_().m_8055_(testPos).m_60795_() &&
					nulla.m_9236_().m_8055_(testPos.m_7494_()).m_60795_() &&
					!nulla.m_9236_().m_8055_(testPos.m_7495_()).m_60795_()) {

				// Check if player can't see here
				Vec3 testVec = Vec3.m_82512_(testPos).m_82520_(0, 1.5, 0);
				ClipContext context = new ClipContext(
						targetPlayer.m_146892_(), testVec,
						ClipContext.Block.VISUAL,
						ClipContext.Fluid.NONE,
						targetPlayer);

				// Any hit other than MISS means something stands between the player's eye and a
				// point 1.5 up from the spot, so the spot is hidden.
				if (nulla.m_9236_().m_45547_(context).m_6662_() != HitResult.Type.MISS) {
					// Found cover spot!
					nulla.m_6021_(
							testPos.m_123341_() + 0.5,
							testPos.m_123342_(),
							testPos.m_123343_() + 0.5);
					return;
				}
			}
		}
	}
}
