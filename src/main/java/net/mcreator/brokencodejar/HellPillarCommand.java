package net.mcreator.brokencodejar;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.Random;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HellPillarCommand {

    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(LiteralArgumentBuilder.<CommandSourceStack>literal("hellpillars")
                .executes(ctx -> execute(ctx))
        );
    }

    private static int execute(CommandContext<CommandSourceStack> context) {
        CommandSourceStack source = context.getSource();
        ServerPlayer player;
        try {
            player = source.m_81375_();
        } catch (Exception e) {
            return 0; // only players can run
        }

        Level world = player.m_9236_();
        Random random = new Random();

        int numberOfPillars = 12;
        double radius = 25.0 + random.nextDouble() * 25.0;

        double distortion = 5.0;

        for (int i = 0; i < numberOfPillars; i++) {
            // Angle for circular position + small random jitter
            double angle = i * (360.0 / numberOfPillars) + random.nextDouble() * 30.0 - 15.0;

            double rad = Math.toRadians(angle);
            int xOffset = (int)(Math.cos(rad) * radius + (random.nextDouble() * distortion - distortion / 2));
            int zOffset = (int)(Math.sin(rad) * radius + (random.nextDouble() * distortion - distortion / 2));

            int x = player.m_146903_() + xOffset;
            int z = player.m_146907_() + zOffset;

            // Get the ground Y level at this X,Z
			int surfaceY = world.m_6924_(Heightmap.Types.WORLD_SURFACE, x, z);

            // Randomize pillar height between 33 and 64 blocks above surface
            int heightAboveGround = random.nextInt(32) + 33;
            int topHeight = surfaceY + heightAboveGround;

            int pillarWidth = 1 + random.nextInt(3); // 1 to 3 blocks wide
            int pillarLength = 1 + random.nextInt(3); // 1 to 3 blocks long

            int minY = -64;

            for (int dx = 0; dx < pillarWidth; dx++) {
                for (int dz = 0; dz < pillarLength; dz++) {
                    // Fill the whole pillar column
                    for (int y = minY; y <= topHeight; y++) {
                        BlockPos pos = new BlockPos(x + dx, y, z + dz);
                        world.m_7731_(pos, Blocks.f_50752_.m_49966_(), 3);
                    }

                    BlockPos capPos = new BlockPos(x + dx, topHeight + 1, z + dz);
                    world.m_7731_(capPos, Blocks.f_50134_.m_49966_(), 3);

                    // Place the top block
                    BlockPos topPos = new BlockPos(x + dx, topHeight + 2, z + dz);
                    world.m_7731_(topPos, Blocks.f_50083_.m_49966_(), 3);
                }
            }
        }

        return 1;
    }
}
