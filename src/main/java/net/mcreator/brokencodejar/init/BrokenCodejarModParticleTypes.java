/*
 * Registers the "missing_texture" particle type for the "broken_codejar" namespace;
 * BrokenCodejarModParticles reads MISSING_TEXTURE to attach its client provider.
 */
package net.mcreator.brokencodejar.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BrokenCodejarModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "broken_codejar");
	/**
	 * false is SimpleParticleType's override-limiter flag, left off so the usual particle limits
	 * apply.
	 */
	public static final RegistryObject<SimpleParticleType> MISSING_TEXTURE = REGISTRY.register("missing_texture", () -> new SimpleParticleType(false));
}
