// Stand-in for the host (Minecraft 1.20.1, Forge, Brigadier): not the real game, only what the mod calls.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	public static final SoundEvent f_11915_ = register("entity.generic.hurt");
	public static final SoundEvent f_11912_ = register("entity.generic.death");
	public static final SoundEvent f_11689_ = register("ambient.cave");
	public static final SoundEvent f_12581_ = register("block.soul_sand.break");

	private static SoundEvent register(String name) {
		SoundEvent sound = SoundEvent.m_262824_(new ResourceLocation(name));
		ForgeRegistries.SOUND_EVENTS.register(new ResourceLocation(name), sound);
		return sound;
	}
}
