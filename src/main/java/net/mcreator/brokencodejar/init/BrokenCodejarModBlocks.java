/*
 * Declares the mod's block registry under the broken_codejar namespace, with one deferred entry
 * per block, each built lazily by its supplier when Forge fires block registration.
 */
package net.mcreator.brokencodejar.init;

import net.mcreator.brokencodejar.block.BloodBlock;
import net.mcreator.brokencodejar.block.HeavyCoreBlock;
import net.mcreator.brokencodejar.block.LightBlockBlock;
import net.mcreator.brokencodejar.block.MissingBlock;
import net.mcreator.brokencodejar.block.NullspacePortalBlock;
import net.mcreator.brokencodejar.block.VoidBlockBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BrokenCodejarModBlocks {
	/**
	 * Declared before the entries below because static fields initialise in order and each
	 * register call uses it; the register must be attached to the mod event bus for any entry to
	 * be created.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "broken_codejar");
	/**
	 * Each supplier creates a new block instance, and get() on these holders only works once
	 * registration has run.
	 */
	public static final RegistryObject<Block> NULLSPACE_PORTAL = REGISTRY.register("nullspace_portal", () -> new NullspacePortalBlock());
	public static final RegistryObject<Block> MISSING = REGISTRY.register("missing", () -> new MissingBlock());
	public static final RegistryObject<Block> BLOOD = REGISTRY.register("blood", () -> new BloodBlock());
	public static final RegistryObject<Block> LIGHT_BLOCK = REGISTRY.register("light_block", () -> new LightBlockBlock());
	public static final RegistryObject<Block> VOID_BLOCK = REGISTRY.register("void_block", () -> new VoidBlockBlock());
	public static final RegistryObject<Block> HEAVY_CORE = REGISTRY.register("heavy_core", () -> new HeavyCoreBlock());
}
