package net.mcreator.brokencodejar.entity;

import net.mcreator.brokencodejar.init.BrokenCodejarModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Hostile mob that appears briefly near a player and removes itself soon after. The peripheral
 * variant appears beside the player, and the frontal variant appears ahead and then walks away.
 * All spawning, detection and removal run only on the server.
 */
public class ShadowGlimpseEntity extends Monster {
private int lifeTicks = 0;
private boolean hasBeenSeen = false;
private Player targetPlayer = null;
private boolean isFrontalSpawn = false;
private boolean hasStartedWalking = false;

/**
 * Ignores the packet contents and builds the entity from the registered type.
 * NetworkHooks.getEntitySpawningPacket below relies on this constructor.
 */
public ShadowGlimpseEntity(PlayMessages.SpawnEntity packet, Level world) {
	this(BrokenCodejarModEntities.SHADOW_GLIMPSE.get(), world);
}

public ShadowGlimpseEntity(EntityType<ShadowGlimpseEntity> type, Level world) {
	super(type, world);
	m_274367_(1.0F);
	this.f_21364_ = 0;
	this.m_21557_(false);
	this.m_21530_();
}

@Override
public Packet<ClientGamePacketListener> m_5654_() {
	return NetworkHooks.getEntitySpawningPacket(this);
}

@Override
protected void m_8099_() {
	super.m_8099_();
}

@Override
public MobType m_6336_() {
	return MobType.f_21640_;
}

@Override
public boolean m_6785_(double distanceToClosestPlayer) {
	return false;
}

@Override
public double m_6049_() {
	return -0.35;
}

@Override
public SoundEvent m_7975_(DamageSource ds) {
	return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.generic.hurt"));
}

@Override
public SoundEvent m_5592_() {
	return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.generic.death"));
}

/**
 * Rejects every listed damage type, plus hits whose source entity is an arrow, a player, a thrown
 * potion or an effect cloud. Everything else goes to the normal handling.
 */
@Override
public boolean m_6469_(DamageSource damagesource, float amount) {
	if (damagesource.m_276093_(DamageTypes.f_268631_))
		return false;
	if (damagesource.m_7640_() instanceof AbstractArrow)
		return false;
	if (damagesource.m_7640_() instanceof Player)
		return false;
	if ((damagesource.m_7640_() instanceof ThrownPotion) || (damagesource.m_7640_() instanceof AreaEffectCloud))
		return false;
	if (damagesource.m_276093_(DamageTypes.f_268671_))
		return false;
	if (damagesource.m_276093_(DamageTypes.f_268585_))
		return false;
	if (damagesource.m_276093_(DamageTypes.f_268722_))
		return false;
	if (damagesource.m_276093_(DamageTypes.f_268450_))
		return false;
	if (damagesource.m_276093_(DamageTypes.f_268565_) || damagesource.m_276093_(DamageTypes.f_268448_))
		return false;
	if (damagesource.m_276093_(DamageTypes.f_268714_))
		return false;
	if (damagesource.m_276093_(DamageTypes.f_268526_))
		return false;
	if (damagesource.m_276093_(DamageTypes.f_268482_))
		return false;
	if (damagesource.m_276093_(DamageTypes.f_268493_) || damagesource.m_276093_(DamageTypes.f_268641_))
		return false;
	return super.m_6469_(damagesource, amount);
}

@Override
public boolean m_6128_() {
	return true;
}

@Override
public boolean m_5825_() {
	return true;
}

@Override
public void m_6075_() {
	super.m_6075_();
	// Counts on both sides, but only the server uses it for removal.
	lifeTicks++;

	// Once targetPlayer is set, the 32-block search stops running. The entity keeps following that
	// same player even after they move farther away.
	if (!m_9236_().f_46443_) {
		// Buscar jugador más cercano
		Player nearestPlayer = targetPlayer != null ? targetPlayer : m_9236_().m_45930_(this, 32.0);

		if (nearestPlayer != null) {
			// Mirar al jugador
			m_21391_(nearestPlayer, 30.0F, 30.0F);

			// Movimiento alejándose del jugador para variante frontal
			if (isFrontalSpawn && hasStartedWalking) {
				// Overwrites velocity every tick while walking. This replaces the 0.3 push from
				// startWalkingAway with 0.25 from the next tick on. The away vector includes
				// height, so horizontal speed drops when heights differ. For example, 3 blocks up
				// and 4 across gives 0.8 * 0.25 = 0.2.
				Vec3 playerPos = nearestPlayer.m_20182_();
				Vec3 entityPos = m_20182_();
				Vec3 awayDirection = entityPos.m_82546_(playerPos).m_82541_();

				// Aplicar movimiento lento alejándose
				m_20334_(awayDirection.f_82479_ * 0.25, this.m_20184_().f_82480_, awayDirection.f_82481_ * 0.25);
			}

			// Sistema de detección
			Vec3 playerLookVec = nearestPlayer.m_20154_();
			// The look vector and this direction are both unit length, so the dot product is the
			// cosine of the angle between them. A value above 0.1 means within roughly 84 degrees
			// of where the player is looking.
			Vec3 directionToEntity = this.m_20182_().m_82546_(nearestPlayer.m_20182_()).m_82541_();
			double dotProduct = playerLookVec.m_82526_(directionToEntity);

			// Detección de jugador
			if (dotProduct > 0.1) {
				// Both flags are set together, so targetPlayer is non-null whenever hasBeenSeen is
				// true.
				hasBeenSeen = true;
				targetPlayer = nearestPlayer;

				// Para variante frontal, empezar a caminar cuando el jugador te ve
				if (isFrontalSpawn && !hasStartedWalking) {
					hasStartedWalking = true;
					startWalkingAway(nearestPlayer);
				}
			}
		}

		// Condiciones de desaparición
		if (isFrontalSpawn) {
			// Variante frontal: desaparece tras 80 ticks si ya fue vista y caminó, o a los 300 ticks
			if ((hasBeenSeen && hasStartedWalking && lifeTicks > 80) || (lifeTicks > 300)) {
				// At 20 ticks per second, this is 4 s after being seen and walking, or 15 s at
				// most.
				this.m_146870_();
			}
		} else {
			// Variante periférica
			if ((hasBeenSeen && lifeTicks > 20) || lifeTicks > 200) {
				// This is 1 s after being seen, or 10 s at most.
				this.m_146870_();
			}
		}
	}
}

private void startWalkingAway(Player player) {
	if (m_9236_().f_46443_)
		return;

	Vec3 playerPos = player.m_20182_();
	Vec3 entityPos = this.m_20182_();
	// The target point is 10 blocks further along the line from the player through this entity.
	Vec3 awayDirection = entityPos.m_82546_(playerPos).m_82541_();

	// Calcular posición objetivo (10 bloques lejos)
	Vec3 targetPos = entityPos.m_82549_(awayDirection.m_82490_(10.0));

	// Aplicar movimiento lento
	this.m_20334_(awayDirection.f_82479_ * 0.3, this.m_20184_().f_82480_, awayDirection.f_82481_ * 0.3);

	// Navegar hacia la posición objetivo
	this.m_21573_().m_26519_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_, 0.8);
}

