/*
 * Defines a harmful mob effect that carries six fixed additive attribute modifiers and sends each
 * tick callback to CorruptedHurtProcedure with the affected entity's level and position.
 */
package net.mcreator.brokencodejar.potion;

import net.mcreator.brokencodejar.procedures.CorruptedHurtProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class CorruptedMobEffect extends MobEffect {
	public CorruptedMobEffect() {
		super(MobEffectCategory.HARMFUL, -130818);
		// Each call links one attribute to its own UUID string and a negative ADDITION amount. All
		// six UUID strings differ, so no modifier replaces another.
		m_19472_(Attributes.f_22283_, "71c8edeb-981c-387e-bd09-52a0e39d9108", -1.8, AttributeModifier.Operation.ADDITION);
		m_19472_(Attributes.f_22281_, "c4c4619e-8d97-3211-8598-21ed7ddab13f", -0.35, AttributeModifier.Operation.ADDITION);
		m_19472_(Attributes.f_22284_, "a9901bb8-6047-3565-927a-9662fc8b34e9", -1.0, AttributeModifier.Operation.ADDITION);
		m_19472_(Attributes.f_22282_, "d5d19967-562e-33a9-bb04-02017a5e7c9e", -2.0, AttributeModifier.Operation.ADDITION);
		m_19472_(Attributes.f_22288_, "6c65c54b-a6a4-3fac-8de4-f44fcd4077fd", -1.0, AttributeModifier.Operation.ADDITION);
		m_19472_(Attributes.f_22279_, "920e8aad-ee7e-3353-8e22-d2482ae1fb78", -0.02, AttributeModifier.Operation.ADDITION);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		CorruptedHurtProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}
}
