/*
 * Sets off an explosion at the entity's position with no source entity and MOB interaction, on
 * server-side levels only. The strength is 2 while the FogActive map variable is set and 1
 * otherwise.
 */
package net.mcreator.brokencodejar.procedures;

import net.mcreator.brokencodejar.network.BrokenCodejarModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ExplodeEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before the map variables are read.
		if (entity == null)
			return;
		if (BrokenCodejarModVariables.MapVariables.get(world).FogActive) {
			if (world instanceof Level _level && !_level.m_5776_())
				_level.m_254849_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 2, Level.ExplosionInteraction.MOB);
		} else {
			if (world instanceof Level _level && !_level.m_5776_())
				_level.m_254849_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1, Level.ExplosionInteraction.MOB);
		}
	}
}
