package net.mcreator.brokencodejar;

import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Random;
import java.util.UUID;

import net.mcreator.brokencodejar.init.BrokenCodejarModEntities;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundPlayerPositionPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Registered on the mod bus so init runs during common setup; the nested class subscribes its
 * Forge-bus handlers itself.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OverLookerCode {

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		new OverLookerCode();
	}

	@Mod.EventBusSubscriber
	private static class OverLookerCodeForgeBusEvents {
		@SubscribeEvent

		public static void serverLoad(ServerStartingEvent event) {

		}

		@OnlyIn(Dist.CLIENT)

		@SubscribeEvent

		public static void clientLoad(FMLClientSetupEvent event) {

		}

		@SubscribeEvent
		public static void registerCommands(RegisterCommandsEvent event) {
			// The speed argument is bounded to 0.1–2.0. So the stored FlySpeed gives an approach
			// step of 0.05–1.0 blocks per tick and an attack step of 0.03–0.6.
			event.getDispatcher().register(
					Commands.m_82127_("overlook").requires(source -> source.m_6761_(2)) // Require permission level 2 (ops)
							// Command with custom speed parameter (0.1 to 2.0)
							.then(Commands.m_82129_("speed", FloatArgumentType.floatArg(0.1F, 2.0F)).executes((context) -> {
								return spawnOverlooker(context);
							})));
		}

		/**
		 * This runs for every living entity on every tick, so the filter must stay cheap. Both the
		 * exact name "Overlooker" and the TargetPlayerUUID key must be present, and
		 * applyOverlookerBehavior writes both.
		 */
		@SubscribeEvent
		public static void onEntityTick(LivingEvent.LivingTickEvent event) {
			LivingEntity entity = event.getEntity();

			// Only run behavior on Overlooker entities that have been initialized
			if (entity.m_7770_() != null && entity.m_7770_().getString().equals("Overlooker")
					&& entity.getPersistentData().m_128441_("TargetPlayerUUID")) {
				updateOverlookerBehavior(entity);
			}
		}

		/**
		 * Returns 1 whenever the sky check passes, even if no entity was produced. Returns 0 for a
		 * non-player source or a player under cover.
		 */
		private static int spawnOverlooker(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
			CommandSourceStack source = context.getSource();
			float speed = FloatArgumentType.getFloat(context, "speed");

			// Get the player who executed the command
			if (source.m_81373_() instanceof ServerPlayer player) {
				Level level = player.m_9236_();
				BlockPos playerPos = player.m_20183_();

				// Only spawn when the player can see the sky
				if (level.m_45527_(playerPos)) {
					// Calculate spawn position relative to player's view
					Vec3 lookDirection = player.m_20252_(1.0F);

					// Add randomness to spawn position
					Random random = new Random();
					int forwardDistance = 30 + random.nextInt(21); // Random between 30-50
					int upDistance = 20 + random.nextInt(21); // Random between 20-40

					// Calculate random horizontal offset within 20 blocks radius
					double offsetX = (random.nextDouble() - 0.5) * 40; // -20 to +20
					double offsetZ = (random.nextDouble() - 0.5) * 40; // -20 to +20

					// Only the X and Z of the look vector are used. Looking level along +Z with
					// forwardDistance 40 puts the spawn 40 blocks ahead, then ±20 sideways and
					// 20–40 up. Looking straight up or down leaves only the random offset.
					Vec3 spawnPos = player.m_20182_().m_82520_(lookDirection.f_82479_ * forwardDistance, 0, lookDirection.f_82481_ * forwardDistance)
							.m_82520_(offsetX, upDistance, offsetZ);

					// Spawn the entity
					if (level instanceof ServerLevel serverLevel) {
						Entity entityToSpawn = BrokenCodejarModEntities.OVERLOOKER.get().m_262496_(serverLevel,
								BlockPos.m_274561_(spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_), MobSpawnType.MOB_SUMMONED);

						if (entityToSpawn != null) {
							// Random starting yaw in [0, 360); makeLookerFacePlayer overrides it
							// once the player looks.
							entityToSpawn.m_146922_(level.m_213780_().m_188501_() * 360);

							// Apply custom behavior
							if (entityToSpawn instanceof LivingEntity livingEntity) {
								// Without this tagging the tick handler ignores the entity.
								applyOverlookerBehavior(livingEntity, player, speed);
							}
						}
					}

					return 1;
				} else {
					return 0;
				}
			} else {
				source.m_81352_(Component.m_237113_("This command can only be used by players!"));
				return 0;
			}
		}
	}

	/**
	 * Writes every key that updateOverlookerBehavior reads. The value -1 for AttackStartTime and
	 * AttackDuration holds until an attack begins.
	 */
	private static void applyOverlookerBehavior(LivingEntity entity, Player targetPlayer, float speed) {
		CompoundTag entityData = entity.getPersistentData();

		// Set up data for the behavior system
		entityData.m_128359_("TargetPlayerUUID", targetPlayer.m_20148_().toString());
		entityData.m_128350_("FlySpeed", speed);
		entityData.m_128379_("IsLookingAtPlayer", false);
		entityData.m_128379_("IsAttacking", false);
		entityData.m_128405_("AttackStartTime", -1);
		entityData.m_128405_("AttackDuration", -1);
		entityData.m_128379_("ShouldForcePlayerLook", false);
		entityData.m_128405_("LookCheckCooldown", 0); // Cooldown for lag optimization
		entityData.m_128379_("SoundPlaying", false); // Track if scary sound is playing

		// Enable flying/hovering capability
		entity.m_20242_(true);
		entity.m_20331_(false);

		// Set a custom name to identify this entity
		entity.m_6593_(Component.m_237113_("Overlooker"));
		entity.m_20340_(true);

		// Set max health and heal to full
		if (entity.m_21051_(net.minecraft.world.entity.ai.attributes.Attributes.f_22276_) != null) {
			// The heal follows the max-health change so the entity starts at the full 40.
			entity.m_21051_(net.minecraft.world.entity.ai.attributes.Attributes.f_22276_).m_22100_(40.0D);
			entity.m_21153_(40.0F);
		}
	}

	// Function to execute commands silently
	private static void executeCommand(Level level, String command) {
		if (level instanceof ServerLevel serverLevel) {
			// Runs as the server rather than as any player, so the commands need no player
			// permission.
			CommandSourceStack silentSource = serverLevel.m_7654_().m_129893_().m_81324_();
			serverLevel.m_7654_().m_129892_().m_230957_(silentSource, command);
		}
	}

	// Function to update the behavior of a single Overlooker entity
	private static void updateOverlookerBehavior(LivingEntity entity) {
		Level level = entity.m_9236_();

		// Client copies also receive tick events; only the server changes state.
		if (level.f_46443_) {
			return;
		}

		CompoundTag entityData = entity.getPersistentData();
		String targetUUIDString = entityData.m_128461_("TargetPlayerUUID");

		// UUID.fromString throws on a malformed string. Within this code the key is only ever
		// written from a player's UUID.
		if (targetUUIDString.isEmpty()) {
			return;
		}

		// Find the target player
		UUID targetUUID = UUID.fromString(targetUUIDString);
		// The lookup is limited to the entity's own level, so a target in another dimension counts
		// as gone.
		Player targetPlayer = level.m_46003_(targetUUID);

		if (targetPlayer == null || !targetPlayer.m_6084_()) {
			// Remove sound when target is gone
			if (entityData.m_128471_("SoundPlaying")) {
				executeCommand(level, "stopsound @a master broken_codejar:overlooker_screaming");
			}
			entity.m_146870_(); // Remove if target is gone
			return;
		}

		float flySpeed = entityData.m_128457_("FlySpeed");
		boolean isLookingAtPlayer = entityData.m_128471_("IsLookingAtPlayer");
		boolean isAttacking = entityData.m_128471_("IsAttacking");
		// These locals are read once per tick. Later writes go to the tag, and only
		// isLookingAtPlayer is refreshed locally.
		int lookCheckCooldown = entityData.m_128451_("LookCheckCooldown");
		int attackStartTime = entityData.m_128451_("AttackStartTime");
		int attackDuration = entityData.m_128451_("AttackDuration");
		boolean shouldForcePlayerLook = entityData.m_128471_("ShouldForcePlayerLook");
		boolean soundPlaying = entityData.m_128471_("SoundPlaying");

		// Decrement cooldown
		if (lookCheckCooldown > 0) {
			entityData.m_128405_("LookCheckCooldown", lookCheckCooldown - 1);
		}

		// Check if player is looking at this entity (only every 10 ticks for lag
		// optimization)
		if (lookCheckCooldown <= 0) {
			boolean playerLooking = checkPlayerLookingAtEntity(targetPlayer, entity);
			entityData.m_128379_("IsLookingAtPlayer", playerLooking);
			entityData.m_128405_("LookCheckCooldown", 10); // Check every 10 ticks

			// Set flag to force player look if they just started looking
			if (playerLooking && !isLookingAtPlayer) {
				entityData.m_128379_("ShouldForcePlayerLook", true);
			}

			isLookingAtPlayer = playerLooking;
		}

		double currentDistance = entity.m_20270_(targetPlayer);

		// Play scary sound when player is looking at the overlooker
		if (isLookingAtPlayer && !soundPlaying) {
			executeCommand(level, "playsound broken_codejar:overlooker_screaming master @a");
			entityData.m_128379_("SoundPlaying", true);
		}

		// Behavior logic
		if (isLookingAtPlayer && !isAttacking) {
			// Player is looking at the entity - fly towards them but don't attack
			flyTowardsPlayer(entity, targetPlayer, flySpeed);

			// Make this specific entity look at the target player
			makeLookerFacePlayer(entity, targetPlayer);

			// Force player to look at the entity if flagged
			if (shouldForcePlayerLook && currentDistance > 5) {
				forcePlayerToLookAtEntity(targetPlayer, entity);
			} else if (shouldForcePlayerLook && currentDistance <= 5) {
				// Stop forcing look when player gets close
				entityData.m_128379_("ShouldForcePlayerLook", false);
			}

			// Check if close enough to attack
			if (currentDistance <= 3.0) {
				// Start attacking
				entityData.m_128379_("IsAttacking", true);
				entityData.m_128379_("ShouldForcePlayerLook", false);
				entity.m_20242_(false); // Enable gravity

				// Random attack duration between 300-600 ticks (15-30 seconds)
				Random random = new Random();
				// nextInt(301) adds 0–300.
				int duration = 300 + random.nextInt(301); // 300 + (0-300) = 300-600 ticks
				entityData.m_128405_("AttackDuration", duration);
				// Uses the entity's own tick counter, the same counter the attacking branch
				// subtracts from.
				entityData.m_128405_("AttackStartTime", entity.f_19797_);
			}
		} else if (isAttacking) {
			// Continue attacking for the designated time
			int timeSinceAttackStart = entity.f_19797_ - attackStartTime;

			if (timeSinceAttackStart >= attackDuration) {
				// Attack duration complete, despawn
				if (soundPlaying) {
					executeCommand(level, "stopsound @a master broken_codejar:overlooker_screaming");
				}
				entity.m_146870_();
				return;
			}

			// Actively attack the player
			attackPlayer(entity, targetPlayer, flySpeed);

			// Continue making this specific entity look at the player
			makeLookerFacePlayer(entity, targetPlayer);
		}

		// Check if too far from target (despawn if player leaves the area)
		if (entity.m_20270_(targetPlayer) > 100.0F) {
			// Remove sound when entity despawns
			if (soundPlaying) {
				executeCommand(level, "stopsound @a master broken_codejar:overlooker_screaming");
			}
			entity.m_146870_();
		}
	}

	// Make this specific entity always look at the target player
	private static void makeLookerFacePlayer(LivingEntity entity, Player targetPlayer) {
		// Both points sit at mid-height, so pitch aims centre to centre. The yaw is atan2(-dx, dz)
		// in degrees: a target due +Z gives 0, and due -X gives 90.
		Vec3 targetPos = targetPlayer.m_20182_().m_82520_(0, targetPlayer.m_20206_() / 2, 0);
		Vec3 currentPos = entity.m_20182_().m_82520_(0, entity.m_20206_() / 2, 0);

		// Calculate the direction vector from entity to target
		Vec3 lookDirection = targetPos.m_82546_(currentPos).m_82541_();

		// Calculate rotation values
		float yaw = (float) (Mth.m_14136_(-lookDirection.f_82479_, lookDirection.f_82481_) * 180.0 / Math.PI);
		float pitch = (float) (-Mth.m_14136_(lookDirection.f_82480_, Math.sqrt(lookDirection.f_82479_ * lookDirection.f_82479_ + lookDirection.f_82481_ * lookDirection.f_82481_))
				* 180.0 / Math.PI);

		// Apply the rotation INSTANTLY - no smooth transition
		entity.m_146922_(yaw);
		entity.m_146926_(pitch);
		entity.m_5616_(yaw);
		// The companion fields get the same values so no turn is interpolated.
		entity.f_19859_ = yaw;
		entity.f_19860_ = pitch;
		entity.f_20886_ = yaw;
	}

	// Check if player is looking at the entity with tight 30 degree FOV
	private static boolean checkPlayerLookingAtEntity(Player targetPlayer, LivingEntity entity) {
		Vec3 playerEyePos = targetPlayer.m_146892_();
		Vec3 playerLookVec = targetPlayer.m_20252_(1.0F);
		Vec3 entityCenter = entity.m_20182_().m_82520_(0, entity.m_20206_() / 2, 0);

		// Calculate direction from player to entity
		Vec3 toEntity = entityCenter.m_82546_(playerEyePos);
		double distanceToEntity = toEntity.m_82553_();

		// Check if entity is within reasonable range
		if (distanceToEntity > 80.0) {
			return false;
		}

		// Normalize the direction to entity
		Vec3 normalizedToEntity = toEntity.m_82541_();

		// Calculate dot product to find angle between player's look direction and
		// direction to entity
		double dot = playerLookVec.m_82526_(normalizedToEntity);

		// Very tight 30-degree cone
		return dot > 0.87; // 30-degree cone (cos(30°) = ~0.87)
	}

	// Force player to look at the entity by sending a rotation packet
	private static void forcePlayerToLookAtEntity(Player targetPlayer, LivingEntity entity) {
		// Only a server player has a connection to send the packet on.
		if (targetPlayer instanceof ServerPlayer serverPlayer) {
			Vec3 playerPos = serverPlayer.m_146892_();
			Vec3 entityPos = entity.m_20182_().m_82520_(0, entity.m_20206_() / 2, 0);

			Vec3 lookDirection = entityPos.m_82546_(playerPos).m_82541_();

			float yaw = (float) (Mth.m_14136_(-lookDirection.f_82479_, lookDirection.f_82481_) * 180.0 / Math.PI);
			float pitch = (float) (-Mth.m_14136_(lookDirection.f_82480_, Math.sqrt(lookDirection.f_82479_ * lookDirection.f_82479_ + lookDirection.f_82481_ * lookDirection.f_82481_))
					* 180.0 / Math.PI);

			// Force player rotation
			serverPlayer.m_146922_(yaw);
			serverPlayer.m_146926_(pitch);
			serverPlayer.m_5616_(yaw);

			// Send rotation packet to client to force the view
			serverPlayer.f_8906_.m_9829_(new ClientboundPlayerPositionPacket(serverPlayer.m_20185_(), serverPlayer.m_20186_(), serverPlayer.m_20189_(), yaw,
					pitch, java.util.Collections.emptySet(), 0));
		}
	}

	/**
	 * The step length is flySpeed × 0.5 whatever the distance. At speed 1.0 that is 0.5 blocks per
	 * tick (10 per second), and inside one step it can pass the target. It aims from the entity's
	 * feet at the player's mid-height.
	 */
	private static void flyTowardsPlayer(LivingEntity entity, Player targetPlayer, float flySpeed) {
		Vec3 targetPos = targetPlayer.m_20182_().m_82520_(0, targetPlayer.m_20206_() / 2, 0);
		Vec3 currentPos = entity.m_20182_();

		// Calculate direction vector
		Vec3 direction = targetPos.m_82546_(currentPos).m_82541_();

		// Scale by speed
		Vec3 velocity = direction.m_82490_(flySpeed * 0.5);

		// Apply movement
		Vec3 newPos = currentPos.m_82549_(velocity);
		entity.m_6027_(newPos.f_82479_, newPos.f_82480_, newPos.f_82481_);
	}

	private static void attackPlayer(LivingEntity entity, Player targetPlayer, float flySpeed) {
		// Move very close to player and collide
		double distance = entity.m_20270_(targetPlayer);

		// The attack starts within 3 blocks, so from 2.5 to 3 it first closes in at the slower
		// rate.
		if (distance > 2.5) {
			// Move closer to player
			Vec3 targetPos = targetPlayer.m_20182_();
			Vec3 currentPos = entity.m_20182_();
			Vec3 direction = targetPos.m_82546_(currentPos).m_82541_();
			Vec3 velocity = direction.m_82490_(flySpeed * 0.3); // Slower approach
			Vec3 newPos = currentPos.m_82549_(velocity);
			entity.m_6027_(newPos.f_82479_, newPos.f_82480_, newPos.f_82481_);
		} else {
			// Close enough - deal damage on collision
			if (entity.f_19797_ % 20 == 0) { // Damage once per second when very close
				DamageSource damageSource = entity.m_9236_().m_269111_().m_269333_(entity);
				targetPlayer.m_6469_(damageSource, 15.0F); // Deal significant damage

				// Apply knockback to player
				Vec3 knockbackDirection = targetPlayer.m_20182_().m_82546_(entity.m_20182_()).m_82541_();
				targetPlayer.m_20256_(targetPlayer.m_20184_().m_82549_(knockbackDirection.m_82490_(0.5)));
			}
		}
	}

}
