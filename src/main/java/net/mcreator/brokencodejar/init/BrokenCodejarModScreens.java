/*
 * On the client, binds the two mod menu types, BLUESCREEN and TIME_OUT, to the screen classes that
 * display them once client setup runs.
 */
package net.mcreator.brokencodejar.init;

import net.mcreator.brokencodejar.client.gui.BluescreenScreen;
import net.mcreator.brokencodejar.client.gui.TimeOutScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BrokenCodejarModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup handlers may run off the main thread. The MenuScreens registrations are
		// therefore queued with enqueueWork, so they run on the main thread after setup.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(BrokenCodejarModMenus.BLUESCREEN.get(), BluescreenScreen::new);
			MenuScreens.m_96206_(BrokenCodejarModMenus.TIME_OUT.get(), TimeOutScreen::new);
		});
	}

	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
