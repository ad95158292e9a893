/*
 * Gives a living entity the mod's CORRUPTED effect for 100 ticks at amplifier 1, on the server
 * side only; a null or non-living entity is ignored.
 */
package net.mcreator.brokencodejar.procedures;

import net.mcreator.brokencodejar.init.BrokenCodejarModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class BrokenItemHitProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(BrokenCodejarModMobEffects.CORRUPTED.get(), 100, 1));
	}
}
