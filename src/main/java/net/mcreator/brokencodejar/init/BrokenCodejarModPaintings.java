/*
 * Registers one painting variant, "static_painting", through a DeferredRegister in the
 * "broken_codejar" namespace.
 */
package net.mcreator.brokencodejar.init;

import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BrokenCodejarModPaintings {
	public static final DeferredRegister<PaintingVariant> REGISTRY = DeferredRegister.create(ForgeRegistries.PAINTING_VARIANTS, "broken_codejar");
	/**
	 * The PaintingVariant arguments are width and height in pixels: 64 by 48 makes a painting 4
	 * blocks wide and 3 high, at 16 pixels a block.
	 */
	public static final RegistryObject<PaintingVariant> STATIC_PAINTING = REGISTRY.register("static_painting", () -> new PaintingVariant(64, 48));
}