@Override
public void onRemovedFromWorld() {
	super.onRemovedFromWorld();
	// Sonido sutil al desaparecer
	if (hasBeenSeen && targetPlayer != null && !m_9236_().f_46443_) {
		// Plays only on the server, and only if a player actually saw the entity.
		m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
				ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("block.soul_sand.break")),
				SoundSource.HOSTILE, 0.3f, 0.5f);
	}
}

@Override
public boolean m_6063_() {
	return false;
}

@Override
public boolean m_6094_() {
	return false;
}

@Override
protected void m_7324_(Entity entityIn) {
}

@Override
protected void m_6138_() {
}

@Override
public boolean m_7337_(net.minecraft.world.entity.Entity entity) {
	return false;
}

@Override
public boolean m_5829_() {
	return false;
}

// Método para spawns periféricos
public static void trySpawnPeripheralScare(Player player) {
	if (player.m_9236_().f_46443_)
		return;
	RandomSource random = player.m_9236_().f_46441_;

	// Each call has a 2% chance, because nextFloat values above 0.02 return early.
	if (random.m_188501_() > 0.02f)
		return; // 2% de probabilidad

	spawnShadowGlimpse(player);
}

// Método para spawns periféricos forzados
public static void forceSpawnPeripheralScare(Player player) {
	if (player.m_9236_().f_46443_)
		return;
	spawnShadowGlimpse(player);
}

