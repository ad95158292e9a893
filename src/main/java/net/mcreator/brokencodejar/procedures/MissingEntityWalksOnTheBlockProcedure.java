/*
 * Gives a living entity the CORRUPTED effect for 600 ticks (30 seconds) at amplifier 1. Non-living
 * entities are skipped, as are levels where m_5776_ is true.
 */
package net.mcreator.brokencodejar.procedures;

import net.mcreator.brokencodejar.init.BrokenCodejarModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class MissingEntityWalksOnTheBlockProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance((BrokenCodejarModMobEffects.CORRUPTED.get()), 600, 1));
	}
}
