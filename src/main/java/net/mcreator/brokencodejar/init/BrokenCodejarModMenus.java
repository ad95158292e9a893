package net.mcreator.brokencodejar.init;

import net.mcreator.brokencodejar.world.inventory.BluescreenMenu;
import net.mcreator.brokencodejar.world.inventory.TimeOutMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Menu types built through IForgeMenuType, so the opener's extra data (the block position)
 * reaches the menu constructor on the client too.
 */
public class BrokenCodejarModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "broken_codejar");
	public static final RegistryObject<MenuType<BluescreenMenu>> BLUESCREEN = REGISTRY.register("bluescreen", () -> IForgeMenuType.create(BluescreenMenu::new));
	public static final RegistryObject<MenuType<TimeOutMenu>> TIME_OUT = REGISTRY.register("time_out", () -> IForgeMenuType.create(TimeOutMenu::new));
}