// Método para spawns frontales forzados
public static void forceSpawnFrontalScare(Player player) {
	if (player.m_9236_().f_46443_)
		return;
	spawnShadowGlimpseFrontal(player);
}

// Método para establecer si es una variante frontal
public void setFrontalSpawn(boolean frontal) {
	this.isFrontalSpawn = frontal;
	// A newly built entity has no target yet. Clearing it here keeps the first tick searching for
	// the nearest player.
	this.targetPlayer = null; // Limpiar target previo
}

// Método helper para spawning periférico
private static void spawnShadowGlimpse(Player player) {
	Level world = player.m_9236_();
	RandomSource random = world.f_46441_;

	// Obtener posición del jugador y su dirección de mirada
	Vec3 playerPos = player.m_20182_();
	// Level look direction from the yaw alone, so looking straight up or down still has a side.
	Vec3 lookVec = new Vec3(-Math.sin(Math.toRadians(player.m_146908_())), 0, Math.cos(Math.toRadians(player.m_146908_())));

	// Elegir el lado derecho o izquierdo del jugador
	Vec3 rightVec = lookVec.m_82537_(new Vec3(0, 1, 0)).m_82541_();
	// Crossing the look vector with straight up gives a sideways vector. Flipping its sign picks
	// the other side.
	Vec3 peripheralVec = random.m_188499_() ? rightVec : rightVec.m_82490_(-1);

	// A 6-10 bloques de distancia (lejos del jugador)
	double distance = 6 + random.m_188503_(5);

	// Buscar posición válida fuera del campo de visión
	Vec3 spawnPos = playerPos.m_82549_(peripheralVec.m_82490_(distance));

	// Encontrar una posición segura en el suelo
	Vec3 finalSpawnPos = findSafeSpawnPosition(world, spawnPos, playerPos);

	// Crear y spawnear la entidad
	ShadowGlimpseEntity shadowEntity = new ShadowGlimpseEntity(BrokenCodejarModEntities.SHADOW_GLIMPSE.get(), world);
	// Calcular la dirección hacia el jugador para rotar la entidad correctamente
	float yaw = (float) (Math.atan2(playerPos.f_82481_ - finalSpawnPos.f_82481_,
			playerPos.f_82479_ - finalSpawnPos.f_82479_) * 180.0 / Math.PI) + 90.0f;
	// When the player is directly in the +x direction from the spawn, atan2 returns 0, so yaw is
	// 90.
	shadowEntity.m_7678_(finalSpawnPos.f_82479_, finalSpawnPos.f_82480_, finalSpawnPos.f_82481_, yaw, 0.0f);
	// Sonido muy sutil al spawn
	if (random.m_188501_() < 0.3f) {
		world.m_6263_(null, finalSpawnPos.f_82479_, finalSpawnPos.f_82480_, finalSpawnPos.f_82481_,
				ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("ambient.cave")), SoundSource.AMBIENT,
				0.2f, 0.8f + random.m_188501_() * 0.4f);
	}

	world.m_7967_(shadowEntity);
}

