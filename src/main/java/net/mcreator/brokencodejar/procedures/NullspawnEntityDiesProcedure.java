/*
 * Clears the world-wide NullspawnSpawned flag and syncs the map variables so the reset takes
 * effect.
 */
package net.mcreator.brokencodejar.procedures;

import net.mcreator.brokencodejar.network.BrokenCodejarModVariables;
import net.minecraft.world.level.LevelAccessor;

public class NullspawnEntityDiesProcedure {
	public static void execute(LevelAccessor world) {
		BrokenCodejarModVariables.MapVariables.get(world).NullspawnSpawned = false;
		BrokenCodejarModVariables.MapVariables.get(world).syncData(world);
	}
}
