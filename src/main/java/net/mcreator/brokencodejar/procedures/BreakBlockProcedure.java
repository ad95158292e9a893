/*
 * Reacts when a player breaks a block one above their feet with a chance to stage a jumpscare: 10%
 * while the FogActive map variable is set, 5% otherwise. On success it clears a two-block gap in
 * the column next to the broken block on the side the player faces, spawns a jumpscare entity
 * there and plays the jumpscare sound. It then raises the AddShaking map flag and calls
 * TestProcedure. Two server tasks queued with delay 10 later clear the flag and remove jumpscare
 * entities near the broken block.
 */
package net.mcreator.brokencodejar.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.brokencodejar.BrokenCodejarMod;
import net.mcreator.brokencodejar.entity.JumpscareEntity;
import net.mcreator.brokencodejar.init.BrokenCodejarModEntities;
import net.mcreator.brokencodejar.network.BrokenCodejarModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class BreakBlockProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// Passes the broken block's integer coordinates and, separately, the player's feet height
		// as py so the height check can compare the two.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getPlayer(), event.getPlayer().m_20186_());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double py) {
		execute(null, world, x, y, z, entity, py);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, double py) {
		// A null entity returns before any map variable or block is touched.
		if (entity == null)
			return;
		double spawnX = 0;
		double spawnZ = 0;
		Direction direction = Direction.NORTH;
		if (BrokenCodejarModVariables.MapVariables.get(world).FogActive) {
			// The broken block must sit one level above the player's feet. For example, py 64.3
			// gives floor(65.3) = 65, so only a block broken at y 65 passes.
			if (Math.random() < 0.1 && Math.floor(y) == Math.floor(py + 1)) {
				// Picks the column beside the broken block on the side the player faces: north is
				// z-1, east x+1, south z+1, west x-1. If the direction matches none of these,
				// spawnX and spawnZ stay 0.
				direction = entity.m_6350_();
				if (direction == Direction.NORTH) {
					spawnX = x;
					spawnZ = z - 1;
				} else if (direction == Direction.EAST) {
					spawnX = x + 1;
					spawnZ = z;
				} else if (direction == Direction.SOUTH) {
					spawnX = x;
					spawnZ = z + 1;
				} else if (direction == Direction.WEST) {
					spawnX = x - 1;
					spawnZ = z;
				}
				// Requires the block just under the two positions about to be cleared not to be
				// Blocks.f_50016_. For example, breaking (10,65,-3) while facing east checks
				// (11,63,-3).
				if (world.m_8055_(BlockPos.m_274561_(spawnX, y - 2, spawnZ)).m_60734_() != Blocks.f_50016_) {
					// Sets the spawn column at y and y-1 to the default state of Blocks.f_50016_
					// with flag 3, making the two-high gap whose floor was checked above.
					world.m_7731_(BlockPos.m_274561_(spawnX, y, spawnZ), Blocks.f_50016_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(spawnX, y - 1, spawnZ), Blocks.f_50016_.m_49966_(), 3);
					if (world instanceof ServerLevel _level) {
						// Spawns at the centre of the column (+0.5 on x and z) on the lower
						// cleared position, and only on a server level.
						BrokenCodejarModEntities.JUMPSCARE.get().m_262496_(_level, BlockPos.m_274561_(spawnX + 0.5, y - 1, spawnZ + 0.5), MobSpawnType.MOB_SUMMONED);
					}
					if (world instanceof Level _level) {
						// The server branch plays the sound at the spawn position with volume 5
						// and pitch 1. The client branch plays it locally at the same coordinates.
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(spawnX, y, spawnZ), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("broken_codejar:jumpscare")), SoundSource.NEUTRAL, 5, 1);
						} else {
							_level.m_7785_(spawnX, y, spawnZ, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("broken_codejar:jumpscare")), SoundSource.NEUTRAL, 5, 1, false);
						}
					}
					// The flag is raised and synced before TestProcedure runs. Only the first
					// queued task lowers it again.
					BrokenCodejarModVariables.MapVariables.get(world).AddShaking = true;
					BrokenCodejarModVariables.MapVariables.get(world).syncData(world);
					TestProcedure.execute(world, entity);
					// Both tasks use the same delay of 10 and are queued in this order: the flag
					// reset first, the cleanup second.
					BrokenCodejarMod.queueServerWork(10, () -> {
						BrokenCodejarModVariables.MapVariables.get(world).AddShaking = false;
						BrokenCodejarModVariables.MapVariables.get(world).syncData(world);
					});
					BrokenCodejarMod.queueServerWork(10, () -> {
						{
							Vec3 _center = new Vec3(x, y, z);
							// Searches a box sized by 12.5 around the broken block rather than the
							// spawn column, which is one block away and so falls inside. Any
							// JumpscareEntity found on the server side is removed, not only the
							// one spawned here.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(12.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
									.toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator instanceof JumpscareEntity && !entityiterator.m_9236_().m_5776_()) {
									entityiterator.m_146870_();
								}
							}
						}
					});
				}
			}
		} else {
			// Repeats the fog branch step for step with a 5% chance instead of 10%, so a change to
			// one branch has to be made in the other as well.
			if (Math.random() < 0.05 && Math.floor(y) == Math.floor(py + 1)) {
				direction = entity.m_6350_();
				if (direction == Direction.NORTH) {
					spawnX = x;
					spawnZ = z - 1;
				} else if (direction == Direction.EAST) {
					spawnX = x + 1;
					spawnZ = z;
				} else if (direction == Direction.SOUTH) {
					spawnX = x;
					spawnZ = z + 1;
				} else if (direction == Direction.WEST) {
					spawnX = x - 1;
					spawnZ = z;
				}
				if (world.m_8055_(BlockPos.m_274561_(spawnX, y - 2, spawnZ)).m_60734_() != Blocks.f_50016_) {
					world.m_7731_(BlockPos.m_274561_(spawnX, y, spawnZ), Blocks.f_50016_.m_49966_(), 3);
					world.m_7731_(BlockPos.m_274561_(spawnX, y - 1, spawnZ), Blocks.f_50016_.m_49966_(), 3);
					if (world instanceof ServerLevel _level) {
						BrokenCodejarModEntities.JUMPSCARE.get().m_262496_(_level, BlockPos.m_274561_(spawnX + 0.5, y - 1, spawnZ + 0.5), MobSpawnType.MOB_SUMMONED);
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(spawnX, y, spawnZ), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("broken_codejar:jumpscare")), SoundSource.NEUTRAL, 5, 1);
						} else {
							_level.m_7785_(spawnX, y, spawnZ, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("broken_codejar:jumpscare")), SoundSource.NEUTRAL, 5, 1, false);
						}
					}
					BrokenCodejarModVariables.MapVariables.get(world).AddShaking = true;
					BrokenCodejarModVariables.MapVariables.get(world).syncData(world);
					TestProcedure.execute(world, entity);
					BrokenCodejarMod.queueServerWork(10, () -> {
						BrokenCodejarModVariables.MapVariables.get(world).AddShaking = false;
						BrokenCodejarModVariables.MapVariables.get(world).syncData(world);
					});
					BrokenCodejarMod.queueServerWork(10, () -> {
						{
							Vec3 _center = new Vec3(x, y, z);
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(12.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
									.toList();
							for (Entity entityiterator : _entfound) {
								if (entityiterator instanceof JumpscareEntity && !entityiterator.m_9236_().m_5776_()) {
									entityiterator.m_146870_();
								}
							}
						}
					});
				}
			}
		}
	}
}
