package net.mcreator.brokencodejar;

import com.mojang.brigadier.CommandDispatcher;

import net.mcreator.brokencodejar.network.BrokenCodejarModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CommandRegister {
    private static int fogActivations = 0;

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // Register the pinkfog command for all players
        dispatcher.register(
                Commands.m_82127_("pinkfog")
                        .executes(context -> {
                            // Activate fog for 93 seconds
                            int duration = 93;
                            PinkFogManager.activatePinkFog(duration);
                            // The world flag that the block-break and explosion procedures read follows the fog.
                            LevelAccessor world = context.getSource().m_81372_();
                            BrokenCodejarModVariables.MapVariables.get(world).FogActive = true;
                            BrokenCodejarModVariables.MapVariables.get(world).syncData(world);
                            int activation = ++fogActivations;
                            BrokenCodejarMod.queueServerWork(duration * 20, () -> {
                                if (activation != fogActivations) return;
                                BrokenCodejarModVariables.MapVariables.get(world).FogActive = false;
                                BrokenCodejarModVariables.MapVariables.get(world).syncData(world);
                            });

                            // Send feedback to the command source
                            context.getSource().m_288197_(() ->
                                    Component.m_237113_("Blood fog effect activated for " + duration + " seconds!"), false);

                            return 1;
                        })
        );
    }
}
