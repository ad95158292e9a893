/*
 * Registers four operator-only commands on each command registration event and routes them to
 * HelpmeText. Three of them take an optional player target. Without a target, only a player source
 * may run them; with one, the target is resolved first and, for two of the three, sent a direct
 * message. HelpmeText is called the same way in both cases, because the target is used only in the
 * feedback and the message. The cleanfiles command takes no target.
 */
package net.mcreator.brokencodejar.command;

import com.mojang.brigadier.context.CommandContext;

import net.mcreator.brokencodejar.HelpmeText;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CreepyFileCommand {
    
    @SubscribeEvent
    public static void init(RegisterCommandsEvent event) {
        // /newfile - Create one creepy file on desktop
        event.getDispatcher().register(
            Commands.m_82127_("newfile")
                .requires(s -> s.m_6761_(2)) // Requires OP level 2
                .executes(CreepyFileCommand::executeNewFile)
                .then(Commands.m_82129_("target", EntityArgument.m_91466_())
                    .executes(CreepyFileCommand::executeNewFileTarget))
        );
        
        // /typefile - Create one creepy file with typewriter effect
        event.getDispatcher().register(
            Commands.m_82127_("typefile")
                .requires(s -> s.m_6761_(2)) // Requires OP level 2
                .executes(CreepyFileCommand::executeTypeFile)
                .then(Commands.m_82129_("target", EntityArgument.m_91466_())
                    .executes(CreepyFileCommand::executeTypeFileTarget))
        );
        
        // /multifile - Create multiple files in order
        event.getDispatcher().register(
            Commands.m_82127_("multifile")
                .requires(s -> s.m_6761_(2)) // Requires OP level 2
                .executes(CreepyFileCommand::executeMultiFile)
                .then(Commands.m_82129_("target", EntityArgument.m_91466_())
                    .executes(CreepyFileCommand::executeMultiFileTarget))
        );
        
        // /cleanfiles - Clean up all creepy files
        event.getDispatcher().register(
            Commands.m_82127_("cleanfiles")
                .requires(s -> s.m_6761_(2)) // Requires OP level 2
                .executes(CreepyFileCommand::executeCleanFiles)
        );
    }
    
    /**
     * Returns 1 on success, and 0 when the source is not a player, for example the server console;
     * the player binding is not used beyond the type check.
     */
    private static int executeNewFile(CommandContext<CommandSourceStack> arguments) {
        CommandSourceStack source = arguments.getSource();
        
        if (source.m_81373_() instanceof ServerPlayer player) {
            HelpmeText.createCreepyFile();
            // The second argument is false here but true in the target variants, which is the only
            // difference in how the two report success.
            source.m_288197_(() -> 
                Component.m_237113_("Creepy file created on desktop!"), false);
            return 1;
        }
        
        source.m_81352_(Component.m_237113_("This command can only be used by players!"));
        return 0;
    }
    
    /**
     * Resolves the target before any file call, so a bad or missing player throws into the catch
     * and no file is made. Any exception from HelpmeText is reported the same way, with its
     * message appended.
     */
    private static int executeNewFileTarget(CommandContext<CommandSourceStack> arguments) {
        CommandSourceStack source = arguments.getSource();
        
        try {
            ServerPlayer targetPlayer = EntityArgument.m_91474_(arguments, "target");
            // The resolved player is not passed on, so this file call is the same as in the self
            // variant.
            HelpmeText.createCreepyFile();
            
            source.m_288197_(() -> 
                Component.m_237113_("Creepy file created for " + targetPlayer.m_7755_().getString() + "!"), true);
            return 1;
            
        } catch (Exception e) {
            source.m_81352_(Component.m_237113_("Failed to target player: " + e.getMessage()));
            return 0;
        }
    }
    
    /**
     * Same shape as executeNewFile but starts the typewriter variant; the feedback says the file
     * started, and no result from the call is read.
     */
    private static int executeTypeFile(CommandContext<CommandSourceStack> arguments) {
        CommandSourceStack source = arguments.getSource();
        
        if (source.m_81373_() instanceof ServerPlayer player) {
            HelpmeText.createCreepyFileWithTypewriterEffect();
            source.m_288197_(() -> 
                Component.m_237113_("Typewriter file started!"), false);
            return 1;
        }
        
        source.m_81352_(Component.m_237113_("This command can only be used by players!"));
        return 0;
    }
    
    /**
     * Like executeNewFileTarget, but after the feedback it also sends the target player a chat
     * message. That message goes out only if both resolving the player and the file call
     * succeeded.
     */
    private static int executeTypeFileTarget(CommandContext<CommandSourceStack> arguments) {
        CommandSourceStack source = arguments.getSource();
        
        try {
            ServerPlayer targetPlayer = EntityArgument.m_91474_(arguments, "target");
            HelpmeText.createCreepyFileWithTypewriterEffect();
            
            source.m_288197_(() -> 
                Component.m_237113_("Typewriter file started for " + targetPlayer.m_7755_().getString() + "!"), true);
            
            targetPlayer.m_213846_(Component.m_237113_("Something is typing to you... check your desktop."));
            return 1;
            
        } catch (Exception e) {
            source.m_81352_(Component.m_237113_("Failed to target player: " + e.getMessage()));
            return 0;
        }
    }
    
    /**
     * Self variant for the multiple-file sequence; a source that is not a player gets an error and
     * a result of 0.
     */
    private static int executeMultiFile(CommandContext<CommandSourceStack> arguments) {
        CommandSourceStack source = arguments.getSource();
        
        if (source.m_81373_() instanceof ServerPlayer player) {
            HelpmeText.createMultipleCreepyFiles();
            source.m_288197_(() -> 
                Component.m_237113_("Multiple files sequence started!"), false);
            return 1;
        }
        
        source.m_81352_(Component.m_237113_("This command can only be used by players!"));
        return 0;
    }
    
    /**
     * Target variant: resolves the player, runs the sequence, reports using the target's name,
     * then messages the target. An exception at any step returns 0 and skips the steps after it.
     */
    private static int executeMultiFileTarget(CommandContext<CommandSourceStack> arguments) {
        CommandSourceStack source = arguments.getSource();
        
        try {
            ServerPlayer targetPlayer = EntityArgument.m_91474_(arguments, "target");
            HelpmeText.createMultipleCreepyFiles();
            
            source.m_288197_(() -> 
                Component.m_237113_("Multiple files started for " + targetPlayer.m_7755_().getString() + "!"), true);
            
            targetPlayer.m_213846_(Component.m_237113_("The corruption spreads... check your desktop."));
            return 1;
            
        } catch (Exception e) {
            source.m_81352_(Component.m_237113_("Failed to target player: " + e.getMessage()));
            return 0;
        }
    }
    
    /**
     * Unlike the other executors, this one runs for any source, including non-players. It returns
     * 1 unless HelpmeText throws, since nothing here is caught.
     */
    private static int executeCleanFiles(CommandContext<CommandSourceStack> arguments) {
        CommandSourceStack source = arguments.getSource();
        
        HelpmeText.cleanupCreepyFiles();
        source.m_288197_(() -> 
            Component.m_237113_("All creepy files have been cleaned up!"), false);
        return 1;
    }
}
