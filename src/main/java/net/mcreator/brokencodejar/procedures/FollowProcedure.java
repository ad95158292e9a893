/*
 * Runs at the end of every player tick and occasionally spawns a single FollowerEntity just behind
 * a player, also granting that player the behindyou advancement. A world-wide FollowerCooldown
 * loses one step per player tick, so with several players online it drains that many times faster.
 * When it reaches zero, a 30% roll, an empty 100-block box and the world's FollowerspawnSpawned
 * flag decide whether to spawn. The flag stays set until FollowerEntityDiesProcedure clears it,
 * and each change to the map variables is followed by syncData.
 */
package net.mcreator.brokencodejar.procedures;

import javax.annotation.Nullable;

import net.mcreator.brokencodejar.entity.FollowerEntity;
import net.mcreator.brokencodejar.init.BrokenCodejarModEntities;
import net.mcreator.brokencodejar.network.BrokenCodejarModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FollowProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Passes the player as both the entity and the coordinate source, so the two box
			// checks below test the same centre.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double distanceBehind = 0;
		double yaw = 0;
		double yawRadians = 0;
		double spawnX = 0;
		double spawnY = 0;
		double spawnZ = 0;
		if (BrokenCodejarModVariables.MapVariables.get(world).FollowerCooldown > 0) {
			BrokenCodejarModVariables.MapVariables.get(world).FollowerCooldown = (BrokenCodejarModVariables.MapVariables.get(world).FollowerCooldown - 1);
			BrokenCodejarModVariables.MapVariables.get(world).syncData(world);
		} else {
			// AABB.ofSize with 100 makes a box 100 blocks wide, reaching 50 blocks each way from
			// its centre.
			if (Math.random() < 0.3
					&& world.m_6443_(FollowerEntity.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 100, 100, 100), e -> true).isEmpty()
					&& !BrokenCodejarModVariables.MapVariables.get(world).FollowerspawnSpawned
					&& world.m_6443_(FollowerEntity.class, AABB.m_165882_(new Vec3(x, y, z), 100, 100, 100), e -> true).isEmpty()) {
				distanceBehind = Mth.m_216263_(RandomSource.m_216327_(), 3, 7);
				yaw = entity.m_146908_();
				// Converts degrees to radians; 0.0174533 is about pi/180.
				yawRadians = (yaw * 0.0174533);
				// Minecraft faces an entity along (-sin yaw, cos yaw), so adding sin and
				// subtracting cos puts the point behind it; for yaw 0 (facing +Z) and a distance
				// of 5, the spawn lands at x, z - 5.
				spawnX = (entity.m_20185_() + (Math.sin(yawRadians) * distanceBehind));
				spawnZ = (entity.m_20189_() - (Math.cos(yawRadians) * distanceBehind));
				// The height map gives the first free Y above the highest motion-blocking block in
				// that column, ignoring leaves, so the follower stands on the surface rather than
				// at the player's height.
				spawnY = world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(spawnX), (int) Math.floor(spawnZ));
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = BrokenCodejarModEntities.FOLLOWER.get().m_262496_(_level, BlockPos.m_274561_(spawnX, spawnY, spawnZ), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
					}
				}
				// Continues only for a server player who has not completed the advancement, then
				// awards each of its remaining criteria.
				if (!(entity instanceof ServerPlayer _plrCldCheck && _plrCldCheck.m_9236_() instanceof ServerLevel
						&& _plrCldCheck.m_8960_().m_135996_(_plrCldCheck.f_8924_.m_129889_()
								.m_136041_(ResourceLocation.parse("broken_codejar:behindyou"))).m_8193_())
						&& entity instanceof ServerPlayer _player) {
					Advancement _adv = _player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse("broken_codejar:behindyou"));
					AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
					if (!_ap.m_8193_()) {
						for (String criteria : _ap.m_8219_())
							_player.m_8960_().m_135988_(_adv, criteria);
					}
				}
				// Set even when the level is not a ServerLevel or the spawn returned null, which
				// blocks further spawns until the flag is cleared.
				BrokenCodejarModVariables.MapVariables.get(world).FollowerspawnSpawned = true;
				BrokenCodejarModVariables.MapVariables.get(world).syncData(world);
			}
			// Reached whether or not the roll succeeded, so a failed attempt also waits 450 to
			// 1200 steps, inclusive, before the next roll.
			BrokenCodejarModVariables.MapVariables.get(world).FollowerCooldown = Mth.m_216271_(RandomSource.m_216327_(), 450, 1200);
			BrokenCodejarModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
