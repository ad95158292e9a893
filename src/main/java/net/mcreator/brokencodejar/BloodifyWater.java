package net.mcreator.brokencodejar;

import net.mcreator.brokencodejar.init.BrokenCodejarModBlocks;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BloodifyWater {

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(
                Commands.m_82127_("bloodify")
                        .requires(cs -> cs.m_6761_(0)) // anyone can run
                        .executes(ctx -> {
                            CommandSourceStack source = ctx.getSource();
                            Entity sourceEntity = source.m_81373_();

                            if (sourceEntity instanceof Player player) {
                                Level world = player.m_9236_();

                                BlockPos playerPos = player.m_20183_();
                                int radius = 20;

                                for (int x = -radius; x <= radius; x++) {
                                    for (int y = -radius; y <= radius; y++) {
                                        for (int z = -radius; z <= radius; z++) {
                                            BlockPos targetPos = playerPos.m_7918_(x, y, z);
                                            BlockState state = world.m_8055_(targetPos);

                                            boolean isWaterBlock = state.m_60734_() == Blocks.f_49990_;
                                            boolean isWaterlogged = state.m_60819_().m_76170_()
                                                    && state.m_60819_().m_192917_(Fluids.f_76193_);

                                            if (isWaterBlock || isWaterlogged) {
                                                world.m_7731_(targetPos, BrokenCodejarModBlocks.BLOOD.get().m_49966_(), 3);
                                            }
                                        }
                                    }
                                }
                            }
                            return 1;
                        })
        );
    }
}
