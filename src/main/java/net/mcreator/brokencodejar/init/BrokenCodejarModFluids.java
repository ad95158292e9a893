package net.mcreator.brokencodejar.init;

import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BrokenCodejarModFluids {
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(ForgeRegistries.FLUIDS, "broken_codejar");
	/**
	 * Every link in the properties is a supplier, so the type, the two fluids, the bucket and the
	 * block are looked up only once registration has built them.
	 */
	private static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(() -> BrokenCodejarModFluidTypes.BLOOD_TYPE.get(), () -> BrokenCodejarModFluids.BLOOD.get(),
			() -> BrokenCodejarModFluids.FLOWING_BLOOD.get()).bucket(() -> BrokenCodejarModItems.BLOOD_BUCKET.get()).block(() -> (LiquidBlock) BrokenCodejarModBlocks.BLOOD.get());
	public static final RegistryObject<FlowingFluid> BLOOD = REGISTRY.register("blood", () -> new ForgeFlowingFluid.Source(PROPERTIES));
	public static final RegistryObject<FlowingFluid> FLOWING_BLOOD = REGISTRY.register("flowing_blood", () -> new ForgeFlowingFluid.Flowing(PROPERTIES));
}
