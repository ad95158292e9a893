/*
 * Spawns a rare mob that waits near a player and scares them once they look at it. On each
 * end-phase player tick on the server, a player who is not in creative or spectator mode, is past
 * the cooldown and has no active entity gets a SPAWN_CHANCE roll. A win spawns a Jumpscare2Entity
 * 8 to 16 blocks away on ground found by a short downward scan, and the "jumpscare" command spawns
 * one on demand. The entity faces its target until the player looks toward it, then moves in front
 * of the player's eyes, plays a scream, schedules chat lines and starts a freeze-and-shake on the
 * player. Static maps keyed by player UUID hold the state shared by the tick handler, the entity
 * and scheduler tasks, and the tasks hand entity and player work back through m_20194_().execute.
 */
package net.mcreator.brokencodejar;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Listens on the mod bus for common setup; the nested class below handles the game-bus events.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Jumpscare2Handler {
    
    // Track last spawn time for each player to implement cooldown
    private static final Map<UUID, Long> lastSpawnTime = new HashMap<>();
    /**
     * Set true on every successful spawn and set false by the 30-second task, by the entity's
     * 6000-tick timeout and by the removal after the scare. While it is true, random spawns for
     * that player are skipped; the command ignores it.
     */
    private static final Map<UUID, Boolean> playerHasJumpscare = new ConcurrentHashMap<>();
    /**
     * Holds the start time in milliseconds of an active scare. onPlayerTick freezes the player
     * only while this entry exists, and it clears this map and the four below together once
     * JUMPSCARE_DURATION has passed.
     */
    private static final Map<UUID, Long> shakeStartTime = new ConcurrentHashMap<>();
    /**
     * Read only inside the shake window; an absent entry counts as false, so the freeze is
     * skipped.
     */
    private static final Map<UUID, Boolean> playerFrozen = new ConcurrentHashMap<>();
    /**
     * The player's position at the moment of the scare, reapplied every tick of the freeze.
     */
    private static final Map<UUID, net.minecraft.world.phys.Vec3> frozenPosition = new ConcurrentHashMap<>();
    /**
     * Angle in degrees from the player's eyes toward the entity, taken once at the scare and used
     * as the centre of the per-tick camera jitter.
     */
    private static final Map<UUID, Float> targetYaw = new ConcurrentHashMap<>();
    private static final Map<UUID, Float> targetPitch = new ConcurrentHashMap<>();
    private static final Random random = new Random();
    /**
     * Runs the delayed tasks on two threads. Tasks that touch the entity or player wrap their work
     * in m_20194_().execute so it runs on the server thread.
     */
    private static final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(2);
    
    // Configuration constants
    private static final double SPAWN_CHANCE = 0.0001; // 0.01% chance per tick (very rare)
    /**
     * Spawn distance is MIN + r * (MAX - MIN), so r = 0.25 gives 8 + 0.25 * 8 = 10 blocks.
     */
    private static final int MIN_SPAWN_DISTANCE = 8;
    private static final int MAX_SPAWN_DISTANCE = 16;
    /**
     * Beyond this distance isPlayerLookingAt returns false, so a far player cannot trigger the
     * scare.
     */
    private static final int LOOK_DETECTION_RANGE = 16;
    /**
     * Used both for the player's freeze window and for the delay before the entity is removed
     * after its scare.
     */
    private static final int JUMPSCARE_DURATION = 3000; // 3 seconds
    /**
     * Message i is scheduled at i * 100 ms, so the ten messages land at 0, 100, ... 900 ms, all
     * before the 3000 ms removal.
     */
    private static final int MESSAGE_INTERVAL = 100; // 0.1 seconds between messages
    private static final long SPAWN_COOLDOWN = 300000; // 5 minutes cooldown between spawns
    
    // Message groups for jumpscares
    private static final String[][] MESSAGE_GROUPS = {
        {
            "§cIT'S YOUR FAULT",
            "§4YOU DID THIS", 
            "§4WHY DID YOU LEAVE ME",
            "§cLOOK AT ME",
            "§4STOP RUNNING"
        },
        {
            "§4I REMEMBER WHAT YOU DID",
            "§cTHIS ISN'T A GAME",
            "§4YOU CAN'T HIDE",
            "§4DON'T TURN AROUND"
        }
    };
    
    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        new Jumpscare2Handler();
    }
    
    /**
     * Registered on the default event bus for command registration and player ticks.
     */
    @Mod.EventBusSubscriber
    private static class Jumpscare2ForgeBusEvents {
        @SubscribeEvent
        public static void onRegisterCommands(RegisterCommandsEvent event) {
            // Registers a command named "jumpscare" with no arguments; it runs
            // executeJumpscareCommand.
            CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();
            dispatcher
                .register(
                    Commands.m_82127_("jumpscare")
                        .executes(context -> executeJumpscareCommand(context)));
        }

        /**
         * Returns 1 when a player ran it and 0 otherwise. Any exception from the spawn is caught
         * and its message is sent back to the source instead of failing the command.
         */
        private static int executeJumpscareCommand(CommandContext<CommandSourceStack> context) {
            CommandSourceStack source = context.getSource();
            try {
                // Only a Player source is accepted; any other source gets the error line below.
                if (source.m_81373_() instanceof Player player) {
                    forceSpawnJumpscare2(player);
                    return 1;
                } else {
                    source.m_243053_(net.minecraft.network.chat.Component.m_237113_("§cThis command can only be used by players!"));
                    return 0;
                }
            } catch (Exception e) {
                source.m_243053_(net.minecraft.network.chat.Component.m_237113_("§cError executing jumpscare command: " + e.getMessage()));
                return 0;
            }
        }

        /**
         * Called once from performJumpscare with the entity's new position. It records the
         * player's current position and the angles toward the entity, then writes the start time
         * last, because onPlayerTick checks that entry first.
         */
        public static void startJumpscareEffects(Player player, net.minecraft.world.phys.Vec3 monsterPos) {
            if (player == null) return;
            
            UUID playerUUID = player.m_20148_();
            
            // Freeze player
            playerFrozen.put(playerUUID, true);
            frozenPosition.put(playerUUID, player.m_20182_());
            
            // Calculate direction to monster for camera lock
            net.minecraft.world.phys.Vec3 playerPos = player.m_146892_(); // Eye position
            // The unit vector from the player's eyes to the monster. Yaw below is atan2(z, x) in
            // degrees minus 90, and pitch is asin(-y) in degrees.
            net.minecraft.world.phys.Vec3 toMonster = monsterPos.m_82546_(playerPos).m_82541_();
            
            // Calculate look direction
            float yaw = (float)(Math.atan2(toMonster.f_82481_, toMonster.f_82479_) * 180.0 / Math.PI) - 90.0f;
            // Calculate pitch
            float pitch = (float)(Math.asin(-toMonster.f_82480_) * 180.0 / Math.PI);
            
            // Example: toMonster = (0, 0, 1) gives atan2(1, 0) = 90, so yaw = 0. A point below at
            // (0, -0.5, 0.866) gives pitch = asin(0.5) = 30, so a target below yields a positive
            // pitch.
            targetYaw.put(playerUUID, yaw);
            targetPitch.put(playerUUID, pitch);
            
            // Start shaking
            shakeStartTime.put(playerUUID, System.currentTimeMillis());
        }
        
        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public static void clientLoad(FMLClientSetupEvent event) {}
        
        /**
         * Runs for every player each tick. The freeze block comes before the side check, so it
         * runs wherever the maps hold an entry for that player; only the spawn roll is limited to
         * the server.
         */
        @SubscribeEvent
        public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
            // Only the END phase is handled, so the freeze is applied after the rest of that
            // tick's player update.
            if (event.phase != TickEvent.Phase.END) return;
            
            Player player = event.player;
            UUID playerUUID = player.m_20148_();
            
            // Handle shake effect and freezing
            Long shakeStart = shakeStartTime.get(playerUUID);
            // A non-null entry means a scare is active for this player.
            if (shakeStart != null) {
                // Example: start at 10000 and now at 12500 gives 2500 < 3000, so the player stays
                // locked. At 13000 the else branch clears every effect.
                long currentTime = System.currentTimeMillis();
                
                // Shake for jumpscare duration
                if (currentTime - shakeStart < JUMPSCARE_DURATION) {
                    // Maintain freeze position and aggressive camera lock
                    if (playerFrozen.getOrDefault(playerUUID, false)) {
                        net.minecraft.world.phys.Vec3 frozenPos = frozenPosition.get(playerUUID);
                        // The position is null-checked because another thread could clear the
                        // entries between the checks.
                        if (frozenPos != null) {
                            // Force position without movement
                            player.m_6034_(frozenPos.f_82479_, frozenPos.f_82480_, frozenPos.f_82481_);
                            player.m_20256_(net.minecraft.world.phys.Vec3.f_82478_);
                            
                            // Extremely aggressive camera lock with shake
                            Float yaw = targetYaw.get(playerUUID);
                            Float pitch = targetPitch.get(playerUUID);
                            // Both angles must be present; otherwise the position is held without
                            // turning the camera.
                            if (yaw != null && pitch != null) {
                                // Add slight shake to the look direction
                                float yawShake = net.minecraft.util.Mth.m_216271_(
                                    net.minecraft.util.RandomSource.m_216327_(),
                                    -15, 15
                                );
                                // The two offsets are drawn with bounds -15..15 for yaw and
                                // -10..10 for pitch, freshly on every tick, which makes the view
                                // jitter around the target.
                                float pitchShake = net.minecraft.util.Mth.m_216271_(
                                    net.minecraft.util.RandomSource.m_216327_(),
                                    -10, 10
                                );
                                
                                float finalYaw = yaw + yawShake;
                                // Pitch is clamped to [-90, 90]; for example, target 85 with shake
                                // +10 gives 95, which is clamped to 90. Yaw is not clamped.
                                float finalPitch = Math.max(-90, Math.min(90, pitch + pitchShake));
                                
                                // The same finalYaw goes to every yaw setter and previous-yaw
                                // field, and finalPitch goes to both pitch slots, so no leftover
                                // old angle is mixed into the view this tick.
                                player.m_146922_(finalYaw);
                                player.m_146926_(finalPitch);
                                player.m_5618_(finalYaw);
                                player.m_5616_(finalYaw);
                                player.f_19859_ = finalYaw;
                                player.f_19860_ = finalPitch;
                                player.f_20884_ = player.f_20883_;
                                player.f_20886_ = finalYaw;
                            }
                        }
                    }
                } else {
                    // Shake ended, remove all jumpscare effects
                    shakeStartTime.remove(playerUUID);
                    // All five entries are removed together, so the next scare starts from a clean
                    // state with no stale position or angles.
                    playerFrozen.remove(playerUUID);
                    frozenPosition.remove(playerUUID);
                    targetYaw.remove(playerUUID);
                    targetPitch.remove(playerUUID);
                }
            }
            
            // Only check for spawning on server side
            if (player.m_9236_().m_5776_()) return;
            
            // Don't spawn if player is in creative or spectator
            if (player.m_7500_() || player.m_5833_()) return;
            
            // Spawn checks use wall-clock milliseconds, not game ticks, so the cooldown keeps
            // running even while the server is paused or lagging.
            long currentTime = System.currentTimeMillis();
            
            // Check cooldown - prevent spawning too frequently
            if (lastSpawnTime.containsKey(playerUUID)) {
                // Example: last spawn at 0 and now at 200000 gives 200000 < 300000, so no roll
                // happens; from 300000 on the check passes. Forced spawns also set this time.
                long timeSinceLastSpawn = currentTime - lastSpawnTime.get(playerUUID);
                if (timeSinceLastSpawn < SPAWN_COOLDOWN) {
                    return; // Still on cooldown
                }
            }
            
            // Check if this player already has a jumpscare entity
            if (playerHasJumpscare.getOrDefault(playerUUID, false)) {
                // An active entity blocks new random spawns for this player until one of the
                // resets sets the flag back to false.
                return;
            }
            
            // Random chance for spawning
            if (random.nextDouble() >= SPAWN_CHANCE) return;
            
            // Spawn the jumpscare entity
            trySpawnJumpscare2(player);
        }
        
        /**
         * Random spawn path. It gives up if any living entity whose class name contains
         * "Jumpscare2" is within 32 blocks of the player's block, in any player's scare.
         */
        private static void trySpawnJumpscare2(Player player) {
            Level world = player.m_9236_();
            
            // Check if there's already a similar entity nearby
            AABB searchArea = new AABB(player.m_20183_()).m_82400_(32);
            // The match is on the simple class name, so any class whose name contains that text
            // also blocks spawning.
            boolean hasNearbyJumpscare = world.m_45976_(LivingEntity.class, searchArea).stream()
                .anyMatch(entity -> entity.getClass().getSimpleName().contains("Jumpscare2"));
            
            if (hasNearbyJumpscare) {
                return; // Don't spawn if one is already nearby
            }
            
            // Calculate spawn position at a random angle around the player
            double angle = random.nextDouble() * 2 * Math.PI;
            // The distance always lies in [8, 16), since r is in [0, 1).
            double distance = MIN_SPAWN_DISTANCE + random.nextDouble() * (MAX_SPAWN_DISTANCE - MIN_SPAWN_DISTANCE);
            
            // The offset is around the player on the horizontal plane; angle 0 places the spawn at
            // +X and angle PI/2 at +Z.
            double spawnX = player.m_20185_() + Math.cos(angle) * distance;
            double spawnZ = player.m_20189_() + Math.sin(angle) * distance;
            // The search starts at the player's feet height and only looks downward, so higher
            // terrain around the player can cause a failure.
            double spawnY = player.m_20186_();
            
            // If no ground is found, nothing is spawned and no cooldown is recorded, so a later
            // tick's roll can try again.
            BlockPos spawnPos = findValidSpawnPosition(world, BlockPos.m_274561_(spawnX, spawnY, spawnZ));
            
            if (spawnPos != null) {
                Jumpscare2Entity jumpscareEntity = new Jumpscare2Entity(world, player);
                // The +0.5 on X and Z centres the entity on the chosen block.
                jumpscareEntity.m_6034_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5);
                
                // Calculate direction to player
                net.minecraft.world.phys.Vec3 toPlayer = player.m_20182_().m_82546_(jumpscareEntity.m_20182_()).m_82541_();
                // The yaw points from the entity's feet toward the player's feet, overriding the
                // yaw set in the constructor, which ran before the entity was placed.
                float yaw = (float)(Math.atan2(toPlayer.f_82481_, toPlayer.f_82479_) * 180.0 / Math.PI) - 90.0f;
                
                // Set initial rotation
                jumpscareEntity.m_146922_(yaw);
                jumpscareEntity.m_5616_(yaw);
                
                // The cooldown and active flag are recorded only after the entity is added to the
                // world.
                world.m_7967_(jumpscareEntity);
                
                UUID playerUUID = player.m_20148_();
                lastSpawnTime.put(playerUUID, System.currentTimeMillis());
                playerHasJumpscare.put(playerUUID, true);
                
                // Clear the flag after 30 seconds
                scheduler.schedule(() -> playerHasJumpscare.put(playerUUID, false), 30, TimeUnit.SECONDS);
            }
        }
        
        /**
         * Command path. It ignores the cooldown and the active flag, removes matching entities
         * within 64 blocks first, then places a new one like trySpawnJumpscare2 and reports the
         * outcome to the player in chat.
         */
        private static void forceSpawnJumpscare2(Player player) {
            Level world = player.m_9236_();
            
            // Remove any existing jumpscare entities nearby
            AABB searchArea = new AABB(player.m_20183_()).m_82400_(64);
            // The cleanup happens even when placement later fails, so a failed command still
            // removes any existing entity nearby.
            world.m_45976_(LivingEntity.class, searchArea).stream()
                .filter(entity -> entity.getClass().getSimpleName().contains("Jumpscare2"))
                .forEach(Entity::m_146870_);
            
            // Spawn at a random angle around the player
            double angle = random.nextDouble() * 2 * Math.PI;
            double distance = MIN_SPAWN_DISTANCE + random.nextDouble() * (MAX_SPAWN_DISTANCE - MIN_SPAWN_DISTANCE);
            
            double spawnX = player.m_20185_() + Math.cos(angle) * distance;
            double spawnZ = player.m_20189_() + Math.sin(angle) * distance;
            double spawnY = player.m_20186_();
            
            BlockPos spawnPos = findValidSpawnPosition(world, BlockPos.m_274561_(spawnX, spawnY, spawnZ));
            
            if (spawnPos != null) {
                Jumpscare2Entity jumpscareEntity = new Jumpscare2Entity(world, player);
                jumpscareEntity.m_6034_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5);
                
                // Calculate direction to player
                net.minecraft.world.phys.Vec3 toPlayer = player.m_20182_().m_82546_(jumpscareEntity.m_20182_()).m_82541_();
                float yaw = (float)(Math.atan2(toPlayer.f_82481_, toPlayer.f_82479_) * 180.0 / Math.PI) - 90.0f;
                
                // Set initial rotation
                jumpscareEntity.m_146922_(yaw);
                jumpscareEntity.m_5616_(yaw);
                
                world.m_7967_(jumpscareEntity);
                
                UUID playerUUID = player.m_20148_();
                lastSpawnTime.put(playerUUID, System.currentTimeMillis());
                playerHasJumpscare.put(playerUUID, true);
                
                // Clear the flag after 30 seconds
                scheduler.schedule(() -> playerHasJumpscare.put(playerUUID, false), 30, TimeUnit.SECONDS);
                
                // Notify player that jumpscare entity spawned
                player.m_213846_(net.minecraft.network.chat.Component.m_237113_("§6Jumpscare entity spawned! §cLook at it if you dare..."));
            } else {
                // Only the cleanup above has taken effect here; no cooldown or flag has been set.
                player.m_213846_(net.minecraft.network.chat.Component.m_237113_("§cCould not find valid spawn location!"));
            }
        }
        
        /**
         * Scans from start.y down to start.y - 5, six heights in total. It returns the position
         * above the first block that fails m_60795_ when the block above it passes m_60795_.
         * Example: start y = 64 with the first such pair at 61 and 62 returns y = 62. It returns
         * null when no height in that range fits.
         */
        private static BlockPos findValidSpawnPosition(Level world, BlockPos start) {
            // Look down to find solid ground
            for (int y = start.m_123342_(); y >= start.m_123342_() - 5; y--) {
                BlockPos pos = new BlockPos(start.m_123341_(), y, start.m_123343_());
                if (!world.m_8055_(pos).m_60795_() && world.m_8055_(pos.m_7494_()).m_60795_()) {
                    return pos.m_7494_(); // Return position above solid block
                }
            }
            return null;
        }
    }
    
    /**
     * A mob bound to one target player. It waits and faces the player until they look at it, then
     * performs the scare once and stays in front of the player's view until a scheduled task
     * removes it.
     */
    public static class Jumpscare2Entity extends PathfinderMob {
        /**
         * Set only in the constructor. Each tick check tests it for null before use.
         */
        private Player targetPlayer;
        /**
         * Flips to true exactly once, in performJumpscare. It selects between the look check and
         * the position lock in the tick, and it turns off the goal.
         */
        private boolean hasPerformedJumpscare = false;
        private long jumpscareStartTime = 0;
        /**
         * Counts the entity's own ticks; it is compared against 6000 for the timeout.
         */
        private int ticksSinceSpawn = 0;
        
        public Jumpscare2Entity(Level world, Player targetPlayer) {
            super(EntityType.f_20501_, world);
            this.targetPlayer = targetPlayer;
            this.m_21153_(1.0f); // Set health to 1
            this.m_20331_(true);
            
            // Set initial rotation to face player
            if (targetPlayer != null) {
                // The entity has not been positioned yet, so this yaw is replaced by the spawn
                // methods after placement.
                net.minecraft.world.phys.Vec3 toPlayer = targetPlayer.m_20182_().m_82546_(this.m_20182_()).m_82541_();
                float yaw = (float)(Math.atan2(toPlayer.f_82481_, toPlayer.f_82479_) * 180.0 / Math.PI) - 90.0f;
                this.m_146922_(yaw);
                this.m_5616_(yaw);
            }
        }
        
        @Override
        protected void m_8099_() {
            // JumpscareGoal has priority 1, a lower number than the two look goals at 8, so it is
            // preferred whenever its start condition holds.
            this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 16.0F));
            this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
            this.f_21345_.m_25352_(1, new JumpscareGoal(this));
        }
        
        @Override
        public void m_8119_() {
            super.m_8119_();
            
            // Despawn after 5 minutes if no jumpscare
            ticksSinceSpawn++;
            // Example: at 20 ticks per second, 6000 ticks is 300 s. A scare that has already
            // happened stops this timeout, so removal is left to the scheduled task.
            if (ticksSinceSpawn > 6000 && !hasPerformedJumpscare) { // 5 minutes at 20 TPS
                this.m_146870_();
                if (targetPlayer != null) {
                    playerHasJumpscare.put(targetPlayer.m_20148_(), false);
                }
            }
            
            // The look check and position lock run only on the server side and only while a target
            // exists.
            if (!m_9236_().m_5776_() && targetPlayer != null) {
                if (!hasPerformedJumpscare) {
                    // Check if player is looking at the entity
                    if (isPlayerLookingAt(targetPlayer)) {
                        performJumpscare();
                    }
                } else {
                    // Lock position to screen after jumpscare
                    maintainJumpscarePosition();
                }
            }
        }
        
        private void startScreenShake() {
        }
        
        /**
         * Both vectors are unit length, so the dot product is the cosine of the angle between the
         * player's view and the line from their eyes to the entity's feet. For example, 45 degrees
         * gives 0.707 and passes, while 46 degrees gives 0.695 and fails.
         */
        private boolean isPlayerLookingAt(Player player) {
            if (player.m_20270_(this) > LOOK_DETECTION_RANGE) {
                return false;
            }
            
            net.minecraft.world.phys.Vec3 playerLook = player.m_20252_(1.0f).m_82541_();
            net.minecraft.world.phys.Vec3 toEntity = this.m_20182_().m_82546_(player.m_146892_()).m_82541_();
            
            // Check if player is looking at entity (dot product close to 1)
            double dot = playerLook.m_82526_(toEntity);
            return dot > 0.7; // About 45 degree cone
        }
        
        /**
         * Runs once per entity because of the flag. It jumps the entity into the player's face,
         * locks the player, plays the sound, starts the messages and schedules removal.
         */
        private void performJumpscare() {
            if (!hasPerformedJumpscare && targetPlayer != null) {
                hasPerformedJumpscare = true;
                jumpscareStartTime = m_9236_().m_46467_();
                
                // Calculate position in front of player
                net.minecraft.world.phys.Vec3 playerEyePos = targetPlayer.m_146892_();
                net.minecraft.world.phys.Vec3 playerLookDir = targetPlayer.m_20252_(1.0f);
                // Example: eyes at (0, 65.6, 0) looking along (0, 0, 1) give (0, 65.6, 1.2). The
                // feet are then placed 1.6 lower at y = 64.0, so the head sits near eye level.
                net.minecraft.world.phys.Vec3 jumpscarePos = playerEyePos.m_82549_(playerLookDir.m_82490_(1.2)); // 1.2 blocks in front
                
                // Stop pathfinding and movement immediately
                this.m_21573_().m_26573_(); // Stop pathfinding
                this.m_20256_(net.minecraft.world.phys.Vec3.f_82478_); // Zero velocity
                this.m_6027_(jumpscarePos.f_82479_, jumpscarePos.f_82480_ - 1.6, jumpscarePos.f_82481_); // Position at eye level
                this.m_20256_(net.minecraft.world.phys.Vec3.f_82478_); // Zero velocity again
                this.f_19812_ = false; // Clear impulse flag
                
                // Calculate direction from jumpscare position to player eyes
                net.minecraft.world.phys.Vec3 toPlayer = playerEyePos.m_82546_(jumpscarePos).m_82541_();
                // Example: toPlayer = (0, 0, -1) gives atan2(-1, 0) = -90 degrees, minus 90 =
                // -180.
                float yaw = (float)(Math.atan2(toPlayer.f_82481_, toPlayer.f_82479_) * 180.0 / Math.PI) - 90.0f;
                
                // Apply rotation
                this.m_146922_(yaw);
                this.m_5616_(yaw);
                this.m_5618_(yaw);
                this.f_19859_ = yaw;
                this.f_20886_ = yaw;
                this.f_20884_ = this.f_20883_; // Lock body rotation
                
                // Start the comprehensive jumpscare effects (freeze + shake + look)
                Jumpscare2ForgeBusEvents.startJumpscareEffects(targetPlayer, this.m_20182_());
                
                // Play scream sound
                Level level = this.m_9236_();
                BlockPos pos = this.m_20183_();
                if (!level.m_5776_()) {
                    level.m_5594_(null, pos, 
                        ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("broken_codejar:scream-jumpscare")),
                        SoundSource.NEUTRAL, 1, 1);
                } else {
                    level.m_7785_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(),
                        ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("broken_codejar:scream-jumpscare")),
                        SoundSource.NEUTRAL, 1, 1, false);
                }
                
                // Start message spam
                startMessageSpam();
                
                // Schedule entity removal after 3 seconds
                scheduler.schedule(() -> this.m_20194_().execute(() -> {
                    // The removal and flag reset are guarded so they only run when m_213877_
                    // returns false, which skips them if the entity was already removed some other
                    // way.
                    if (!this.m_213877_()) {
                        this.m_146870_();
                        if (targetPlayer != null) {
                            playerHasJumpscare.put(targetPlayer.m_20148_(), false);
                        }
                    }
                }), JUMPSCARE_DURATION, TimeUnit.MILLISECONDS);
            }
        }
        
        /**
         * Runs every server tick after the scare. It recomputes the spot from the player's current
         * eyes and look direction, so the entity follows the camera, and adds jitter to both
         * position and head angles.
         */
        private void maintainJumpscarePosition() {
            // Lock entity position and movement during jumpscare with shake effect
            if (targetPlayer != null && hasPerformedJumpscare) {
                // Calculate base position in front of player
                net.minecraft.world.phys.Vec3 playerEyePos = targetPlayer.m_146892_();
                net.minecraft.world.phys.Vec3 playerLookDir = targetPlayer.m_20252_(1.0f);
                net.minecraft.world.phys.Vec3 jumpscarePos = playerEyePos.m_82549_(playerLookDir.m_82490_(1.2)); // Match initial position
                
                // Add shaking effect to position
                double shakeIntensity = 0.2; // How much the entity shakes
                // Each offset is (m_188500_() - 0.5) * 0.2; for example, 0.75 gives a 0.05 block
                // offset on that axis.
                double shakeX = (this.f_19796_.m_188500_() - 0.5) * shakeIntensity;
                double shakeY = (this.f_19796_.m_188500_() - 0.5) * shakeIntensity;
                double shakeZ = (this.f_19796_.m_188500_() - 0.5) * shakeIntensity;
                
                net.minecraft.world.phys.Vec3 shakenPos = jumpscarePos.m_82520_(shakeX, shakeY, shakeZ);
                
                // Apply position with shake
                this.m_21573_().m_26573_(); // Stop pathfinding
                this.m_20256_(net.minecraft.world.phys.Vec3.f_82478_); // Zero velocity
                this.m_6027_(shakenPos.f_82479_, shakenPos.f_82480_ - 1.6, shakenPos.f_82481_);
                this.m_20256_(net.minecraft.world.phys.Vec3.f_82478_); // Zero velocity again
                this.f_19812_ = false; // Clear impulse flag
                
                // Calculate direction to player eyes
                net.minecraft.world.phys.Vec3 toPlayer = playerEyePos.m_82546_(shakenPos).m_82541_();
                float yaw = (float)(Math.atan2(toPlayer.f_82481_, toPlayer.f_82479_) * 180.0 / Math.PI) - 90.0f;
                float pitch = (float)(Math.asin(-toPlayer.f_82480_) * 180.0 / Math.PI);
                
                // Add shake to head movement
                float headShake = (float)((this.f_19796_.m_188500_() - 0.5) * 40.0);
                // The head jitter is (value - 0.5) * 40 degrees for yaw and * 30 for pitch; for
                // example, 0.75 gives +10 and +7.5.
                float pitchShake = (float)((this.f_19796_.m_188500_() - 0.5) * 30.0);
                
                // Apply rotation with shake
                this.m_146922_(yaw + headShake);
                this.m_146926_(pitch + pitchShake);
                this.m_5616_(yaw + headShake);
                this.m_5618_(yaw + headShake);
                // The previous-rotation fields are copied from the current getters, so the values
                // stored for the last tick equal this tick's values.
                this.f_19859_ = this.m_146908_();
                this.f_19860_ = this.m_146909_();
                this.f_20886_ = this.m_6080_();
                this.f_20884_ = this.f_20883_; // Lock body rotation
            }
        }
        
        /**
         * Picks one message group per scare, then schedules ten tasks 100 ms apart. Each task
         * draws a line from that group independently, so lines can repeat.
         */
        private void startMessageSpam() {
            // Choose a random message group
            String[] selectedGroup = MESSAGE_GROUPS[this.f_19796_.m_188503_(MESSAGE_GROUPS.length)];
            
            // Schedule messages to be sent in quick succession
            for (int i = 0; i < 10; i++) { // 10 messages
                final int messageIndex = i;
                scheduler.schedule(() -> this.m_20194_().execute(() -> {
                    // Each send is skipped if the player or the entity has been removed by the
                    // time the task runs on the server thread.
                    if (targetPlayer != null && !targetPlayer.m_213877_() && !this.m_213877_()) {
                        // Pick a random message from the group
                        String message = selectedGroup[this.f_19796_.m_188503_(selectedGroup.length)];
                        targetPlayer.m_213846_(net.minecraft.network.chat.Component.m_237113_(message));
                    }
                }), messageIndex * MESSAGE_INTERVAL, TimeUnit.MILLISECONDS);
            }
        }
        
        // Override to prevent despawning
        @Override
        public boolean m_6785_(double distanceToClosestPlayer) {
            // Returns false for every distance. The entity leaves through the 6000-tick timeout,
            // the post-scare removal or the command's sweep.
            return false;
        }
        
        @Override
        protected boolean m_8028_() {
            return false;
        }
    }
    
    // Custom goal for the jumpscare entity
    public static class JumpscareGoal extends Goal {
        /**
         * The goal reads the entity's private fields directly, which it can do because both are
         * nested in the same outer class.
         */
        private final Jumpscare2Entity entity;
        
        public JumpscareGoal(Jumpscare2Entity entity) {
            this.entity = entity;
        }
        
        /**
         * True only while the entity is still waiting and has a target, so the goal stops once the
         * scare has happened.
         */
        @Override
        public boolean m_8036_() {
            return !entity.hasPerformedJumpscare && entity.targetPlayer != null;
        }
        
        /**
         * While waiting, it turns the entity's look toward the target with 30-degree limits and
         * stops navigation every tick, so the entity stays put until the look check in m_8119_
         * fires.
         */
        @Override
        public void m_8037_() {
            if (entity.targetPlayer != null && entity.hasPerformedJumpscare) {
                // Maintain screen-locked position
                entity.maintainJumpscarePosition();
            } else if (entity.targetPlayer != null && !entity.hasPerformedJumpscare) {
                // Face the target player
                entity.m_21563_().m_24960_(entity.targetPlayer, 30.0F, 30.0F);
                entity.m_21573_().m_26573_(); // Stop movement while waiting
            }
        }
    }
}
