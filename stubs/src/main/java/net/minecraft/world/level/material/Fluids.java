// Stand-in for the host (Minecraft 1.20.1, Forge, Brigadier): not the real game, only what the mod calls.
package net.minecraft.world.level.material;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Fluids {
	public static final Fluid f_76191_ = register("empty", new Fluid() {
	});
	public static final FlowingFluid f_76193_ = register("water", new Source());
	public static final FlowingFluid f_76195_ = register("lava", new Source());

	private static <T extends Fluid> T register(String name, T fluid) {
		ForgeRegistries.FLUIDS.register(new ResourceLocation(name), fluid);
		return fluid;
	}

	private static class Source extends FlowingFluid {
		@Override
		public boolean m_7444_(FluidState state) {
			return true;
		}
	}
}