// Método helper para spawning frontal con detección de paredes
private static void spawnShadowGlimpseFrontal(Player player) {
	Level world = player.m_9236_();
	RandomSource random = world.f_46441_;

	// Obtener posición del jugador y su dirección de mirada
	Vec3 playerPos = player.m_20182_();
	Vec3 lookVec = player.m_20154_();

	// Intentar encontrar una posición frontal válida (máximo 10 intentos)
	for (int attempt = 0; attempt < 10; attempt++) {
		// Distancia variable desde el jugador (8-20 bloques)
		double distance = 8 + random.m_188503_(13); // 8-20 bloques

		// Variación angular aleatoria
		double angleOffset = (random.m_188500_() - 0.5) * Math.toRadians(30); // ±15 grados

		// Rotar el vector de dirección
		Vec3 offsetLookVec = new Vec3(
				lookVec.f_82479_ * Math.cos(angleOffset) - lookVec.f_82481_ * Math.sin(angleOffset), lookVec.f_82480_,
				lookVec.f_82479_ * Math.sin(angleOffset) + lookVec.f_82481_ * Math.cos(angleOffset));

		// Calcular posición de spawn frontal
		Vec3 spawnPos = playerPos.m_82549_(offsetLookVec.m_82490_(distance));

		// Verificar colisión con paredes y terreno
		BlockPos spawnBlockPos = BlockPos.m_274561_(spawnPos.f_82479_, playerPos.f_82480_, spawnPos.f_82481_);

		// Buscar un nivel de altura válido para el spawn
		Vec3 finalSpawnPos = spawnPos;
		boolean foundGround = false;

		// Buscar el suelo más cercano
		for (int y = (int) playerPos.f_82480_ + 3; y > (int) playerPos.f_82480_ - 5; y--) {
			BlockPos checkPos = new BlockPos(spawnBlockPos.m_123341_(), y, spawnBlockPos.m_123343_());
			// Verificar que hay suelo sólido y dos bloques de aire arriba
			if (world.m_8055_(checkPos).m_60804_(world, checkPos) &&
					world.m_8055_(checkPos.m_7494_()).m_60795_() &&
					world.m_8055_(checkPos.m_6630_(2)).m_60795_()) {
				finalSpawnPos = new Vec3(spawnPos.f_82479_, y + 1, spawnPos.f_82481_);
				foundGround = true;
				break;
			}
		}

		if (foundGround) {
			// Verificar que no hay paredes entre el jugador y la posición de spawn
			Vec3 directionToSpawn = finalSpawnPos.m_82546_(playerPos).m_82541_();
			boolean hasObstruction = false;

			// Raycast simple para verificar línea de visión
			for (double d = 2.0; d < distance - 1.0; d += 2.0) {
				Vec3 checkPoint = playerPos.m_82549_(directionToSpawn.m_82490_(d));
				BlockPos checkPos = BlockPos.m_274561_(checkPoint.f_82479_, checkPoint.f_82480_ + 1, checkPoint.f_82481_);

				if (world.m_8055_(checkPos).m_60804_(world, checkPos) ||
						world.m_8055_(checkPos.m_7494_()).m_60804_(world, checkPos.m_7494_())) {
					hasObstruction = true;
					break;
				}
			}

			// The tenth attempt takes a grounded position even when blocked. If no attempt finds
			// ground, the code falls back to a peripheral spawn.
			if (!hasObstruction || attempt == 9) { // Último intento acepta cualquier posición
				// Posición válida encontrada, crear la entidad
				Vec3 safeSpawnPos = findSafeSpawnPosition(world, finalSpawnPos, playerPos);
				ShadowGlimpseEntity shadowEntity = new ShadowGlimpseEntity(BrokenCodejarModEntities.SHADOW_GLIMPSE.get(),
						world);

				// Calcular rotación hacia el jugador
				float yaw = (float) (Math.atan2(playerPos.f_82481_ - safeSpawnPos.f_82481_,
						playerPos.f_82479_ - safeSpawnPos.f_82479_) * 180.0 / Math.PI) + 90.0f;
				shadowEntity.m_7678_(safeSpawnPos.f_82479_, safeSpawnPos.f_82480_, safeSpawnPos.f_82481_, yaw, 0.0f);

				// Marcar como variante frontal
				shadowEntity.setFrontalSpawn(true);

				// Sonido ligeramente más perceptible para variante frontal
				if (random.m_188501_() < 0.5f) {
					world.m_6263_(null, safeSpawnPos.f_82479_, safeSpawnPos.f_82480_, safeSpawnPos.f_82481_,
							ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("ambient.cave")),
							SoundSource.AMBIENT, 0.15f, 0.7f + random.m_188501_() * 0.6f);
				}

				world.m_7967_(shadowEntity);
				return;
			}
		}
	}

	// Si no se encontró posición válida, usar método periférico como fallback
	spawnShadowGlimpse(player);
}

