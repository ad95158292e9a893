/*
 * Clears one whole 16x16 chunk column to air at a random spot ahead of the player who runs the
 * removechunk command. Registration adds the literal with a permission-level-2 requirement, and
 * the executor passes the source's player to removeChunkInView. That method picks a distance and a
 * yaw offset, turns them into a block position, aligns it to the chunk grid and sets each block in
 * the column to air.
 */
package net.mcreator.brokencodejar;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.Random;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RemoveChunkCommand {

	/**
	 * Shared across calls, so each run draws a fresh distance and angle.
	 */
	private static final Random random = new Random();

	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		event.getDispatcher().register(LiteralArgumentBuilder.<CommandSourceStack>literal("removechunk")
				.requires(source -> source.m_6761_(2)) // Require permission level 2 (ops)
				.executes(context -> {
					ServerPlayer player = context.getSource().m_81375_();
					removeChunkInView(player);
					return 1;
				}));
	}

	private static void removeChunkInView(ServerPlayer player) {
		ServerLevel world = (ServerLevel) player.m_20193_();
		BlockPos playerPos = player.m_20183_();

		// Random distance between 64–95 blocks in front
		int distanceBlocks = 64 + random.nextInt(32);

		// Slightly randomize direction by rotating view vector a bit
		float playerYaw = player.m_146908_();
		float angleOffset = -60.0f + random.nextFloat() * 120.0f; // -60 to +60 degrees
		float targetYaw = playerYaw + angleOffset;

		// Yaw 0 points toward +Z: for yaw 90 and distance 70, -sin gives -1 and cos about 0, so
		// the target lies 70 blocks toward -X; the int cast truncates toward zero.
		int targetX = playerPos.m_123341_() + (int) (-Math.sin(Math.toRadians(targetYaw)) * distanceBlocks);
		int targetZ = playerPos.m_123343_() + (int) (Math.cos(Math.toRadians(targetYaw)) * distanceBlocks);

		// Chunk boundaries
		int chunkXStart = (targetX >> 4) << 4;
		int chunkZStart = (targetZ >> 4) << 4;
		int chunkXEnd = chunkXStart + 15;
		int chunkZEnd = chunkZStart + 15;

		// Fill all blocks from Y=-64 to playerY + 320 with air
		for (int x = chunkXStart; x <= chunkXEnd; x++) {
			for (int z = chunkZStart; z <= chunkZEnd; z++) {
				// Column height follows the player's Y; at Y 64 that is 449 layers, or 114,944
				// block writes per run.
				for (int y = -64; y <= playerPos.m_123342_() + 320; y++) {
					world.m_7731_(new BlockPos(x, y, z), Blocks.f_50016_.m_49966_(), 3);
				}
			}
		}
	}
}
