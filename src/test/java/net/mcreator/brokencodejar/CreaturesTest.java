package net.mcreator.brokencodejar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.brokencodejar.entity.ShadowGlimpseEntity;
import net.mcreator.brokencodejar.init.BrokenCodejarModBlocks;
import net.mcreator.brokencodejar.init.BrokenCodejarModEntities;
import net.mcreator.brokencodejar.init.BrokenCodejarModMobEffects;
import net.mcreator.brokencodejar.procedures.NullaSpawningSystem;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/** Missing blocks, the Nullspawn, false animals and the public spawn calls of the Nulla and the shadow glimpse. */
class CreaturesTest {
	private final List<BlockPos> placed = new ArrayList<>();

	/** Dev's first /jumpscare starts the 5-minute cooldown of the random one, which could otherwise freeze Dev mid-test. */
	@BeforeAll
	static void holdOffRandomJumpscares() {
		Game.type("/jumpscare");
	}

	@BeforeEach
	void reset() {
		Game.calm();
		clearEntities();
		Game.dev.m_6034_(0.5, 64, 0.5);
		Game.dev.m_146922_(0);
		Game.dev.m_146926_(0);
		Game.dev.m_21219_();
		Game.dev.m_21153_(20);
	}

	@AfterEach
	void cleanUp() {
		for (BlockPos p : placed)
			Game.level().m_7731_(p, (p.m_123342_() < 63 ? Blocks.f_50493_ : p.m_123342_() == 63 ? Blocks.f_50440_ : Blocks.f_50016_).m_49966_(), 3);
		placed.clear();
		clearEntities();
	}

	private static void clearEntities() {
		Game.level().entities().stream().filter(e -> !(e instanceof Player)).forEach(Entity::m_146870_);
	}

	/** Remembers the blocks of a box so that they are restored after the test. */
	private void touch(int x, int y, int z, int r) {
		for (int dx = -r; dx <= r; dx++)
			for (int dy = -r; dy <= r; dy++)
				for (int dz = -r; dz <= r; dz++)
					placed.add(new BlockPos(x + dx, y + dy, z + dz));
	}

	private static BlockState at(int x, int y, int z) {
		return Game.level().m_8055_(new BlockPos(x, y, z));
	}

	private static Block missing() {
		return BrokenCodejarModBlocks.MISSING.get();
	}

	private static <T extends Entity> T summon(EntityType<T> type, int x, int z) {
		return type.m_262496_(Game.level(), new BlockPos(x, 64, z), MobSpawnType.MOB_SUMMONED);
	}

	private static long count(List<String> lines, String prefix) {
		return lines.stream().filter(l -> l.startsWith(prefix)).count();
	}

	@Test
	void missingBlockSpreadsOnRandomTicksAndCorruptsWhatStandsOnIt() {
		touch(40, 63, 40, 2);
		BlockPos pos = new BlockPos(40, 63, 40);
		Game.level().m_7731_(pos, missing().m_49966_(), 3);
		int spread = 0;
		for (int i = 0; i < 300 && spread == 0; i++) {
			at(40, 63, 40).m_222972_(Game.level(), pos, Game.level().f_46441_);
			for (int dx = -1; dx <= 1; dx++)
				for (int dy = -1; dy <= 0; dy++)
					for (int dz = -1; dz <= 1; dz++)
						if ((dx != 0 || dy != 0 || dz != 0) && at(40 + dx, 63 + dy, 40 + dz).m_60713_(missing()))
							spread++;
		}
		assertEquals(1, spread, "one random tick turns one neighbour missing");
		for (int i = 0; i < 100; i++)
			at(40, 63, 40).m_222972_(Game.level(), pos, Game.level().f_46441_);
		for (int dx = -1; dx <= 1; dx++)
			for (int dz = -1; dz <= 1; dz++)
				assertTrue(at(40 + dx, 64, 40 + dz).m_60795_(), "air stays air");
		assertTrue(at(42, 63, 40).m_60713_(Blocks.f_50440_), "only neighbours change");
		LivingEntity on = summon(EntityType.f_20492_, 40, 40);
		LivingEntity off = summon(EntityType.f_20492_, 44, 44);
		Game.tick(1);
		MobEffectInstance effect = on.m_21124_(BrokenCodejarModMobEffects.CORRUPTED.get());
		assertNotNull(effect, "standing on it corrupts");
		assertEquals(1, effect.m_19564_());
		assertFalse(off.m_21023_(BrokenCodejarModMobEffects.CORRUPTED.get()), "grass does not corrupt");
	}

	@Test
	void nullspawnCorruptsAroundItScreamsOnceAtItsTargetAndStopsWithout() {
		touch(-40, 64, 40, 3);
		Mob spawn = summon(BrokenCodejarModEntities.NULLSPAWN.get(), -40, 40);
		List<String> out = Game.printed(() -> Game.tick(1));
		for (int dx = -1; dx <= 1; dx++)
			for (int dz = -1; dz <= 1; dz++) {
				assertTrue(at(-40 + dx, 63, 40 + dz).m_60713_(missing()), "the ground around it turns missing");
				assertTrue(at(-40 + dx, 64, 40 + dz).m_60795_(), "air is left alone");
			}
		assertNull(spawn.m_5448_());
		assertTrue(out.contains("[packet to Dev] ClientboundStopSoundPacket broken_codejar:null_screaming neutral"), "without a target the scream stops");
		assertFalse(Game.vars().AlreadyCheckedScreaming);
		Game.dev.m_6034_(-34.5, 64, 40.5);
		out = Game.printed(() -> Game.tick(30));
		assertNotNull(spawn.m_5448_(), "Dev is its target");
		assertEquals(1, count(out, "[sound] broken_codejar:null_screaming"), "screams once");
		assertTrue(out.stream().anyMatch(l -> l.startsWith("[to Dev]") && l.contains("ERROR 404: (RUNRUNRUNRUNRUNRUN)")));
		assertTrue(Game.vars().AlreadyCheckedScreaming);
	}

