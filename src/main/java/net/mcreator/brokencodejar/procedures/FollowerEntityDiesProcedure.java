/*
 * Clears the world's FollowerspawnSpawned flag and syncs it, so FollowProcedure can spawn a
 * follower again.
 */
package net.mcreator.brokencodejar.procedures;

import net.mcreator.brokencodejar.network.BrokenCodejarModVariables;
import net.minecraft.world.level.LevelAccessor;

public class FollowerEntityDiesProcedure {
	public static void execute(LevelAccessor world) {
		BrokenCodejarModVariables.MapVariables.get(world).FollowerspawnSpawned = false;
		BrokenCodejarModVariables.MapVariables.get(world).syncData(world);
	}
}
