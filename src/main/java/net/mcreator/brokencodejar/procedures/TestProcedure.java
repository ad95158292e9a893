package net.mcreator.brokencodejar.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class TestProcedure {
	/**
	 * A short shake: turns the entity's view by up to 6 degrees sideways and 4 degrees up or
	 * down. The pitch stays within the -90 to 90 range a view can have.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		float yaw = entity.m_146908_() + Mth.m_216271_(RandomSource.m_216327_(), -6, 6);
		float pitch = entity.m_146909_() + Mth.m_216271_(RandomSource.m_216327_(), -4, 4);
		entity.m_146922_(yaw);
		entity.m_146926_(Math.max(-90f, Math.min(90f, pitch)));
	}
}
