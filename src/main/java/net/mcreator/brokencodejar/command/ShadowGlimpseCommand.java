/*
 * Registers the operator-only shadowscare command. Its branches spawn a peripheral scare or, under
 * the front literal, a frontal scare, for either the caller or a named player. Each executor
 * resolves the player and passes it to a private helper. The helper skips client-side levels and
 * delegates to the matching static spawn method on ShadowGlimpseEntity.
 */
package net.mcreator.brokencodejar.command;

import com.mojang.brigadier.context.CommandContext;

import net.mcreator.brokencodejar.entity.ShadowGlimpseEntity;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ShadowGlimpseCommand {
    
    @SubscribeEvent
    public static void init(RegisterCommandsEvent event) {
        // Peripheral scare commands
        event.getDispatcher().register(
            Commands.m_82127_("shadowscare")
                .requires(s -> s.m_6761_(2)) // Requires OP level 2
                .executes(ShadowGlimpseCommand::executeSelf)
                .then(Commands.m_82129_("target", EntityArgument.m_91466_())
                    .executes(ShadowGlimpseCommand::executeTarget))
                .then(Commands.m_82127_("front") // Frontal scare subcommand
                    .executes(ShadowGlimpseCommand::executeSelfFrontal)
                    .then(Commands.m_82129_("target", EntityArgument.m_91466_())
                        .executes(ShadowGlimpseCommand::executeTargetFrontal)))
        );
    }
    
    // PERIPHERAL SCARE COMMANDS
    private static int executeSelf(CommandContext<CommandSourceStack> arguments) {
        // Runs the peripheral scare on the calling player; a source that is not a player gets an
        // error and a result of 0.
        CommandSourceStack source = arguments.getSource();
        
        if (source.m_81373_() instanceof ServerPlayer player) {
            forceSpawnScare(player);
            return 1;
        }
        
        source.m_81352_(Component.m_237113_("This command can only be used by players!"));
        return 0;
    }
    
    /**
     * Resolution errors are caught and reported with their message; on success it returns 1 with
     * no feedback, as every executor in this class does.
     */
    private static int executeTarget(CommandContext<CommandSourceStack> arguments) {
        CommandSourceStack source = arguments.getSource();
        
        try {
            ServerPlayer targetPlayer = EntityArgument.m_91474_(arguments, "target");
            forceSpawnScare(targetPlayer);
            return 1;
        } catch (Exception e) {
            source.m_81352_(Component.m_237113_("Failed to target player: " + e.getMessage()));
            return 0;
        }
    }
    
    /**
     * Returns early on a client-side level, so from this class the entity's spawn method runs only
     * on the server side.
     */
    private static void forceSpawnScare(Player player) {
        if (player.m_9236_().f_46443_) return; // Server-side only
        
        ShadowGlimpseEntity.forceSpawnPeripheralScare(player);
    }
    
    // FRONTAL SCARE COMMANDS
    private static int executeSelfFrontal(CommandContext<CommandSourceStack> arguments) {
        // Frontal self variant; unlike executeSelf, it returns 0 silently for a source that is not
        // a player and sends no error.
        CommandSourceStack source = arguments.getSource();
        
        if (source.m_81373_() instanceof ServerPlayer player) {
            forceSpawnFrontalScare(player);
            return 1;
        }
        
        return 0;
    }
    
    /**
     * Resolves the named player and runs the frontal scare; any exception, including one from the
     * spawn call, is reported and returns 0.
     */
    private static int executeTargetFrontal(CommandContext<CommandSourceStack> arguments) {
        CommandSourceStack source = arguments.getSource();
        
        try {
            ServerPlayer targetPlayer = EntityArgument.m_91474_(arguments, "target");
            forceSpawnFrontalScare(targetPlayer);
            return 1;
        } catch (Exception e) {
            source.m_81352_(Component.m_237113_("Failed to target player: " + e.getMessage()));
            return 0;
        }
    }
    
    /**
     * Mirrors forceSpawnScare and differs only in which ShadowGlimpseEntity method it calls.
     */
    private static void forceSpawnFrontalScare(Player player) {
        if (player.m_9236_().f_46443_) return; // Server-side only
        
        ShadowGlimpseEntity.forceSpawnFrontalScare(player);
    }
}
