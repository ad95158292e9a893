package net.mcreator.brokencodejar.fluid.types;

import net.minecraftforge.fluids.FluidType;

/**
 * Blood flows like water: same density and viscosity.
 */
public class BloodFluidType extends FluidType {
	public BloodFluidType() {
		super(FluidType.Properties.create().density(1000).viscosity(1000));
	}
}
