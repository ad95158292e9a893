package net.mcreator.brokencodejar;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ErrorPopup {

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        new ErrorPopup();
    }

    // Executes the error command
    private static int executeErrorCommand(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        CommandSourceStack source = context.getSource();

        // Require op permissions
        if (!source.m_6761_(2)) {
            source.m_81352_(Component.m_237113_("§cYou don't have permission to use this command!"));
            return 0;
        }

        // Execute the horror popup sequence
        if (source.m_81373_() instanceof ServerPlayer player) {
            // Run popup creation on a separate thread to avoid blocking
            new Thread(() -> {
                createHorrorPopups();
            }).start();

            return 1;
        } else {
            source.m_81352_(Component.m_237113_("§cThis command can only be used by players!"));
            return 0;
        }
    }

    private static void createHorrorPopups() {
        try {
            String os = System.getProperty("os.name").toLowerCase();

            String[] messages = {
                    "IM IN YOUR PC",
                    "SYSTEM COMPROMISED",
                    "ERROR: ENTITY_DETECTED",
                    "BREAKING THROUGH",
                    "REALITY.EXE HAS STOPPED",
                    "UNAUTHORIZED ACCESS",
                    "CORRUPTING FILES...",
                    "BREACH IN PROGRESS",
                    "NO ESCAPE",
                    "THE CODE IS ALIVE"
            };

            // Create multiple popups
            for (int i = 0; i < 50; i++) {
                String message = messages[i % messages.length];
                createSingleErrorPopup(message, os, i);
                Thread.sleep(200); // Small delay between popups
            }

        } catch (Exception e) {
            System.err.println("Horror popup creation failed: " + e.getMessage());
        }
    }

    private static void createSingleErrorPopup(String message, String os, int index) {
        try {
            if (os.contains("win")) {
                // Windows popup with unique temp file names
                String[] cmd = {
                        "cmd.exe", "/c",
                        "echo msgbox \"" + message + "\", 16, \"CRITICAL ERROR\" > %temp%\\popup" + index + ".vbs && " +
                                "cscript //nologo %temp%\\popup" + index + ".vbs && del %temp%\\popup" + index + ".vbs"
                };
                ProcessBuilder pb = new ProcessBuilder(cmd);
                pb.start();

            } else if (os.contains("mac")) {
                // Mac popup
                String[] cmd = {
                        "osascript", "-e",
                        "display dialog \"" + message + "\" with title \"CRITICAL ERROR\" buttons {\"ERROR\"} default button \"ERROR\" with icon stop"
                };
                ProcessBuilder pb = new ProcessBuilder(cmd);
                pb.start();

            } else {
                // Linux/Unix popup
                String[] cmd = {
                        "zenity", "--error", "--title=CRITICAL ERROR",
                        "--text=" + message
                };
                ProcessBuilder pb = new ProcessBuilder(cmd);
                pb.start();
            }

            System.out.println("Created popup #" + index + ": " + message);

        } catch (Exception e) {
            System.err.println("Failed to create popup #" + index + ": " + e.getClass().getSimpleName() + " - " + e.getMessage());
        }
    }

    public static void createTestPopup() {
        try {
            String os = System.getProperty("os.name").toLowerCase();
            createSingleErrorPopup("TEST: BROKEN_CODE.JAR ACTIVE", os, 0);
        } catch (Exception e) {
            System.err.println("Test popup failed: " + e.getMessage());
        }
    }

    // Handlers on the Forge event bus
    @Mod.EventBusSubscriber
    private static class ErrorPopupForgeBusEvents {

        @SubscribeEvent
        public static void registerCommands(RegisterCommandsEvent event) {
            CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

            // Register the error command
            dispatcher.register(
                    Commands.m_82127_("error")
                            .requires(source -> source.m_6761_(2)) // OP level 2 required
                            .executes(ErrorPopup::executeErrorCommand)
            );
        }

        @SubscribeEvent
        public static void serverLoad(ServerStartingEvent event) {
            System.out.println("§4[BROKEN_CODE] Horror popup system loaded...");
        }

        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public static void clientLoad(FMLClientSetupEvent event) {
            System.out.println("§4[BROKEN_CODE] Client-side horror systems initialized...");
        }
    }
}
