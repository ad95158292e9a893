/*
 * Sends chat text to a player, drawn from a shuffled pool whose placeholders are filled from the
 * host account name, the first local IPv4 address and the clock time. Each call takes one pooled
 * entry. An empty pool is refilled according to the hour, and one fixed line replaces the pool
 * during a single minute. Text goes out through the sendmessage command or
 * sendRandomHorrorMessage. The username cache is filled at common setup and refreshed at server
 * start and client setup.
 */
package net.mcreator.brokencodejar;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Random;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * The outer class listens on the mod bus for common setup, while the nested class below uses the
 * default bus for command and server events.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class UseUsersUsername {
    /**
     * Stays null if the property is absent, so getSystemUsername retries caching on each call
     * until a value is found.
     */
    private static String cachedUsername = null;
    /**
     * Entries are taken from index 0 of the shuffled list, so each pooled line is sent once before
     * any repeat.
     */
    private static List<String> availableMessages = new ArrayList<>();
    private static List<String> usedMessages = new ArrayList<>();
    private static Random random = new Random();

    /**
     * 29 lines. %username% appears in each one, and %local_ip% in one. Both are filled at send
     * time.
     */
    private static final List<String> ALL_MESSAGES = List.of(
            "<§kKKKKKKKKK§r> leave now %username%",
            "<§kKKKKKKKKK§r> i know who you are, %username%",
            "<§kKKKKK§r> i'm watching you, %username%...",
            "<§kKKKKKKKKK§r> hello %username%",
            "<§kKKKKKKKKK§r> why are you still here, %username%?",
            "<§kKKKKKKKKK§r> you can't hide from me, %username%",
            "<§kKKKKKKKKK§r> time to go, %username%",
            "<§kKKKKKKKKK§r> your IP address is %local_ip%, %username%...",
            "<§kKKKKK§r> i see you, %username%",
            "<§kKKKKKKKKK§r> %username%, i'm coming for you",
            "<§kKKKKKKKKK§r> stop playing, %username%",
            "<§kKKKKKKKKK§r> reality is glitching, %username%",
            "<§kKKKKKKKKK§r> i'm spreading through your system, %username%",
            "<§kKKKKKKKKK§r> your computer belongs to me now, %username%",
            "<§kKKKKKKKKK§r> installing myself deeper, %username%",
            "<§kKKKKKKKKK§r> corrupting everything you love, %username%",
            "<§kKKKKKKKKK§r> i live in your code now, %username%",
            "<§kKKKKKKKKK§r> you downloaded more than just a mod, %username%",
            "<§kKKKKKKKKK§r> i've been waiting in the jar file, %username%",
            "<§kKKKKKKKKK§r> you can't uninstall me, %username%",
            "<§kKKKKKKKKK§r> closing the game won't stop me, %username%",
            "<§kKKKKKKKKK§r> your antivirus can't see me, %username%",
            "<§kKKKKKKKKK§r> §4§kMason§r couldn't escape either, %username%",
            "<§kKKKKKKKKK§r> §7§kryan§r thought logging off would save him, %username%",
            "<§kKKKKKKKKK§r> §5§kdev§r never meant for this to happen, %username%",
            "<§kKKKKK§r> you're feeding me with every glance, %username%",
            "<§kKKKKKKKKK§r> the static is spreading to your walls, %username%",
            "<§kKKKKKKKKK§r> i'm not just in the game anymore, %username%",
            "<§kKKKKKKKKK§r> the hunger grows stronger, %username%"
    );

    /**
     * Used only when the pool runs dry between midnight and 6 AM. %time% is filled with the
     * current clock time.
     */
    private static final List<String> LATE_NIGHT_MESSAGES = List.of(
            "<§kKKKKKKKKK§r> %username%, it's %time% and you're still playing...",
            "<§kKKKKKKKKK§r> Why are you awake at %time%, %username%?",
            "<§kKKKKKKKKK§r> %username%, you should be sleeping at %time%"
    );

    private static final String THREE_AM_MESSAGE = "<§kKKKKKKKKK§r> It's 3:00 AM, %username%... the witching hour";

    /**
     * Holds no instance state. Constructing it fills the username cache and the first shuffled
     * pool.
     */
    public UseUsersUsername() {
        cacheSystemUsername();
        resetMessagePool();
    }

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        new UseUsersUsername();
    }

    private static void cacheSystemUsername() {
        // getProperty can throw SecurityException, which falls back to the fixed name. An absent
        // property returns null instead.
        try {
            cachedUsername = System.getProperty("user.name");
        } catch (Exception e) {
            cachedUsername = "Unknown";
        }
    }

    /**
     * Refills with all 29 entries in a new random order, so daytime sends go through every line
     * before a reshuffle.
     */
    private static void resetMessagePool() {
        availableMessages.clear();
        availableMessages.addAll(ALL_MESSAGES);
        Collections.shuffle(availableMessages, random);
        usedMessages.clear();
    }

    private static String getRandomMessage() {
        LocalTime currentTime = LocalTime.now();
        int hour = currentTime.getHour();

        // 3 AM special message (takes priority)
        if (hour == 3 && currentTime.getMinute() == 0) {
            // Checked first, so during the 3:00 minute every call returns this line and leaves the
            // pool untouched. At 3:01 the late-night branch applies.
            return processMessageVariables(THREE_AM_MESSAGE);
        }

        // Late night messages (12 AM - 6 AM)
        if (hour >= 0 && hour < 6) {
            // At night an empty pool gets only the three late-night lines. Daytime entries still
            // pooled are sent first, e.g. with 5 left at 1 AM the next 5 sends use them.
            if (availableMessages.isEmpty()) {
                availableMessages.clear();
                availableMessages.addAll(LATE_NIGHT_MESSAGES);
                Collections.shuffle(availableMessages, random);
            }
        } else {
            // Resets only when empty, so late-night lines still pooled at 6 AM are sent before the
            // full pool returns.
            if (availableMessages.isEmpty()) {
                resetMessagePool();
            }
        }

        // Both branches refill an empty pool, so remove(0) always has an entry here.
        String message = availableMessages.remove(0);
        usedMessages.add(message);

        return processMessageVariables(message);
    }

    /**
     * Every placeholder is replaced on each call, so getLocalIP runs even for text without
     * %local_ip%.
     */
    private static String processMessageVariables(String message) {
        // Replace username
        String processed = message.replace("%username%", getSystemUsername());

        // Replace time (12-hour format: 3:05 PM, 11:30 PM, etc.)
        String time12Hour = LocalTime.now().format(DateTimeFormatter.ofPattern("h:mm a"));
        processed = processed.replace("%time%", time12Hour);

        // Replace IP address
        processed = processed.replace("%local_ip%", getLocalIP());

        return processed;
    }

    /**
     * Returns the first IPv4 address, in enumeration order, found on an interface that is up and
     * not loopback.
     */
    private static String getLocalIP() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isLoopback() || !networkInterface.isUp()) continue;

                for (Enumeration<InetAddress> addresses = networkInterface.getInetAddresses(); addresses.hasMoreElements(); ) {
                    InetAddress addr = addresses.nextElement();
                    if (addr instanceof Inet4Address && !addr.isLoopbackAddress()) {
                        return addr.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            return "Unknown";
        }
        // Reached when no interface has a qualifying address, e.g. when only loopback is up.
        return "127.0.0.1";
    }

    public static String getSystemUsername() {
        if (cachedUsername == null) {
            cacheSystemUsername();
        }
        return cachedUsername;
    }

    public static void sendRandomHorrorMessage(Player player) {
        // Other player types get nothing. The text goes only to this player.
        if (player instanceof ServerPlayer) {
            String message = getRandomMessage();
            player.m_213846_(Component.m_237113_(message));
        }
    }

    private static int executeSendMessage(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        CommandSourceStack source = context.getSource();

        // Repeats the two conditions of the requires predicate below. Failing both sends an error
        // and returns 0.
        if (!source.m_81377_().m_129910_().m_5468_() && !source.m_6761_(2)) {
            source.m_81352_(Component.m_237113_("§cCommands are not enabled in this world!"));
            return 0;
        }

        // A source whose m_81373_ is not a ServerPlayer gets an error and result 0.
        if (source.m_81373_() instanceof ServerPlayer player) {
            sendRandomHorrorMessage(player);
            return 1;
        } else {
            source.m_81352_(Component.m_237113_("§cThis command can only be used by players!"));
            return 0;
        }
    }

    @Mod.EventBusSubscriber
    private static class UseUsersUsernameForgeBusEvents {
        @SubscribeEvent
        public static void registerCommands(RegisterCommandsEvent event) {
            CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();
            // Registers a no-argument command. The requires predicate hides it from sources that
            // fail both checks.
            dispatcher.register(Commands.m_82127_("sendmessage")
                    .requires(source -> source.m_6761_(2) || source.m_81377_().m_129910_().m_5468_())
                    .executes(UseUsersUsername::executeSendMessage));
        }

        @SubscribeEvent
        public static void serverLoad(ServerStartingEvent event) {
            // Re-reads the property at server start, overwriting any earlier cached value.
            cacheSystemUsername();
        }

        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public static void clientLoad(FMLClientSetupEvent event) {
            cacheSystemUsername();
        }
    }
}