	@Test
	void nullspawnDespawnsOnTheSharedCountdownAndItsDeathClearsTheFlag() {
		touch(-40, 64, -40, 3);
		touch(-50, 64, -40, 3);
		Mob spawn = summon(BrokenCodejarModEntities.NULLSPAWN.get(), -40, -40);
		Game.vars().Despawn = 2;
		Game.vars().NullspawnSpawned = true;
		Game.tick(2);
		assertTrue(spawn.m_6084_(), "alive while the countdown reaches 0");
		assertEquals(0.0, Game.vars().Despawn);
		Game.tick(1);
		assertTrue(spawn.m_213877_(), "removed at 0");
		assertEquals(6000.0, Game.vars().Despawn, "the countdown restarts");
		assertFalse(Game.vars().NullspawnSpawned);
		Mob other = summon(BrokenCodejarModEntities.NULLSPAWN.get(), -50, -40);
		Game.vars().NullspawnSpawned = true;
		other.m_6074_();
		assertFalse(Game.vars().NullspawnSpawned, "its death clears the flag");
	}

	@Test
	void falseAnimalsExplodeWhenTheyDie() {
		List<EntityType<? extends Mob>> animals = List.of(BrokenCodejarModEntities.FALSE_COW.get(), BrokenCodejarModEntities.FALSE_PIG.get(), BrokenCodejarModEntities.FALSE_CHICKEN.get());
		int x = 60;
		for (EntityType<? extends Mob> type : animals) {
			touch(x, 64, -60, 2);
			Mob animal = summon(type, x, -60);
			List<String> out = Game.printed(animal::m_6074_);
			assertTrue(out.contains("[explosion] at " + (x + 0.5) + " 64.0 -59.5 power 1.0"), type + ": " + out);
			x += 10;
		}
		touch(x, 64, -60, 3);
		Mob pig = summon(BrokenCodejarModEntities.FALSE_PIG.get(), x, -60);
		try {
			Game.type("/pinkfog");
			assertTrue(Game.printed(pig::m_6074_).contains("[explosion] at " + (x + 0.5) + " 64.0 -59.5 power 2.0"), "power 2 in the fog");
		} finally {
			Game.vars().FogActive = false;
		}
	}

	@Test
	void nullaSpawningSystemSpawnsBehindCoverWithACooldown() {
		for (int r : new int[] { 6, 10, 14 })
			for (int i = -r; i <= r; i++)
				for (int y = 64; y <= 65; y++)
					for (BlockPos p : List.of(new BlockPos(i, y, -r), new BlockPos(i, y, r), new BlockPos(-r, y, i), new BlockPos(r, y, i))) {
						Game.level().m_7731_(p, Blocks.f_49999_.m_49966_(), 3);
						placed.add(p);
					}
		Game.dev.m_146926_(90);
		List<String> out = Game.printed(() -> NullaSpawningSystem.tickPlayer(Game.dev));
		assertEquals(1, count(out, "[entity+] broken_codejar:nulla"), "one Nulla spawns");
		Entity nulla = Game.level().entities().stream().filter(e -> e.m_6095_() == BrokenCodejarModEntities.NULLA.get()).findFirst().orElseThrow();
		double d = Math.hypot(nulla.m_20185_() - 0.5, nulla.m_20189_() - 0.5);
		assertTrue(d >= 5.5 && d <= 16.5, "8-16 blocks away: " + d);
		ClipContext ray = new ClipContext(Vec3.m_82512_(nulla.m_20183_()), Vec3.m_82512_(Game.dev.m_20183_()), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, null);
		assertTrue(Game.level().m_45547_(ray).m_6662_() != HitResult.Type.MISS, "hidden from Dev");
		assertEquals(0, count(Game.printed(() -> NullaSpawningSystem.tickPlayer(Game.dev)), "[entity+]"), "not again at once");
		Game.tick(199);
		assertEquals(0, count(Game.printed(() -> NullaSpawningSystem.tickPlayer(Game.dev)), "[entity+]"), "not before 200 ticks");
		Game.tick(401);
		assertEquals(1, count(Game.printed(() -> NullaSpawningSystem.tickPlayer(Game.dev)), "[entity+] broken_codejar:nulla"), "again once the cooldown is over");
	}

	@Test
	void peripheralScareSpawnsRarelyBesideDev() {
		List<String> out = Game.printed(() -> {
			for (int i = 0; i < 1500; i++)
				ShadowGlimpseEntity.trySpawnPeripheralScare(Game.dev);
		});
		long spawned = count(out, "[entity+] broken_codejar:shadow_glimpse");
		assertTrue(spawned >= 1 && spawned < 90, "about 2% of calls spawn one: " + spawned);
		for (Entity e : Game.level().entities())
			if (e instanceof ShadowGlimpseEntity) {
				double d = Math.hypot(e.m_20185_() - 0.5, e.m_20189_() - 0.5);
				assertTrue(d >= 5.5 && d <= 10.5 && Math.abs(e.m_20189_() - 0.5) < 1, "beside Dev, 6-10 blocks away: " + e);
			}
	}
}
