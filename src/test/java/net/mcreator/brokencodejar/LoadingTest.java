package net.mcreator.brokencodejar;

import static org.junit.jupiter.api.Assertions.*;

import io.netty.buffer.Unpooled;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.brokencodejar.client.gui.BluescreenScreen;
import net.mcreator.brokencodejar.client.gui.TimeOutScreen;
import net.mcreator.brokencodejar.init.*;
import net.mcreator.brokencodejar.network.BrokenCodejarModVariables.MapVariables;
import net.mcreator.brokencodejar.procedures.TimedOutProcedure;
import net.mcreator.brokencodejar.world.inventory.TimeOutMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

/** Jobs 1 and 2 (the loader registers the mod) and the public calls of job 30 that rest on them. */
class LoadingTest {
	@BeforeAll
	static void boot() {
		Game.calm();
	}

	/** Every RegistryObject constant the class declares. */
	private static List<RegistryObject<?>> entries(Class<?> init) throws IllegalAccessException {
		List<RegistryObject<?>> list = new ArrayList<>();
		for (Field f : init.getFields())
			if (f.getType() == RegistryObject.class)
				list.add((RegistryObject<?>) f.get(null));
		return list;
	}

	@Test
	void everyInitEntryIsRegisteredWithAttributesTabsAndSetup() throws Exception {
		Map<Class<?>, IForgeRegistry<?>> registries = Map.ofEntries(Map.entry(BrokenCodejarModBlocks.class, ForgeRegistries.BLOCKS), Map.entry(BrokenCodejarModItems.class, ForgeRegistries.ITEMS),
				Map.entry(BrokenCodejarModEntities.class, ForgeRegistries.ENTITY_TYPES), Map.entry(BrokenCodejarModEnchantments.class, ForgeRegistries.ENCHANTMENTS),
				Map.entry(BrokenCodejarModMobEffects.class, ForgeRegistries.MOB_EFFECTS), Map.entry(BrokenCodejarModPaintings.class, ForgeRegistries.PAINTING_VARIANTS),
				Map.entry(BrokenCodejarModParticleTypes.class, ForgeRegistries.PARTICLE_TYPES), Map.entry(BrokenCodejarModSounds.class, ForgeRegistries.SOUND_EVENTS),
				Map.entry(BrokenCodejarModFluidTypes.class, ForgeRegistries.FLUID_TYPES), Map.entry(BrokenCodejarModFluids.class, ForgeRegistries.FLUIDS),
				Map.entry(BrokenCodejarModMenus.class, ForgeRegistries.MENU_TYPES));
		for (Map.Entry<Class<?>, IForgeRegistry<?>> e : registries.entrySet()) {
			assertFalse(entries(e.getKey()).isEmpty(), e.getKey().getSimpleName());
			for (RegistryObject<?> ro : entries(e.getKey())) {
				assertEquals("broken_codejar", ro.getId().m_135827_());
				assertTrue(ro.isPresent(), ro.getId() + " was never registered");
				assertSame(ro.get(), e.getValue().getValue(ro.getId()), ro.getId() + " in " + e.getValue().getRegistryKey());
			}
		}
		// every mob type has its own attributes; the two projectiles get the host's fallback
		Object fallback = DefaultAttributes.get(BrokenCodejarModEntities.BROKEN_ARROW.get());
		for (RegistryObject<?> ro : entries(BrokenCodejarModEntities.class))
			if (!List.of("broken_arrow", "wind_charge_proj").contains(ro.getId().m_135815_()))
				assertNotSame(fallback, DefaultAttributes.get((EntityType<?>) ro.get()), "no attributes for " + ro.getId());
		Map<String, String> tabs = new LinkedHashMap<>();
		for (BuildCreativeModeTabContentsEvent tab : Main.tabs) {
			List<String> ids = new ArrayList<>();
			tab.getEntries().forEach(s -> ids.add(ForgeRegistries.ITEMS.getKey(s.m_41720_()).toString().replace("broken_codejar:", "")));
			if (!ids.isEmpty())
				tabs.put(tab.getTabKey().m_135782_().m_135815_(), String.join(" ", ids));
		}
		assertEquals(Map.of("spawn_eggs", "nullspawn_spawn_egg follower_spawn_egg hang_spawn_egg jumpscare_spawn_egg false_cow_spawn_egg false_pig_spawn_egg false_chicken_spawn_egg nulla_spawn_egg shadow_glimpse_spawn_egg",
				"tools_and_utilities", "nullspace blood_bucket broken_code broken_axe wind_charge breeze_rod", "building_blocks", "missing heavy_core", "combat",
				"broken_sword broken_diamond_armor_set_helmet broken_diamond_armor_set_chestplate broken_diamond_armor_set_leggings broken_diamond_armor_set_boots broken_bow mace"), tabs);
		// common setup registered the map-variable message, so a sync reaches Dev
		assertTrue(Game.printed(() -> Game.vars().syncData(Game.level())).stream().anyMatch(l -> l.startsWith("[packet to Dev] broken_codejar:broken_codejar #0 ")), "setup registered no sync message");
	}

