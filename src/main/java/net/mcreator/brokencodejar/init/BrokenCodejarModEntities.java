/*
 * Registers the mod's entity types and wires their setup to two mod-bus events. Static fields
 * build each type through the shared register helper, which defers building until Forge's
 * entity-type registration. Afterwards, common setup runs each monster's static init on the main
 * thread, and attribute creation attaches each monster's attribute set. The eleven MONSTER types
 * appear in all three places, while the two MISC types are only registered here, so adding a
 * monster means touching the field, the init list and the attribute list together.
 */
package net.mcreator.brokencodejar.init;

import net.mcreator.brokencodejar.entity.BrokenArrowEntity;
import net.mcreator.brokencodejar.entity.FalseChickenEntity;
import net.mcreator.brokencodejar.entity.FalseCowEntity;
import net.mcreator.brokencodejar.entity.FalsePigEntity;
import net.mcreator.brokencodejar.entity.FollowerEntity;
import net.mcreator.brokencodejar.entity.HangEntity;
import net.mcreator.brokencodejar.entity.JumpscareEntity;
import net.mcreator.brokencodejar.entity.MinerEntity;
import net.mcreator.brokencodejar.entity.NullaEntity;
import net.mcreator.brokencodejar.entity.NullspawnEntity;
import net.mcreator.brokencodejar.entity.OverlookerEntity;
import net.mcreator.brokencodejar.entity.ShadowGlimpseEntity;
import net.mcreator.brokencodejar.entity.WindChargeProjEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Bus MOD is needed because both handled events fire on the mod event bus, not the game bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BrokenCodejarModEntities {
	/**
	 * Declared first so it is initialised before the field initialisers below call register.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "broken_codejar");
	/**
	 * Monster types share tracking range 64 and update interval 3, and supply a client factory so
	 * Forge's client side can construct the entity from its spawn message; the two floats in the
	 * last builder call vary per type, here 0.6 and 1.8.
	 */
	public static final RegistryObject<EntityType<NullspawnEntity>> NULLSPAWN = register("nullspawn", EntityType.Builder.<NullspawnEntity>m_20704_(
					NullspawnEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(NullspawnEntity::new).m_20719_()
			.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<FollowerEntity>> FOLLOWER = register("follower", EntityType.Builder.<FollowerEntity>m_20704_(
					FollowerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FollowerEntity::new).m_20719_()
			.m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<HangEntity>> HANG = register("hang", EntityType.Builder.<HangEntity>m_20704_(HangEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HangEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<JumpscareEntity>> JUMPSCARE = register("jumpscare", EntityType.Builder.<JumpscareEntity>m_20704_(JumpscareEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(JumpscareEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * The three animal-shaped types leave out the m_20719_ builder call that the other monster
	 * types make, and pass their own float pairs: 0.9/1.4, 0.9/0.9 and 0.4/0.7.
	 */
	public static final RegistryObject<EntityType<FalseCowEntity>> FALSE_COW = register("false_cow", EntityType.Builder.<FalseCowEntity>m_20704_(FalseCowEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FalseCowEntity::new).m_20699_(0.9f, 1.4f));
	public static final RegistryObject<EntityType<FalsePigEntity>> FALSE_PIG = register("false_pig", EntityType.Builder.<FalsePigEntity>m_20704_(FalsePigEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FalsePigEntity::new).m_20699_(0.9f, 0.9f));
	public static final RegistryObject<EntityType<FalseChickenEntity>> FALSE_CHICKEN = register("false_chicken", EntityType.Builder.<FalseChickenEntity>m_20704_(FalseChickenEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(FalseChickenEntity::new).m_20699_(0.4f, 0.7f));
	public static final RegistryObject<EntityType<NullaEntity>> NULLA = register("nulla", EntityType.Builder.<NullaEntity>m_20704_(NullaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(NullaEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Projectile types use MobCategory.MISC and an update interval of 1 tick instead of 3, so
	 * their position is sent every tick; they get no init call or attributes below.
	 */
	public static final RegistryObject<EntityType<BrokenArrowEntity>> BROKEN_ARROW = register("broken_arrow",
			EntityType.Builder.<BrokenArrowEntity>m_20704_(BrokenArrowEntity::new, MobCategory.MISC).setCustomClientFactory(BrokenArrowEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ShadowGlimpseEntity>> SHADOW_GLIMPSE = register("shadow_glimpse", EntityType.Builder
			.<ShadowGlimpseEntity>m_20704_(ShadowGlimpseEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(ShadowGlimpseEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<WindChargeProjEntity>> WIND_CHARGE_PROJ = register("wind_charge_proj",
			EntityType.Builder.<WindChargeProjEntity>m_20704_(WindChargeProjEntity::new, MobCategory.MISC).setCustomClientFactory(WindChargeProjEntity::new)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.3125f, 0.3125f));
	/**
	 * Miner and Overlooker are tracked to range 128, double the other types.
	 */
	public static final RegistryObject<EntityType<MinerEntity>> MINER = register("miner", EntityType.Builder.<MinerEntity>m_20704_(MinerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
			.setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(MinerEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<OverlookerEntity>> OVERLOOKER = register("overlooker",
			EntityType.Builder.<OverlookerEntity>m_20704_(OverlookerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(OverlookerEntity::new).m_20719_().m_20699_(0.6f, 1.8f));

	/**
	 * The builder is captured by the supplier and only finished, with the registry name passed to
	 * m_20712_, when the registry fires; calling get() on the returned holder before that point
	 * fails.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork holds these calls until after the parallel setup phase and runs them on the
		// main thread, so the init methods do not race with other mods' setup.
		event.enqueueWork(() -> {
			NullspawnEntity.init();
			FollowerEntity.init();
			HangEntity.init();
			JumpscareEntity.init();
			FalseCowEntity.init();
			FalsePigEntity.init();
			FalseChickenEntity.init();
			NullaEntity.init();
			ShadowGlimpseEntity.init();
			MinerEntity.init();
			OverlookerEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// get() resolves here because attribute creation fires after entity types are registered;
		// each line applies m_22265_ to the builder returned by that type's createAttributes.
		event.put(NULLSPAWN.get(), NullspawnEntity.createAttributes().m_22265_());
		event.put(FOLLOWER.get(), FollowerEntity.createAttributes().m_22265_());
		event.put(HANG.get(), HangEntity.createAttributes().m_22265_());
		event.put(JUMPSCARE.get(), JumpscareEntity.createAttributes().m_22265_());
		event.put(FALSE_COW.get(), FalseCowEntity.createAttributes().m_22265_());
		event.put(FALSE_PIG.get(), FalsePigEntity.createAttributes().m_22265_());
		event.put(FALSE_CHICKEN.get(), FalseChickenEntity.createAttributes().m_22265_());
		event.put(NULLA.get(), NullaEntity.createAttributes().m_22265_());
		event.put(SHADOW_GLIMPSE.get(), ShadowGlimpseEntity.createAttributes().m_22265_());
		event.put(MINER.get(), MinerEntity.createAttributes().m_22265_());
		event.put(OVERLOOKER.get(), OverlookerEntity.createAttributes().m_22265_());
	}
}