// Método para encontrar posición de spawn segura
private static Vec3 findSafeSpawnPosition(Level world, Vec3 targetPos, Vec3 playerPos) {
	BlockPos targetBlockPos = BlockPos.m_274561_(targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_);

	// Buscar suelo seguro
	Vec3 groundPos = targetPos;
	boolean foundGround = false;

	// Buscar el suelo más cercano en un rango vertical amplio
	for (int y = (int) targetPos.f_82480_ + 3; y > (int) targetPos.f_82480_ - 8; y--) {
		BlockPos checkPos = new BlockPos(targetBlockPos.m_123341_(), y, targetBlockPos.m_123343_());
		if (world.m_8055_(checkPos).m_60804_(world, checkPos) &&
				world.m_8055_(checkPos.m_7494_()).m_60795_() &&
				world.m_8055_(checkPos.m_6630_(2)).m_60795_()) {
			groundPos = new Vec3(targetPos.f_82479_, y + 1, targetPos.f_82481_);
			foundGround = true;
			break;
		}
	}

	if (!foundGround) {
		// Si no encuentra suelo, usar altura aproximada del jugador
		groundPos = new Vec3(targetPos.f_82479_, playerPos.f_82480_, targetPos.f_82481_);
	}

	// Verificar que la posición esté libre de bloques sólidos
	BlockPos spawnPos = BlockPos.m_274561_(groundPos.f_82479_, groundPos.f_82480_, groundPos.f_82481_);

	// If the spot or the cell above it is solid, step 1 to 5 blocks toward the player. The first
	// step with two air cells wins. Its ground is looked for up to 3 below, and otherwise the step
	// is used as is. If all five steps are blocked, the solid spot is returned unchanged.
	if (world.m_8055_(spawnPos).m_60804_(world, spawnPos) ||
			world.m_8055_(spawnPos.m_7494_()).m_60804_(world, spawnPos.m_7494_())) {

		// Buscar una posición alternativa más cerca del jugador
		Vec3 directionToPlayer = playerPos.m_82546_(groundPos).m_82541_();
		for (int distance = 1; distance <= 5; distance++) {
			Vec3 adjustedPos = groundPos.m_82549_(directionToPlayer.m_82490_(distance));
			BlockPos adjustedBlockPos = BlockPos.m_274561_(adjustedPos.f_82479_, adjustedPos.f_82480_, adjustedPos.f_82481_);

			if (world.m_8055_(adjustedBlockPos).m_60795_() &&
					world.m_8055_(adjustedBlockPos.m_7494_()).m_60795_()) {

				// Asegurar que hay suelo debajo
				for (int checkY = (int) adjustedPos.f_82480_ - 1; checkY > (int) adjustedPos.f_82480_ - 4; checkY--) {
					BlockPos groundCheck = new BlockPos(adjustedBlockPos.m_123341_(), checkY,
							adjustedBlockPos.m_123343_());
					if (world.m_8055_(groundCheck).m_60804_(world, groundCheck)) {
						return new Vec3(adjustedPos.f_82479_, checkY + 1, adjustedPos.f_82481_);
					}
				}
				return adjustedPos;
			}
		}
	}

	return groundPos;
}

public static void init() {
}

public static AttributeSupplier.Builder createAttributes() {
	AttributeSupplier.Builder builder = Mob.m_21552_();
	builder = builder.m_22268_(Attributes.f_22279_, 1.0);
	builder = builder.m_22268_(Attributes.f_22276_, 999.0);
	builder = builder.m_22268_(Attributes.f_22284_, 0.0);
	builder = builder.m_22268_(Attributes.f_22281_, 3.0);
	builder = builder.m_22268_(Attributes.f_22277_, 16.0);
	return builder;
}
}
