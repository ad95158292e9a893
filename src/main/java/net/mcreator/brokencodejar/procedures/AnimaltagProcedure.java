/*
 * Runs at the end phase of each player tick and counts down a cooldown stored in the world's map
 * variables. Once the cooldown is at zero, a 40% roll renames the entities near the player to one
 * of ten fixed names, skipping seven of the mod's own entity types. A successful roll then
 * restarts the cooldown at a random value between 5000 and 7000. Every change to the cooldown is
 * followed by syncData.
 */
package net.mcreator.brokencodejar.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.brokencodejar.entity.FollowerEntity;
import net.mcreator.brokencodejar.entity.HangEntity;
import net.mcreator.brokencodejar.entity.MinerEntity;
import net.mcreator.brokencodejar.entity.NullaEntity;
import net.mcreator.brokencodejar.entity.NullspawnEntity;
import net.mcreator.brokencodejar.entity.OverlookerEntity;
import net.mcreator.brokencodejar.entity.ShadowGlimpseEntity;
import net.mcreator.brokencodejar.network.BrokenCodejarModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AnimaltagProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase passes, so the procedure runs once per player tick instead of once
		// per phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_());
		}
	}

	/**
	 * Public entry with no event, for callers outside the tick handler; it forwards to the private
	 * overload with a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		execute(null, world, x, y, z);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
		double rand = 0;
		// The counter belongs to the world's MapVariables, not to a player. Every player ticking
		// in the same world lowers the same value, so two players make it fall by two per tick.
		if (BrokenCodejarModVariables.MapVariables.get(world).AnimalTickCooldown > 0) {
			BrokenCodejarModVariables.MapVariables.get(world).AnimalTickCooldown = BrokenCodejarModVariables.MapVariables.get(world).AnimalTickCooldown - 1;
			BrokenCodejarModVariables.MapVariables.get(world).syncData(world);
		} else {
			// A failed roll leaves the cooldown at 0 without resetting it, so the 40% roll is
			// tried again on the next call.
			if (Math.random() < 0.4) {
				{
					Vec3 _center = new Vec3(x, y, z);
					// Collects every entity in a box around the player's position sized by 50 and
					// orders them by m_20238_ against that centre. The order does not change which
					// entities get renamed.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Only the seven listed mod entity types keep their names. Every other
						// entity found is renamed, including the ticking player.
						if (!(entityiterator instanceof NullspawnEntity) && !(entityiterator instanceof FollowerEntity) && !(entityiterator instanceof HangEntity) && !(entityiterator instanceof NullaEntity)
								&& !(entityiterator instanceof ShadowGlimpseEntity) && !(entityiterator instanceof MinerEntity) && !(entityiterator instanceof OverlookerEntity)) {
							// Draws a new value for each entity, so nearby entities usually end up
							// with different names; the branches cover the values 1 through 10.
							rand = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
							if (rand == 1) {
								entityiterator.m_6593_(Component.m_237113_("null"));
							} else if (rand == 2) {
								entityiterator.m_6593_(Component.m_237113_("error"));
							} else if (rand == 3) {
								entityiterator.m_6593_(Component.m_237113_("§kasddsdsaasddsadsdadasddasdadsdsdasdasdsas"));
							} else if (rand == 4) {
								entityiterator.m_6593_(Component.m_237113_("404"));
							} else if (rand == 5) {
								entityiterator.m_6593_(Component.m_237113_("Broken Promise"));
							} else if (rand == 6) {
								entityiterator.m_6593_(Component.m_237113_("There’s No Escape"));
							} else if (rand == 7) {
								entityiterator.m_6593_(Component.m_237113_("Sacrifice"));
							} else if (rand == 8) {
								entityiterator.m_6593_(Component.m_237113_("Oblivion"));
							} else if (rand == 9) {
								entityiterator.m_6593_(Component.m_237113_("01101000 01100101 00100111 01110011 00100000 01101000 01100101 01110010 01100101"));
							} else if (rand == 10) {
								entityiterator.m_6593_(Component.m_237113_("6C 69 73 74 65 6E 20 63 6C 6F 73 65 6C 79"));
							}
						}
					}
				}
				// The reset happens only after a successful roll. For example, a draw of 6000
				// means about 6000 more calls before the next chance.
				BrokenCodejarModVariables.MapVariables.get(world).AnimalTickCooldown = Mth.m_216271_(RandomSource.m_216327_(), 5000, 7000);
				BrokenCodejarModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
