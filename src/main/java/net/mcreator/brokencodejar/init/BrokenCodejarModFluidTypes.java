/*
 * Registers one Forge FluidType, "blood", in a DeferredRegister for the "broken_codejar"
 * namespace; the BloodFluidType is only built when the fluid-type registry fires, and
 * BLOOD_TYPE.get() works only after that.
 */
package net.mcreator.brokencodejar.init;

import net.mcreator.brokencodejar.fluid.types.BloodFluidType;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BrokenCodejarModFluidTypes {
	public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, "broken_codejar");
	public static final RegistryObject<FluidType> BLOOD_TYPE = REGISTRY.register("blood", () -> new BloodFluidType());
}
