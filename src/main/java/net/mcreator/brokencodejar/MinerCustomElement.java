/*
 * Adds a "miner" command that spawns a miner entity 15 to 25 blocks from the calling player, then
 * drives that entity from the living-tick event. All per-miner state lives in the entity's
 * persistent data. The command writes the target player's UUID, speed, progress, tick counter and
 * attack settings; each tick, handleMinerBehavior reads them, picks hunting or attack handling,
 * and writes back what changed. Hunting steps toward the player and, when blocked, records a block
 * position that is mined once progress reaches 20. In attack mode the first clear sightline starts
 * a timed chase that deals damage up close; without attack mode, a clear sightline removes the
 * miner.
 */
package net.mcreator.brokencodejar;

import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.brokencodejar.init.BrokenCodejarModEntities;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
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

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MinerCustomElement {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		new MinerCustomElement();
	}

	/**
	 * One id serves both the play and stop packets, so a stop request matches the sound that was
	 * started.
	 */
	private static final ResourceLocation SCREAM_SOUND = new ResourceLocation("broken_codejar", "miner-screaming");

	/**
	 * Carries no bus argument, so these handlers go to the default Forge bus, unlike the outer
	 * class, which names the MOD bus.
	 */
	@Mod.EventBusSubscriber
	private static class MinerCustomElementForgeBusEvents {
		@SubscribeEvent
		public static void serverLoad(ServerStartingEvent event) {
		}

		@SubscribeEvent
		public static void registerCommands(RegisterCommandsEvent event) {
			// Builds three forms: "miner" alone uses speed 1.0 and no attack; "miner <speed>"
			// takes a float limited to 0.1..10; "miner <speed> attack" also turns on attack mode.
			event.getDispatcher().register(Commands.m_82127_("miner").requires(s -> s.m_6761_(0)).then(Commands.m_82129_("speed", FloatArgumentType.floatArg(0.1f, 10.0f)).then(Commands.m_82127_("attack").executes(ctx -> spawnMiner(ctx, FloatArgumentType.getFloat(ctx, "speed"), true))).executes(ctx -> spawnMiner(ctx, FloatArgumentType.getFloat(ctx, "speed"), false))).executes(ctx -> spawnMiner(ctx, 1.0f, false)));
		}

		/**
		 * Returns 1 only when an entity was spawned and its data written; every failure path
		 * reports a message and returns 0.
		 */
		private static int spawnMiner(CommandContext<CommandSourceStack> context, float speed, boolean attackMode) {
			try {
				CommandSourceStack source = context.getSource();
				if (!(source.m_81373_() instanceof ServerPlayer player)) {
					source.m_243053_(Component.m_237113_("Only players can use this command!"));
					return 0;
				}

				Level level = player.m_9236_();
				BlockPos playerPos = player.m_20183_();
				// Radius 25 bounds the ring that findRandomSpawnPosition searches around the
				// player.
				BlockPos spawnPos = findRandomSpawnPosition(level, playerPos, 25);

				if (level instanceof ServerLevel serverLevel) {
					var minerType = BrokenCodejarModEntities.MINER.get();
					Entity entityToSpawn = minerType.m_262496_(serverLevel, spawnPos, MobSpawnType.MOB_SUMMONED);

					if (entityToSpawn != null) {
						// These keys are the whole contract with handleMinerBehavior, which
						// returns at once if TargetPlayer is absent.
						entityToSpawn.getPersistentData().m_128362_("TargetPlayer", player.m_20148_());
						entityToSpawn.getPersistentData().m_128350_("MiningSpeed", speed);
						entityToSpawn.getPersistentData().m_128350_("MiningProgress", 0.0f);
						entityToSpawn.getPersistentData().m_128405_("TickCounter", 0);
						entityToSpawn.getPersistentData().m_128379_("AttackMode", attackMode);

						if (attackMode) {
							java.util.Random random = new java.util.Random();
							// nextInt(16) gives 0..15, so the duration is 300..600; for example a
							// roll of 5 gives (15+5)*20 = 400 attack-phase calls before removal.
							int attackDuration = (15 + random.nextInt(16)) * 20;
							entityToSpawn.getPersistentData().m_128405_("AttackDuration", attackDuration);
							// AttackPhase starts false so the miner first hunts until it gets a
							// clear sightline.
							entityToSpawn.getPersistentData().m_128379_("AttackPhase", false);
						}

						entityToSpawn.m_146922_(level.m_213780_().m_188501_() * 360);
						entityToSpawn.m_20331_(true);
						entityToSpawn.m_20242_(true);
						entityToSpawn.m_20340_(false);
						return 1;
					}

					player.m_213846_(Component.m_237113_("Failed to spawn miner entity!"));
					return 0;
				}
			} catch (Exception e) {
				context.getSource().m_243053_(Component.m_237113_("Error spawning miner: " + e.getMessage()));
				e.printStackTrace();
				return 0;
			}
			// Reached only when the player's level is not a ServerLevel.
			return 0;
		}

		@SubscribeEvent
		public static void onEntityTick(LivingEvent.LivingTickEvent event) {
			Entity entity = event.getEntity();
			Level level = entity.m_9236_();

			if (level.f_46443_) {
				return;
			}

			// Every living entity's tick reaches this handler; only those of the MINER type
			// continue.
			if (entity.m_6095_() == BrokenCodejarModEntities.MINER.get()) {
				handleMinerBehavior(entity);
			}
		}

		private static void handleMinerBehavior(Entity miner) {
			Level level = miner.m_9236_();

			if (!miner.getPersistentData().m_128403_("TargetPlayer"))
				return;

			java.util.UUID targetUUID = miner.getPersistentData().m_128342_("TargetPlayer");
			float miningSpeed = miner.getPersistentData().m_128457_("MiningSpeed");
			float miningProgress = miner.getPersistentData().m_128457_("MiningProgress");
			int tickCounter = miner.getPersistentData().m_128451_("TickCounter");
			boolean attackMode = miner.getPersistentData().m_128471_("AttackMode");

			// The counter is saved before any early return, so the every-20th-call checks (counter
			// 20, 40, 60...) stay on schedule across ticks.
			tickCounter++;
			miner.getPersistentData().m_128405_("TickCounter", tickCounter);

			Player targetPlayer = null;
			if (level instanceof ServerLevel serverLevel) {
				targetPlayer = serverLevel.m_46003_(targetUUID);
			}

			// A target that cannot be found in this level, or that fails the check, ends the
			// miner: its sound is stopped before removal.
			if (targetPlayer == null || !targetPlayer.m_6084_()) {
				stopScreamingSound(miner);
				miner.m_146870_();
				return;
			}

			if (attackMode) {
				boolean attackPhase = miner.getPersistentData().m_128471_("AttackPhase");

				if (!attackPhase) {
					// Line of sight is tested only on every 20th tick. The first success fixes
					// AttackTimer from AttackDuration, plays the scream and enters the attack
					// phase for all later ticks.
					if (tickCounter % 20 == 0 && canSeePlayer(miner, targetPlayer)) {
						miner.getPersistentData().m_128379_("AttackPhase", true);
						miner.getPersistentData().m_128405_("AttackTimer", miner.getPersistentData().m_128451_("AttackDuration"));
						// Reverses the flag that spawnMiner set to true, only once the attack
						// starts.
						miner.m_20242_(false);
						playScreamingSound(miner);
					} else {
						handleHuntingBehavior(miner, targetPlayer, miningSpeed, miningProgress);
					}
				} else {
					handleAttackBehavior(miner, targetPlayer);
				}
			} else {
				// Without attack mode, a clear sightline on a 20th tick removes the miner instead
				// of attacking.
				if (tickCounter % 20 == 0 && canSeePlayer(miner, targetPlayer)) {
					stopScreamingSound(miner);
					miner.m_146870_();
					return;
				}
				handleHuntingBehavior(miner, targetPlayer, miningSpeed, miningProgress);
			}
		}

		private static void playScreamingSound(Entity miner) {
			if (miner.m_9236_() instanceof ServerLevel serverLevel) {
				for (ServerPlayer player : serverLevel.m_6907_()) {
					// Only players whose m_20280_ value to the miner is below 900 receive the
					// packet; stopScreamingSound uses the same limit.
					if (player.m_20280_(miner) < 900) {
						player.f_8906_.m_9829_(new ClientboundSoundPacket(Holder.m_205709_(SoundEvent.m_262824_(SCREAM_SOUND)), SoundSource.NEUTRAL, miner.m_20185_(), miner.m_20186_(), miner.m_20189_(), 1.0F, 1.0F, serverLevel.m_213780_().m_188505_()));
					}
				}
			}
		}

		private static void stopScreamingSound(Entity miner) {
			if (miner.m_9236_() instanceof ServerLevel serverLevel) {
				for (ServerPlayer player : serverLevel.m_6907_()) {
					if (player.m_20280_(miner) < 900) {
						player.f_8906_.m_9829_(new ClientboundStopSoundPacket(SCREAM_SOUND, SoundSource.NEUTRAL));
					}
				}
			}
		}

		private static void handleHuntingBehavior(Entity miner, Player targetPlayer, float miningSpeed, float miningProgress) {
			Vec3 minerPos = miner.m_20182_();
			Vec3 playerPos = targetPlayer.m_20182_();

			// Presence of MiningX marks an active mining job; MiningY and MiningZ are always
			// written and removed together with it.
			boolean hasMiningBlock = miner.getPersistentData().m_128441_("MiningX");
			if (hasMiningBlock) {
				int miningX = miner.getPersistentData().m_128451_("MiningX");
				int miningY = miner.getPersistentData().m_128451_("MiningY");
				int miningZ = miner.getPersistentData().m_128451_("MiningZ");
				BlockPos miningPos = new BlockPos(miningX, miningY, miningZ);

				// Progress grows by the speed each call until it reaches 20: speed 1.0 takes 20
				// calls, speed 10 takes 2, and speed 0.1 takes about 200.
				miningProgress += miningSpeed;
				miner.getPersistentData().m_128350_("MiningProgress", miningProgress);

				// After mining, the saved position is cleared and progress reset, so the next call
				// resumes walking.
				if (miningProgress >= 20.0f) {
					mineBlocks(miner.m_9236_(), miningPos);
					miner.getPersistentData().m_128473_("MiningX");
					miner.getPersistentData().m_128473_("MiningY");
					miner.getPersistentData().m_128473_("MiningZ");
					miner.getPersistentData().m_128350_("MiningProgress", 0.0f);
				}
			} else {
				Vec3 direction = playerPos.m_82546_(minerPos).m_82541_();
				double distance = minerPos.m_82554_(playerPos);

				// The miner holds still within 3 blocks of the player instead of stepping onto
				// them.
				if (distance > 3.0) {
					double moveSpeed = 0.3;
					Vec3 nextPos = minerPos.m_82549_(direction.m_82490_(moveSpeed));

					BlockPos checkPos = BlockPos.m_274561_(nextPos.f_82479_, nextPos.f_82480_, nextPos.f_82481_);
					BlockPos checkPosAbove = checkPos.m_7494_();

					// Both the block at the next step and the one above it must be clear, since
					// mineBlocks later clears a two-high gap.
					boolean blocked = isBlockSolid(miner.m_9236_(), checkPos) || isBlockSolid(miner.m_9236_(), checkPosAbove);

					if (blocked) {
						// The lower block is preferred when both are solid; mineBlocks also takes
						// the block above it, so one job opens both.
						BlockPos targetBlock = isBlockSolid(miner.m_9236_(), checkPos) ? checkPos : checkPosAbove;
						miner.getPersistentData().m_128405_("MiningX", targetBlock.m_123341_());
						miner.getPersistentData().m_128405_("MiningY", targetBlock.m_123342_());
						miner.getPersistentData().m_128405_("MiningZ", targetBlock.m_123343_());
						miner.getPersistentData().m_128350_("MiningProgress", 0.0f);
					} else {
						miner.m_6034_(nextPos.f_82479_, nextPos.f_82480_, nextPos.f_82481_);
						Vec3 lookVec = playerPos.m_82546_(minerPos);
						// atan2(-dx, dz) in degrees gives the yaw: a player straight along +z (dx
						// 0, dz 1) gives 0, and one along +x (dx 1, dz 0) gives -90.
						float yaw = (float) (Math.atan2(-lookVec.f_82479_, lookVec.f_82481_) * (180.0 / Math.PI));
						miner.m_146922_(yaw);
					}
				}
			}
		}

		private static void handleAttackBehavior(Entity miner, Player targetPlayer) {
			int attackTimer = miner.getPersistentData().m_128451_("AttackTimer");
			// The timer is loaded from AttackDuration when the phase begins, so an AttackDuration
			// of 400 removes the miner on the 400th call.
			attackTimer--;
			miner.getPersistentData().m_128405_("AttackTimer", attackTimer);

			if (attackTimer <= 0) {
				stopScreamingSound(miner);
				miner.m_146870_();
				return;
			}

			Vec3 minerPos = miner.m_20182_();
			Vec3 playerPos = targetPlayer.m_20182_();
			double distance = minerPos.m_82554_(playerPos);

			// 0.55 per call, against 0.3 when hunting, and no blocks are mined on this path, so
			// the miner moves through walls.
			double attackMoveSpeed = 0.55;
			Vec3 direction = playerPos.m_82546_(minerPos).m_82541_();
			Vec3 nextPos = minerPos.m_82549_(direction.m_82490_(attackMoveSpeed));

			// Starts at the player's height and scans six levels downward; the miner is placed one
			// above the first non-air state found, or keeps its computed height if all six are
			// air.
			BlockPos groundPos = BlockPos.m_274561_(nextPos.f_82479_, targetPlayer.m_20186_(), nextPos.f_82481_);
			for (int y = groundPos.m_123342_(); y >= groundPos.m_123342_() - 5; y--) {
				BlockPos checkPos = new BlockPos(groundPos.m_123341_(), y, groundPos.m_123343_());
				if (!miner.m_9236_().m_8055_(checkPos).m_60795_()) {
					nextPos = new Vec3(nextPos.f_82479_, y + 1, nextPos.f_82481_);
					break;
				}
			}

			miner.m_6034_(nextPos.f_82479_, nextPos.f_82480_, nextPos.f_82481_);
			Vec3 lookVec = playerPos.m_82546_(minerPos);
			float yaw = (float) (Math.atan2(-lookVec.f_82479_, lookVec.f_82481_) * (180.0 / Math.PI));
			miner.m_146922_(yaw);

			// The distance is measured before this step's move; damage lands at most once per 20
			// calls, on calls where the shared TickCounter is a multiple of 20.
			if (distance <= 3.0) {
				if (miner.getPersistentData().m_128451_("TickCounter") % 20 == 0) {
					attackPlayer(miner, targetPlayer);
				}
			}
		}

		private static void attackPlayer(Entity miner, Player player) {
			// The cast assumes the miner is a LivingEntity, which holds for any entity passed in
			// from the living-tick event.
			var damageSource = miner.m_269291_().m_269333_((LivingEntity) miner);
			float baseDamage = 15.0f;

			player.m_6469_(damageSource, baseDamage);

			Vec3 direction = player.m_20182_().m_82546_(miner.m_20182_()).m_82541_();
			if (player instanceof ServerPlayer serverPlayer) {
				// Only ServerPlayer targets get the 0.5 call with the negated horizontal direction
				// components; damage applies to any Player.
				serverPlayer.m_147240_(0.5, -direction.f_82479_, -direction.f_82481_);
			}
		}

		private static boolean isBlockSolid(Level level, BlockPos pos) {
			var state = level.m_8055_(pos);
			// True only when the state is not air and also passes m_60815_; other non-air blocks
			// count as passable for the hunting step.
			return !state.m_60795_() && state.m_60815_();
		}

		private static void mineBlocks(Level level, BlockPos pos) {
			// Handles the chosen block and the one above it separately, so an already-empty upper
			// block is skipped.
			BlockPos[] toMine = {pos, pos.m_7494_()};

			for (BlockPos minePos : toMine) {
				var state = level.m_8055_(minePos);
				// Blocks whose m_60800_ value is negative are left in place, as are air blocks.
				if (!state.m_60795_() && state.m_60800_(level, minePos) >= 0) {
					level.m_46961_(minePos, true);
					level.m_46796_(2001, minePos, net.minecraft.world.level.block.Block.m_49956_(state));
				}
			}
		}

		private static boolean canSeePlayer(Entity miner, Player player) {
			Vec3 minerEyes = miner.m_146892_();
			Vec3 playerEyes = player.m_146892_();

			BlockHitResult result = miner.m_9236_().m_45547_(new net.minecraft.world.level.ClipContext(minerEyes, playerEyes, net.minecraft.world.level.ClipContext.Block.COLLIDER, net.minecraft.world.level.ClipContext.Fluid.NONE, miner));

			// Traces a block-collider ray from eye to eye while ignoring fluids; any block hit
			// between them counts as not seeing.
			return result.m_6662_() == HitResult.Type.MISS;
		}

		private static BlockPos findRandomSpawnPosition(Level level, BlockPos playerPos, int radius) {
			java.util.Random random = new java.util.Random();

			// Each of up to 20 attempts picks a column and height, then returns the first position
			// that m_46749_ accepts; otherwise the fallback is 20 blocks along +x at the player's
			// height.
			for (int attempts = 0; attempts < 20; attempts++) {
				int x, z, y;
				int minDistance = 15;
				double distance;

				do {
					// Offsets range uniformly over -radius..radius. The inner loop keeps only
					// those at a horizontal distance from 15 to radius: (12,9) gives exactly 15
					// and is kept, while (10,10) gives about 14.1 and is rejected. A radius below
					// 15 would never exit the loop.
					x = playerPos.m_123341_() + random.nextInt(radius * 2 + 1) - radius;
					z = playerPos.m_123343_() + random.nextInt(radius * 2 + 1) - radius;
					distance = Math.sqrt(Math.pow(x - playerPos.m_123341_(), 2) + Math.pow(z - playerPos.m_123343_(), 2));
				} while (distance < minDistance || distance > radius);

				int yVariation = random.nextInt(7) - 3;
				y = playerPos.m_123342_() + yVariation;
				// Height is the player's Y plus -3..3, clamped between the level's two height
				// bounds so the BlockPos stays inside the world.
				y = Math.max(level.m_141937_(), Math.min(level.m_151558_() - 1, y));

				BlockPos spawnPos = new BlockPos(x, y, z);

				if (level.m_46749_(spawnPos)) {
					return spawnPos;
				}
			}

			return playerPos.m_7918_(20, 0, 0);
		}

		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public static void clientLoad(FMLClientSetupEvent event) {
		}
	}
}
