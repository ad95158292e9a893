// Stand-in for the host (Minecraft 1.20.1, Forge, Brigadier): not the real game, only what the mod calls.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class Main {
	private static MinecraftServer server;
	private static ServerPlayer dev;
	public static EntityRenderersEvent.RegisterRenderers renderers;
	public static RegisterParticleProvidersEvent particles;
	public static final List<BuildCreativeModeTabContentsEvent> tabs = new ArrayList<>();

	public static synchronized MinecraftServer boot() {
		if (server != null)
			return server;
		try {
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			List<Class<?>> modClasses = new ArrayList<>();
			Enumeration<URL> tomls = Main.class.getClassLoader().getResources("META-INF/mods.toml");
			while (tomls.hasMoreElements()) {
				URL toml = tomls.nextElement();
				try (InputStream in = toml.openStream()) {
					for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n"))
						if (line.trim().startsWith("modId"))
							MinecraftServer.out("[loader] loading mod " + line.substring(line.indexOf('"') + 1, line.lastIndexOf('"')));
				}
				for (String name : classNames(toml)) {
					Class<?> type = Class.forName(name, false, Main.class.getClassLoader());
					Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
					if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
						(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
					if (type.isAnnotationPresent(Mod.class))
						modClasses.add(type);
				}
			}
			for (Class<?> modClass : modClasses)
				modClass.getDeclaredConstructor().newInstance();
			Stream.of(Blocks.class, Items.class, Fluids.class, EntityType.class, ParticleTypes.class, SoundEvents.class).forEach(Main::init);
			List<ResourceKey<? extends Registry<?>>> order = List.of(ForgeRegistries.BLOCKS.getRegistryKey(), ForgeRegistries.FLUID_TYPES.getRegistryKey(), ForgeRegistries.FLUIDS.getRegistryKey(), ForgeRegistries.ITEMS.getRegistryKey(),
					ForgeRegistries.ENTITY_TYPES.getRegistryKey(), ForgeRegistries.ENCHANTMENTS.getRegistryKey(), ForgeRegistries.MOB_EFFECTS.getRegistryKey(), ForgeRegistries.PAINTING_VARIANTS.getRegistryKey(),
					ForgeRegistries.PARTICLE_TYPES.getRegistryKey(), ForgeRegistries.SOUND_EVENTS.getRegistryKey(), ForgeRegistries.MENU_TYPES.getRegistryKey(), ForgeRegistries.CREATIVE_MODE_TABS.getRegistryKey());
			for (ResourceKey<? extends Registry<?>> key : order)
				modBus.post(new RegisterEvent(key));
			modBus.post(new EntityAttributeCreationEvent());
			FMLCommonSetupEvent common = new FMLCommonSetupEvent();
			modBus.post(common);
			common.runQueuedWork();
			FMLClientSetupEvent client = new FMLClientSetupEvent();
			modBus.post(client);
			client.runQueuedWork();
			renderers = new EntityRenderersEvent.RegisterRenderers();
			modBus.post(renderers);
			renderers.buildAll();
			particles = new RegisterParticleProvidersEvent();
			modBus.post(particles);
			for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.ALL) {
				BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
				modBus.post(event);
				tabs.add(event);
			}
			server = new MinecraftServer();
			dev = server.addPlayer("Dev", 4, 0.5, 64, 0.5);
			MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(server));
			MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));
			return server;
		} catch (ReflectiveOperationException | IOException e) {
			throw new IllegalStateException("Could not load the mods", e);
		}
	}

	public static ServerPlayer dev() {
		boot();
		return dev;
	}

	public static synchronized void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			server.tickServer();
			Minecraft.m_91087_().frame();
		}
	}

	public static synchronized void input(String line) {
		if (line.startsWith("/"))
			server.runCommand(dev, line);
		else if (!line.isBlank())
			server.chat(dev, line);
	}

	private static void init(Class<?> type) {
		try {
			Class.forName(type.getName(), true, type.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private static List<String> classNames(URL toml) throws IOException {
		List<String> names = new ArrayList<>();
		if (toml.getProtocol().equals("jar")) {
			try (JarFile jar = ((JarURLConnection) toml.openConnection()).getJarFile()) {
				jar.stream().map(e -> e.getName()).filter(n -> n.endsWith(".class")).forEach(n -> names.add(n.substring(0, n.length() - 6).replace('/', '.')));
			}
		} else {
			Path root;
			try {
				root = Paths.get(toml.toURI()).getParent().getParent();
			} catch (java.net.URISyntaxException e) {
				throw new IOException(e);
			}
			try (Stream<Path> files = Files.walk(root)) {
				files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
					String rel = root.relativize(p).toString();
					names.add(rel.substring(0, rel.length() - 6).replace(java.io.File.separatorChar, '.'));
				});
			}
		}
		names.sort(null);
		return names;
	}

	public static void main(String[] args) throws Exception {
		boot();
		LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
				String line;
				while ((line = in.readLine()) != null)
					lines.add(line);
			} catch (IOException ignored) {
			}
			lines.add("\u0000");
		});
		reader.setDaemon(true);
		reader.start();
		long next = System.currentTimeMillis();
		while (true) {
			String line;
			while ((line = lines.poll()) != null) {
				if (line.equals("\u0000")) {
					MinecraftServer.out("[server] Stopping server");
					System.exit(0);
				}
				input(line);
			}
			tick(1);
			next += 50;
			Thread.sleep(Math.max(0, next - System.currentTimeMillis()));
		}
	}
}
