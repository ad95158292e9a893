/*
 * Holds the mod's enchantment registry in the broken_codejar namespace with two deferred entries,
 * each constructed by its supplier during Forge's enchantment registration.
 */
package net.mcreator.brokencodejar.init;

import net.mcreator.brokencodejar.enchantment.DensityEnchantment;
import net.mcreator.brokencodejar.enchantment.WindBurstEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BrokenCodejarModEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "broken_codejar");
	/**
	 * Ids must be unique within this register, since a repeated name makes the register call fail.
	 */
	public static final RegistryObject<Enchantment> DENSITY = REGISTRY.register("density", () -> new DensityEnchantment());
	public static final RegistryObject<Enchantment> WIND_BURST = REGISTRY.register("wind_burst", () -> new WindBurstEnchantment());
}
