package net.mcreator.brokencodejar.procedures;

import net.mcreator.brokencodejar.init.BrokenCodejarModParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CorruptedHurtProcedure {
	/**
	 * Runs every tick of the Corrupted effect: 1 point of generic damage, and on a server level a
	 * small burst of the missing-texture particles at the given spot.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268659_)), 1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(BrokenCodejarModParticleTypes.MISSING_TEXTURE.get(), x, y, z, 5, 0.3, 0.5, 0.3, 0.05);
	}
}
