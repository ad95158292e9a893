package net.mcreator.brokencodejar;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.brokencodejar.init.BrokenCodejarModBlocks;
import net.mcreator.brokencodejar.init.BrokenCodejarModEnchantments;
import net.mcreator.brokencodejar.init.BrokenCodejarModEntities;
import net.mcreator.brokencodejar.init.BrokenCodejarModFluidTypes;
import net.mcreator.brokencodejar.init.BrokenCodejarModFluids;
import net.mcreator.brokencodejar.init.BrokenCodejarModItems;
import net.mcreator.brokencodejar.init.BrokenCodejarModMenus;
import net.mcreator.brokencodejar.init.BrokenCodejarModMobEffects;
import net.mcreator.brokencodejar.init.BrokenCodejarModPaintings;
import net.mcreator.brokencodejar.init.BrokenCodejarModParticleTypes;
import net.mcreator.brokencodejar.init.BrokenCodejarModSounds;
import net.mcreator.brokencodejar.init.BrokenCodejarModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * Entry point of the mod. Registers every deferred register on the mod bus, owns the network
 * channel and runs work queued for a later server tick.
 */
@Mod("broken_codejar")
public class BrokenCodejarMod {
	public static final String MODID = "broken_codejar";

	public BrokenCodejarMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Blocks go first, since block items and fluids look their blocks up when they are built.
		BrokenCodejarModBlocks.REGISTRY.register(bus);
		BrokenCodejarModItems.REGISTRY.register(bus);
		BrokenCodejarModEntities.REGISTRY.register(bus);
		BrokenCodejarModEnchantments.REGISTRY.register(bus);
		BrokenCodejarModMobEffects.REGISTRY.register(bus);
		BrokenCodejarModPaintings.REGISTRY.register(bus);
		BrokenCodejarModParticleTypes.REGISTRY.register(bus);
		BrokenCodejarModSounds.REGISTRY.register(bus);
		BrokenCodejarModFluidTypes.REGISTRY.register(bus);
		BrokenCodejarModFluids.REGISTRY.register(bus);
		BrokenCodejarModMenus.REGISTRY.register(bus);
		BrokenCodejarModTabs.REGISTRY.register(bus);
		// The instance itself listens on the Forge bus for the server tick below.
		MinecraftForge.EVENT_BUS.register(this);
	}

	private static final String PROTOCOL_VERSION = "1";
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	/**
	 * Each message gets the next id, so both sides must register the same messages in the same
	 * order.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Pending work, each entry holding its remaining tick count. The queue is safe to add to from
	 * any thread.
	 */
	private static final ConcurrentLinkedQueue<Map.Entry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	/**
	 * Counts down once per server tick, at the end of the tick. Entries reaching zero are taken
	 * out first and run afterwards, so work that queues more work lands in the next round.
	 */
	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<Runnable> actions = new ArrayList<>();
			Iterator<Map.Entry<Runnable, Integer>> it = workQueue.iterator();
			while (it.hasNext()) {
				Map.Entry<Runnable, Integer> work = it.next();
				work.setValue(work.getValue() - 1);
				if (work.getValue() <= 0) {
					it.remove();
					actions.add(work.getKey());
				}
			}
			actions.forEach(Runnable::run);
		}
	}
}
