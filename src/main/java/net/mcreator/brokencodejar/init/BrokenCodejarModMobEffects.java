/*
 * Registers the "corrupted" mob effect in a DeferredRegister for the "broken_codejar" namespace;
 * CorruptedMobEffect is created lazily by the supplier when the mob-effect registry event runs.
 */
package net.mcreator.brokencodejar.init;

import net.mcreator.brokencodejar.potion.CorruptedMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BrokenCodejarModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "broken_codejar");
	public static final RegistryObject<MobEffect> CORRUPTED = REGISTRY.register("corrupted", () -> new CorruptedMobEffect());
}
