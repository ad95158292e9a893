/*
 * Turns a hit with the MACE item into a fall-based smash. It runs only when the attacker holds the
 * mace, is not in the m_21255_ state and is not m_20096_. It reads the attacker's fall distance
 * through a data command and uses it to pick a damage tier, raised by the DENSITY enchantment. It
 * deals that damage to the target. Above 1.5 blocks of fall it also launches the attacker upward
 * with WIND_BURST, or clears f_19789_ without it. It then sprays particles, plays a smash sound
 * and knocks back nearby entities.
 */
package net.mcreator.brokencodejar.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.brokencodejar.init.BrokenCodejarModEnchantments;
import net.mcreator.brokencodejar.init.BrokenCodejarModItems;
import net.mcreator.brokencodejar.network.BrokenCodejarModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class MaceHitProcedure {
	/**
	 * Both entities are needed: entity takes the damage and sourceentity is the one whose item,
	 * fall distance and velocity are read.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double fall_Distance = 0;
		double slam_Damage = 0;
		double value = 0;
		double level = 0;
		double level_density = 0;
		// A non-living attacker is checked against the empty stack, so it never matches the mace
		// and nothing happens.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == BrokenCodejarModItems.MACE.get()
				&& !(sourceentity instanceof LivingEntity _livEnt1 && _livEnt1.m_21255_()) && !sourceentity.m_20096_()) {
			{
				// Reads the fall distance by running a data command and parsing its chat output
				fall_Distance = new Object() {
					// Any text that is not a plain number, including an empty string, parses to 0,
					// which then falls into the lowest damage tier.
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return 0;
					}
				}.convert(new Object() {
					// When m_5776_ is true or m_20194_ is null, no command runs and an empty
					// string is returned, so the fall distance becomes 0.
					public String getResult(Entity _servEntity, String _eventTag) {
						java.lang.StringBuilder _sb = new java.lang.StringBuilder();
						if (!_servEntity.m_9236_().m_5776_()) {
							if (_servEntity.m_20194_() != null) {
								// Collects every message the command sends into _sb, so the
								// command's reply can be read back as text.
								CommandSource _cso = new CommandSource() {
									@Override
									public void m_213846_(Component message) {
										_sb.append(message.getString());
									}

									public boolean m_6999_() {
										return true;
									}

									@Override
									public boolean m_7028_() {
										return true;
									}

									@Override
									public boolean m_6102_() {
										return false;
									}
								};
								// The command runs at permission level 4 with the attacker as the
								// source entity, so @s in the command resolves to the attacker.
								_servEntity.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(_cso, _servEntity.m_20182_(), _servEntity.m_20155_(),
												_servEntity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _servEntity.m_7755_().getString(),
												_servEntity.m_5446_(), _servEntity.m_9236_().m_7654_(), _servEntity),
										_eventTag);
							}
						}
						// Every "f" is stripped to drop the float suffix. The prefix has its "f"s
						// stripped too, because the first replace already removed them from words
						// such as "following" in the reply. Otherwise the prefix would not match.
						return _sb.toString();
					}
				}.getResult(sourceentity, "data get entity @s FallDistance").replace("f", "")
						.replace((sourceentity.m_5446_().getString() + " has the following entity data: ").replace("f", ""), ""));
			}
			// The 1.5 threshold matches the boundary of the lowest damage tier, so launches and
			// effects only happen on a real slam.
			if (fall_Distance > 1.5) {
				if (EnchantmentHelper.m_44843_((BrokenCodejarModEnchantments.WIND_BURST.get()), (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
					level = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
							.getEnchantmentLevel((BrokenCodejarModEnchantments.WIND_BURST.get()));
					// Levels 1, 2 and 3 give upward vectors of 1.5, 1.85 and 2.2. Any other level
					// launches nothing and leaves NegateFallDamage untouched.
					if (level == 1) {
						sourceentity.m_20256_(new Vec3(0, 1.5, 0));
						// The flag lives in the world-wide map variables and is synced right away,
						// so it applies to the whole world rather than one player.
						BrokenCodejarModVariables.MapVariables.get(world).NegateFallDamage = true;
						BrokenCodejarModVariables.MapVariables.get(world).syncData(world);
					} else if (level == 2) {
						sourceentity.m_20256_(new Vec3(0, 1.8499999999999999, 0));
						BrokenCodejarModVariables.MapVariables.get(world).NegateFallDamage = true;
						BrokenCodejarModVariables.MapVariables.get(world).syncData(world);
					} else if (level == 3) {
						sourceentity.m_20256_(new Vec3(0, 2.1999999999999997, 0));
						BrokenCodejarModVariables.MapVariables.get(world).NegateFallDamage = true;
						BrokenCodejarModVariables.MapVariables.get(world).syncData(world);
					}
				} else {
					// This reset only happens on a slam above 1.5 without WIND_BURST. Enchanted
					// slams keep the value and rely on NegateFallDamage instead.
					sourceentity.f_19789_ = 0;
				}
			}
			if (EnchantmentHelper.m_44843_((BrokenCodejarModEnchantments.DENSITY.get()), (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)) != 0) {
				// The level is halved, so DENSITY 2 gives level_density 1.0 and DENSITY 1 gives
				// 0.5.
				level_density = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).getEnchantmentLevel((BrokenCodejarModEnchantments.DENSITY.get())) / 2.0;
				// Tiers split at 1.5, 3 and 8, and the total builds on the full earlier tiers.
				// With level_density 1.0 and a fall of 5, the damage is 6 + 3·4.5 + 2·2.5 = 24.5.
				if (fall_Distance < 1.5) {
					slam_Damage = 5 + (0.5 + 0.5 * level_density) * fall_Distance;
				} else if (fall_Distance < 3) {
					slam_Damage = 6 + fall_Distance * (4 + 0.5 * level_density);
				} else if (fall_Distance < 8) {
					slam_Damage = 6 + 3 * (4 + 0.5 * level_density) + (fall_Distance - 3) * (2 + 0.5 * level_density);
				} else if (fall_Distance >= 8) {
					slam_Damage = 6 + 3 * (4 + 0.5 * level_density) + 5 * (2 + 0.5 * level_density) + (fall_Distance - 8) * (1.5 + 1 * level_density);
				}
			} else {
				// Without DENSITY, the constants 18 and 28 are the earlier tiers summed. A fall of
				// 2 gives 6 + 8 = 14, a fall of 5 gives 18 + 4 = 22, and a fall of 10 gives 28 + 2
				// = 30.
				if (fall_Distance < 1.5) {
					slam_Damage = 5 + 0.5 * fall_Distance;
				} else if (fall_Distance < 3) {
					slam_Damage = 6 + fall_Distance * (4);
				} else if (fall_Distance < 8) {
					slam_Damage = 18 + (fall_Distance - 3) * (2);
				} else if (fall_Distance >= 8) {
					slam_Damage = 28 + (fall_Distance - 8) * 1;
				}
			}
			// The damage type is looked up from the world's registry access. The double is cast to
			// float, since the damage call takes a float.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), (float) slam_Damage);
			if (fall_Distance > 1.5) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123783_, x, y, z, 50, 2, 0.5, 2, 0.3);
				// Draws an integer from 1 to 4 inclusive, which picks one of the four light smash
				// sounds.
				value = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
				// Falls under 5 blocks get the random light sound, and 5 or more get the single
				// heavy sound.
				if (fall_Distance < 5) {
					if (value == 1) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// Each sound branch picks one of two calls based on m_5776_, one
								// with a BlockPos and a null player and one with raw coordinates.
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("broken_codejar:mace.smash_ground1")),
										SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("broken_codejar:mace.smash_ground1")),
										SoundSource.NEUTRAL, 1, 1, false);
							}
						}
					} else if (value == 2) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("broken_codejar:mace_smash_ground2")),
										SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("broken_codejar:mace_smash_ground2")),
										SoundSource.NEUTRAL, 1, 1, false);
							}
						}
					} else if (value == 3) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("broken_codejar:mace_smash_ground3")),
										SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("broken_codejar:mace_smash_ground3")),
										SoundSource.NEUTRAL, 1, 1, false);
							}
						}
					} else if (value == 4) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("broken_codejar:mace_smash_ground4")),
										SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("broken_codejar:mace_smash_ground4")),
										SoundSource.NEUTRAL, 1, 1, false);
							}
						}
					}
				} else {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("broken_codejar:mace.heavy_smash_ground")),
									SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("broken_codejar:mace.heavy_smash_ground")),
									SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
				Vec3 _center = new Vec3(x, y, z);
				// Every entity in a box grown 2.5 around the hit point, except attacker and
				// target, gets m_5997_ with 1 or 2 on x and z (rolled separately) and 0.2 on y.
				// Each horizontal push points away from the hit point on its axis (positive when
				// level with it). Sorting by distance does not change which entities are pushed.
				for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList()) {
					// Attacker and target are excluded, so the knockback only hits bystanders.
					if (entityiterator != sourceentity && entityiterator != entity) {
						entityiterator.m_5997_((entityiterator.m_20185_() < x ? -1 : 1) * Mth.m_216271_(RandomSource.m_216327_(), 1, 2), 0.2,
								(entityiterator.m_20189_() < z ? -1 : 1) * Mth.m_216271_(RandomSource.m_216327_(), 1, 2));
					}
				}
			}
		}
	}
}
