/*
 * Puts this mod's items into existing creative tabs. Each time the mod event bus fires the
 * tab-contents event, the handler compares the tab's key with four vanilla tab constants and hands
 * over the matching group of items. Item and block suppliers are resolved with get() when the
 * event fires, so their registries must already be filled by then. REGISTRY is a deferred register
 * for creative tabs under the "broken_codejar" namespace, and nothing is added to it here.
 */
package net.mcreator.brokencodejar.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BrokenCodejarModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "broken_codejar");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Keys are compared by reference with ==, so each event matches at most one branch, and a
		// tab that matches none of the four gets nothing from this handler.
		if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			tabData.m_246326_(BrokenCodejarModItems.NULLSPAWN_SPAWN_EGG.get());
			tabData.m_246326_(BrokenCodejarModItems.FOLLOWER_SPAWN_EGG.get());
			tabData.m_246326_(BrokenCodejarModItems.HANG_SPAWN_EGG.get());
			tabData.m_246326_(BrokenCodejarModItems.JUMPSCARE_SPAWN_EGG.get());
			tabData.m_246326_(BrokenCodejarModItems.FALSE_COW_SPAWN_EGG.get());
			tabData.m_246326_(BrokenCodejarModItems.FALSE_PIG_SPAWN_EGG.get());
			tabData.m_246326_(BrokenCodejarModItems.FALSE_CHICKEN_SPAWN_EGG.get());
			tabData.m_246326_(BrokenCodejarModItems.NULLA_SPAWN_EGG.get());
			tabData.m_246326_(BrokenCodejarModItems.SHADOW_GLIMPSE_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(BrokenCodejarModItems.NULLSPACE.get());
			tabData.m_246326_(BrokenCodejarModItems.BLOOD_BUCKET.get());
			tabData.m_246326_(BrokenCodejarModItems.BROKEN_CODE.get());
			tabData.m_246326_(BrokenCodejarModItems.BROKEN_AXE.get());
			tabData.m_246326_(BrokenCodejarModItems.WIND_CHARGE.get());
			tabData.m_246326_(BrokenCodejarModItems.BREEZE_ROD.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256788_) {
			// The two blocks are passed as whatever m_5456_() returns for each block, not as block
			// objects, so they go through the same m_246326_ call as the items above.
			tabData.m_246326_(BrokenCodejarModBlocks.MISSING.get().m_5456_());
			tabData.m_246326_(BrokenCodejarModBlocks.HEAVY_CORE.get().m_5456_());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256797_) {
			tabData.m_246326_(BrokenCodejarModItems.BROKEN_SWORD.get());
			tabData.m_246326_(BrokenCodejarModItems.BROKEN_DIAMOND_ARMOR_SET_HELMET.get());
			tabData.m_246326_(BrokenCodejarModItems.BROKEN_DIAMOND_ARMOR_SET_CHESTPLATE.get());
			tabData.m_246326_(BrokenCodejarModItems.BROKEN_DIAMOND_ARMOR_SET_LEGGINGS.get());
			tabData.m_246326_(BrokenCodejarModItems.BROKEN_DIAMOND_ARMOR_SET_BOOTS.get());
			tabData.m_246326_(BrokenCodejarModItems.BROKEN_BOW.get());
			tabData.m_246326_(BrokenCodejarModItems.MACE.get());
		}
	}
}