	@Test
	void clientGetsRenderersParticleProviderAndScreens() throws Exception {
		for (RegistryObject<?> ro : entries(BrokenCodejarModEntities.class)) {
			String id = ro.getId().m_135815_(), expected = "";
			for (String word : id.split("_"))
				expected += Character.toUpperCase(word.charAt(0)) + word.substring(1);
			expected = List.of("broken_arrow", "wind_charge_proj").contains(id) ? "ThrownItemRenderer" : expected + "Renderer";
			Object renderer = Main.renderers.renderers().get(ro.get());
			assertNotNull(renderer, "no renderer for " + id);
			assertEquals(expected, renderer.getClass().getSimpleName(), id);
		}
		assertNotNull(Main.particles.providers().get(BrokenCodejarModParticleTypes.MISSING_TEXTURE.get()), "no provider for missing_texture");
		Map<RegistryObject<? extends MenuType<?>>, Class<?>> screens = Map.of(BrokenCodejarModMenus.BLUESCREEN, BluescreenScreen.class, BrokenCodejarModMenus.TIME_OUT, TimeOutScreen.class);
		for (Map.Entry<RegistryObject<? extends MenuType<?>>, Class<?>> e : screens.entrySet()) {
			AbstractContainerMenu menu = e.getKey().get().create(9, Game.dev.m_150109_(), new FriendlyByteBuf(Unpooled.buffer()).m_130064_(new BlockPos(1, 2, 3)));
			assertInstanceOf(e.getValue(), MenuScreens.open(menu, Game.dev.m_150109_(), Component.m_237113_("t")), e.getKey().getId().toString());
		}
	}

	@Test
	void shelterSyncMessagesRoundTripIntoTheClientFlag() {
		NetworkEvent.Context ctx = new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null, Runnable::run);
		for (boolean v : new boolean[] { true, false, true }) {
			FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
			ShelterSyncMessage.encode(new ShelterSyncMessage(v), buf);
			assertEquals(1, buf.readableBytes());
			ShelterSyncMessage.handle(ShelterSyncMessage.decode(buf), () -> ctx);
			assertEquals(v, ShelterDetector.CLIENT_SHELTER_FOUND, "message " + v);
			buf = new FriendlyByteBuf(Unpooled.buffer());
			ShelterSyncPacket.encode(new ShelterSyncPacket(!v), buf);
			ShelterSyncPacket.handle(ShelterSyncPacket.decode(buf), () -> ctx);
			assertEquals(!v, ShelterDetector.CLIENT_SHELTER_FOUND, "decoded packet " + !v);
			ShelterSyncPacket.handle(new ShelterSyncPacket(v), () -> ctx);
			assertEquals(v, ShelterDetector.CLIENT_SHELTER_FOUND, "packet " + v);
		}
		assertTrue(ctx.getPacketHandled());
		ShelterDetector.setClientShelterFound(false);
		assertFalse(ShelterStatus.isInShelter(Game.dev), "a player never set reads false");
		ShelterStatus.setInShelter(Game.dev, true);
		assertTrue(ShelterStatus.isInShelter(Game.dev));
	}

	@Test
	void mapVariablesReachTheClientAndSurviveASave() {
		Game.calm();
		MapVariables server = Game.vars();
		server.Despawn = 1234;
		server.FogActive = server.NegateFallDamage = true;
		server.syncData(Game.level());
		Game.tick(1);
		ClientLevel client = new ClientLevel();
		assertNotSame(server, MapVariables.get(client));
		assertEquals(tag(server), tag(MapVariables.get(client)), "client copy after a tick");
		assertFalse(Game.printed(() -> MapVariables.get(client).syncData(client)).stream().anyMatch(l -> l.startsWith("[packet")), "a client sync sends nothing");
		Game.level().m_8895_().m_78151_();
		Game.level().m_8895_().reload();
		MapVariables loaded = Game.vars();
		assertNotSame(server, loaded);
		assertEquals(tag(server), tag(loaded), "after save and reload");
		loaded.Despawn = 6000;
		loaded.FogActive = loaded.NegateFallDamage = false;
		loaded.syncData(Game.level());
	}

	private static String tag(MapVariables v) {
		return v.m_7176_(new CompoundTag()).toString();
	}

	@Test
	void timeOutMenuReadsBackThePositionTimedOutWrote() {
		Game.calm();
		try {
			Game.vars().TimeOutCooldown = 5;
			TimedOutProcedure.execute(Game.level(), 0, 0, 0, null);
			assertEquals(5, Game.vars().TimeOutCooldown, "a null entity must leave the cooldown alone");
			for (int i = 0; i < 300 && !(Game.dev.f_36096_ instanceof TimeOutMenu); i++) {
				Game.vars().TimeOutCooldown = 0;
				TimedOutProcedure.execute(Game.level(), 7000.5, 150, -6999.5, Game.dev);
				assertEquals(2400, Game.vars().TimeOutCooldown, "re-armed after the roll");
			}
			TimeOutMenu menu = assertInstanceOf(TimeOutMenu.class, Game.dev.f_36096_);
			assertEquals(List.of(7000, 150, -7000), List.of(menu.x, menu.y, menu.z));
			Game.vars().TimeOutCooldown = 0;
			TimedOutProcedure.execute(Game.level(), 7000.5, 150, -6999.5, Game.dev);
			assertEquals(0, Game.vars().TimeOutCooldown, "not re-armed while the menu is open");
			Game.tick(1);
			assertInstanceOf(TimeOutScreen.class, Minecraft.m_91087_().f_91080_);
		} finally {
			Game.dev.f_36096_ = null;
			Minecraft.m_91087_().f_91080_ = null;
			Game.calm();
		}
	}
}
