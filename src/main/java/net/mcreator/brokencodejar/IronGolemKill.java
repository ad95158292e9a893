package net.mcreator.brokencodejar;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public class IronGolemKill {
		
		private static final int VILLAGE_DETECTION_RADIUS = 128;
		private static final int GOLEM_KILL_RADIUS = 80;
		
		// Chance and cooldown system
		private static final double KILL_CHANCE = 0.05; // 5% chance to trigger
		private static final double REMAINS_CHANCE = 0.4; // 40% chance to spawn remains
		private static final Map<UUID, Integer> playerCooldowns = new HashMap<>();
		private static final Map<UUID, Boolean> playerInVillage = new HashMap<>();
		private static final int COOLDOWN_TICKS = 100; // 5 seconds between possible triggers
		
		@SubscribeEvent
		public static void init(FMLCommonSetupEvent event) {
			new IronGolemKill();
		}
		
		@Mod.EventBusSubscriber
		private static class IronGolemKillForgeBusEvents {
			@SubscribeEvent
			public static void serverLoad(ServerStartingEvent event) {
				
			}
			
			@OnlyIn(Dist.CLIENT)
			@SubscribeEvent
			public static void clientLoad(FMLClientSetupEvent event) {
				
			}
			
			@SubscribeEvent
			public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
				if (event.side.isServer() && event.phase == TickEvent.Phase.END) {
					Player player = event.player;
					UUID playerId = player.m_20148_();
					
					// Update cooldown
					if (playerCooldowns.containsKey(playerId)) {
						int cooldown = playerCooldowns.get(playerId) - 1;
						if (cooldown <= 0) {
							playerCooldowns.remove(playerId);
						} else {
							playerCooldowns.put(playerId, cooldown);
						}
					}
					
					// Check if player just entered a village (every 20 ticks / 1 second)
					if (player.f_19797_ % 20 == 0) {
						checkVillageEntry(player);
					}
				}
			}
			
			private static void checkVillageEntry(Player player) {
				UUID playerId = player.m_20148_();
				Level level = player.m_9236_();
				// Check if player is in village area
				List<Villager> nearbyVillagers = level.m_45976_(
					Villager.class,
					player.m_20191_().m_82400_(VILLAGE_DETECTION_RADIUS)
				);
				
				boolean currentlyInVillage = !nearbyVillagers.isEmpty();
				boolean wasInVillage = playerInVillage.getOrDefault(playerId, false);
				
				playerInVillage.put(playerId, currentlyInVillage);
				
				// If player just entered village, check for killing
				if (currentlyInVillage && !wasInVillage) {
					checkAndKillGolem(player, false);
				}
			}
			
			@SubscribeEvent
			public static void onRegisterCommands(RegisterCommandsEvent event) {
				event.getDispatcher().register(
					Commands.m_82127_("pillariron")
					.executes(context -> {
						CommandSourceStack source = context.getSource();
						if (source.m_81373_() instanceof ServerPlayer player) {
							checkAndKillGolem(player, true);
							return 1;
						}
						return 0;
					})
				);
			}
			
			private static void checkAndKillGolem(Player player, boolean isCommand) {
				Level level = player.m_9236_();
				BlockPos playerPos = player.m_20183_();
				UUID playerId = player.m_20148_();
				
				// Check if player is near a village (has villagers nearby)
				List<Villager> nearbyVillagers = level.m_45976_(
					Villager.class, 
					player.m_20191_().m_82400_(VILLAGE_DETECTION_RADIUS)
				);
				
				if (nearbyVillagers.isEmpty()) {
					if (isCommand) {
						player.m_213846_(Component.m_237113_("DEBUG: Not in range of village (no villagers within 128 blocks)"));
					}
					return;
				}
				
				// Find iron golems near the player
				List<IronGolem> nearbyGolems = level.m_45976_(
					IronGolem.class,
					player.m_20191_().m_82400_(GOLEM_KILL_RADIUS)
				);
				
				if (nearbyGolems.isEmpty()) {
					if (isCommand) {
						player.m_213846_(Component.m_237113_("DEBUG: No iron golems in range (searched 80 blocks)"));
					}
					return;
				}
				
				// Check if the player is too close to villagers or golems
				boolean tooCloseToVillagers = isTooClose(playerPos, nearbyVillagers, 8);
				boolean tooCloseToGolems = isTooClose(playerPos, nearbyGolems, 10);
				
				if (tooCloseToVillagers || tooCloseToGolems) {
					if (isCommand) {
						player.m_213846_(Component.m_237113_("DEBUG: Too close to villagers/golems - not triggering"));
					}
					return;
				}
				
				if (!isCommand) {
					// Check cooldown for automatic trigger
					if (playerCooldowns.containsKey(playerId)) {
						return;
					}
					
					// Check chance
					Random random = new Random();
					if (random.nextDouble() > KILL_CHANCE) {
						return;
					}
					
					// Set cooldown for automatic trigger
					playerCooldowns.put(playerId, COOLDOWN_TICKS);
				} else {
					player.m_213846_(Component.m_237113_("DEBUG: Manual command - bypassing chance and cooldown"));
				}
				
				// SUCCESS - trigger the kill
				Random random = new Random();
				
				// Choose a random iron golem to target
				IronGolem targetGolem = nearbyGolems.get(random.nextInt(nearbyGolems.size()));
				BlockPos golemPos = targetGolem.m_20183_();
				
				// Kill the golem
				targetGolem.m_6074_();
				
				// Check if remains should spawn
				if (random.nextDouble() <= REMAINS_CHANCE) {
					spawnRemains(level, golemPos, random);
				}
				
				// Build the pillar
				buildPillar(level, golemPos, nearbyVillagers, random);
			}
			
			private static boolean isTooClose(BlockPos playerPos, List<? extends net.minecraft.world.entity.Entity> entities, int minDistance) {
				for (net.minecraft.world.entity.Entity entity : entities) {
					double distance = playerPos.m_123331_(entity.m_20183_());
					if (distance < minDistance * minDistance) {
						return true;
					}
				}
				return false;
			}
			
			private static void spawnRemains(Level level, BlockPos pos, Random random) {
				// Always drop iron
				int ironCount = 1 + random.nextInt(3); // 1-3 iron items
				
				for (int i = 0; i < ironCount; i++) {
					ItemStack ironStack = new ItemStack(Items.f_42416_);
					ItemEntity ironEntity = new ItemEntity(level, 
						pos.m_123341_() + 0.5 + (random.nextFloat() - 0.5) * 0.8,
						pos.m_123342_() + 0.5,
						pos.m_123343_() + 0.5 + (random.nextFloat() - 0.5) * 0.8,
						ironStack
					);
					level.m_7967_(ironEntity);
				}
				
				// 30% chance to drop poppy
				if (random.nextFloat() < 0.3) {
					ItemStack poppyStack = new ItemStack(Items.f_41940_);
					ItemEntity poppyEntity = new ItemEntity(level,
						pos.m_123341_() + 0.5 + (random.nextFloat() - 0.5) * 0.8,
						pos.m_123342_() + 0.5,
						pos.m_123343_() + 0.5 + (random.nextFloat() - 0.5) * 0.8,
						poppyStack
					);
					level.m_7967_(poppyEntity);
				}
			}
			
			private static void buildPillar(Level level, BlockPos golemPos, List<Villager> villagers, Random random) {
				// Determine pillar material based on nearby village blocks
				BlockState pillarBlock = determinePillarBlock(level, golemPos, villagers, random);
				
				// Calculate pillar position (random offset from golem)
				int offsetX = random.nextInt(3) - 1; // -1 to 1
				int offsetZ = random.nextInt(3) - 1; // -1 to 1
				BlockPos pillarPos = golemPos.m_7918_(offsetX, 0, offsetZ);
				
				// Find level ground
				while (pillarPos.m_123342_() > level.m_141937_() && 
					   level.m_8055_(pillarPos).m_60795_()) {
					pillarPos = pillarPos.m_7495_();
				}
				
				// Build 3-block high pillar
				for (int i = 1; i <= 3; i++) {
					BlockPos buildPos = pillarPos.m_6630_(i);
					if (level.m_8055_(buildPos).m_60795_()) {
						level.m_7731_(buildPos, pillarBlock, 3);
					}
				}
			}
			
			private static BlockState determinePillarBlock(Level level, BlockPos center, List<Villager> villagers, Random random) {
				// Default village building blocks
				BlockState[] defaultBlocks = {
					Blocks.f_50652_.m_49966_(),
					Blocks.f_50705_.m_49966_(),
					Blocks.f_50493_.m_49966_()
				};
				
				// Try to find common blocks in the village area
				Map<BlockState, Integer> blockCounts = new HashMap<>();
				
				// Scan area around center for blocks
				for (int x = -16; x <= 16; x++) {
					for (int y = -8; y <= 8; y++) {
						for (int z = -16; z <= 16; z++) {
							BlockPos scanPos = center.m_7918_(x, y, z);
							BlockState state = level.m_8055_(scanPos);
							
							// Only count certain village-like blocks
							if (state.m_60713_(Blocks.f_50705_) || state.m_60713_(Blocks.f_50742_) || 
								state.m_60713_(Blocks.f_50741_) || state.m_60713_(Blocks.f_50743_) ||
								state.m_60713_(Blocks.f_50744_) || state.m_60713_(Blocks.f_50745_)) {
								blockCounts.put(state, blockCounts.getOrDefault(state, 0) + 1);
							}
						}
					}
				}
				
				// If we found common village blocks, use the most common one
				if (!blockCounts.isEmpty()) {
					BlockState mostCommon = Collections.max(blockCounts.entrySet(), Map.Entry.comparingByValue()).getKey();
					
					// Pick evenly between the most common block and two fixed blocks
					BlockState[] villageBlocks = {
						Blocks.f_50652_.m_49966_(),
						mostCommon,
						Blocks.f_50493_.m_49966_()
					};
					return villageBlocks[random.nextInt(3)];
				}
				
				// Fall back to default blocks
				return defaultBlocks[random.nextInt(defaultBlocks.length)];
			}
		}
	}
