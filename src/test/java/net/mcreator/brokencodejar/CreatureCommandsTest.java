package net.mcreator.brokencodejar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.brokencodejar.init.BrokenCodejarModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

/** The creature commands: /pillariron, /jumpscare, /miner, /overlook, /shadowscare, /findnulla. */
class CreatureCommandsTest {
	private final List<BlockPos> placed = new ArrayList<>();

	/** Dev's first /jumpscare starts the 5-minute cooldown of the random one, which could otherwise freeze Dev mid-test. */
	@BeforeAll
	static void holdOffRandomJumpscares() {
		Game.type("/jumpscare");
	}

	@BeforeEach
	void reset() {
		Game.calm();
		Game.dev.f_8906_.sent.clear();
		clearEntities();
		Game.dev.m_6034_(0.5, 64, 0.5);
		Game.dev.m_20256_(Vec3.f_82478_);
		Game.dev.m_146922_(0);
		Game.dev.m_146926_(0);
		Game.dev.m_21153_(20);
		Game.dev.setPermissionLevel(4);
	}

	@AfterEach
	void cleanUp() {
		placed.forEach(p -> Game.level().m_7731_(p, Blocks.f_50016_.m_49966_(), 3));
		placed.clear();
		clearEntities();
	}

	private static void clearEntities() {
		Game.level().entities().stream().filter(e -> !(e instanceof Player)).forEach(Entity::m_146870_);
	}

	private void set(int x, int y, int z, Block block) {
		BlockPos pos = new BlockPos(x, y, z);
		Game.level().m_7731_(pos, block.m_49966_(), 3);
		placed.add(pos);
	}

	private static List<Entity> all(Predicate<Entity> which) {
		return Game.level().entities().stream().filter(e -> !e.m_213877_() && which.test(e)).toList();
	}

	private static Entity one(EntityType<?> type) {
		List<Entity> found = all(e -> e.m_6095_() == type);
		assertEquals(1, found.size(), "one " + type + " expected");
		return found.get(0);
	}

	private static void look(Vec3 at) {
		Vec3 d = at.m_82546_(Game.dev.m_146892_());
		Game.dev.m_146922_((float) Math.toDegrees(Math.atan2(-d.f_82479_, d.f_82481_)));
		Game.dev.m_146926_((float) Math.toDegrees(Math.atan2(-d.f_82480_, Math.hypot(d.f_82479_, d.f_82481_))));
	}

	private static double flat(Entity e) {
		return Math.hypot(e.m_20185_() - Game.dev.m_20185_(), e.m_20189_() - Game.dev.m_20189_());
	}

	private static boolean sent(String packet) {
		return Game.dev.f_8906_.sent.stream().anyMatch(p -> p.toString().startsWith(packet));
	}

	private static int console(String command) {
		return Game.server.m_129892_().m_230957_(Game.server.m_129893_(), command);
	}

	private static Entity summon(EntityType<?> type, int x, int z) {
		return type.m_262496_(Game.level(), new BlockPos(x, 64, z), MobSpawnType.MOB_SUMMONED);
	}

	private static int mark() {
		return MinecraftServer.LOG.size();
	}

	private static boolean logged(int from, String part) {
		synchronized (MinecraftServer.LOG) {
			return MinecraftServer.LOG.subList(from, MinecraftServer.LOG.size()).stream().anyMatch(l -> l.contains(part));
		}
	}

	@Test
	void pillarIronKillsTheGolemAndBuildsAPillar() {
		summon(EntityType.f_20492_, 20, 0);
		Entity golem = summon(EntityType.f_20460_, 30, 0);
		List<String> out = Game.type("/pillariron");
		assertTrue(out.contains("[to Dev] DEBUG: Manual command - bypassing chance and cooldown"), out::toString);
		assertFalse(golem.m_6084_(), "the golem is killed");
		int pillars = 0;
		for (int x = 29; x <= 31; x++)
			for (int z = -1; z <= 1; z++) {
				boolean full = true;
				for (int y = 64; y <= 66; y++)
					full &= !Game.level().m_8055_(new BlockPos(x, y, z)).m_60795_();
				if (full) {
					pillars++;
					assertTrue(Game.level().m_8055_(new BlockPos(x, 67, z)).m_60795_(), "the pillar is 3 blocks high");
					for (int y = 64; y <= 67; y++)
						placed.add(new BlockPos(x, y, z));
				}
			}
		assertEquals(1, pillars, "one pillar at the golem");
	}

	@Test
	void pillarIronDebugsWhatIsMissing() {
		assertTrue(Game.type("/pillariron").contains("[to Dev] DEBUG: Not in range of village (no villagers within 128 blocks)"));
		Entity far = summon(EntityType.f_20492_, 140, 0);
		assertTrue(Game.type("/pillariron").contains("[to Dev] DEBUG: Not in range of village (no villagers within 128 blocks)"), "a villager 140 away is out of range");
		far.m_146870_();
		summon(EntityType.f_20492_, 100, 0);
		Entity golem = summon(EntityType.f_20460_, 85, 0);
		assertTrue(Game.type("/pillariron").contains("[to Dev] DEBUG: No iron golems in range (searched 80 blocks)"), "a golem 85 away is out of range");
		golem.m_6034_(5.5, 64, 0.5);
		assertTrue(Game.type("/pillariron").contains("[to Dev] DEBUG: Too close to villagers/golems - not triggering"));
		assertTrue(golem.m_6084_(), "nothing is killed when too close");
		assertEquals(0, console("/pillariron"), "the console is not a player");
	}

	@Test
	void jumpscareJumpsInFrontWhenLookedAt() throws InterruptedException {
		Game.type("/jumpscare");
		List<Entity> found = all(e -> e instanceof Jumpscare2Handler.Jumpscare2Entity);
		assertEquals(1, found.size());
		Entity scare = found.get(0);
		assertTrue(flat(scare) >= 6 && flat(scare) <= 17, "8-16 blocks away: " + flat(scare));
		look(scare.m_20182_());
		int from = mark();
		long end = System.currentTimeMillis() + 3500;
		try {
			List<String> out = Game.printed(() -> Game.tick(1));
			assertTrue(out.stream().anyMatch(l -> l.startsWith("[sound] broken_codejar:scream-jumpscare")), "it screams");
			assertTrue(flat(scare) < 2, "it jumps in front of Dev: " + flat(scare));
			Game.dev.m_6034_(5.5, 64, 5.5);
			Game.tick(1);
			assertEquals(0.5, Game.dev.m_20185_(), "Dev is frozen");
			assertEquals(0.5, Game.dev.m_20189_(), "Dev is frozen");
			Thread.sleep(Math.max(0, end - System.currentTimeMillis()));
			assertFalse(scare.m_213877_(), "removed on a server tick, not by the timer thread");
		} finally {
			Thread.sleep(Math.max(0, end - System.currentTimeMillis()));
			Game.tick(1);
		}
		assertTrue(scare.m_213877_(), "removed after about 3 s");
		assertTrue(Stream.of("§4YOU", "§cLOOK", "§cIT'S", "§4WHY", "§4STOP", "§4I REM", "§cTHIS", "§4DON'T").anyMatch(m -> logged(from, "[to Dev] " + m)), "message burst");
	}

	@Test
	void jumpscareWaitsToBeSeenAndIsForPlayersOnly() {
		Game.type("/jumpscare");
		Game.type("/jumpscare");
		List<Entity> found = all(e -> e instanceof Jumpscare2Handler.Jumpscare2Entity);
		assertEquals(1, found.size(), "a new jumpscare replaces the old one");
		Game.dev.m_146926_(-90);
		List<String> out = Game.printed(() -> Game.tick(20));
		assertFalse(out.stream().anyMatch(l -> l.contains("scream-jumpscare")), "no scare while Dev looks up");
		assertTrue(flat(found.get(0)) >= 6, "it stays where it spawned");
		assertTrue(Game.printed(() -> assertEquals(0, console("/jumpscare"))).contains("[server] §cThis command can only be used by players!"));
	}

	@Test
	void minerHuntsMinesThroughAWallAndEndsWhenSeen() {
		Game.type("/miner");
		Entity miner = one(BrokenCodejarModEntities.MINER.get());
		CompoundTag data = miner.getPersistentData();
		assertEquals(Game.dev.m_20148_(), data.m_128342_("TargetPlayer"));
		assertEquals(1.0f, data.m_128457_("MiningSpeed"));
		assertFalse(data.m_128471_("AttackMode"));
		assertTrue(flat(miner) >= 15, "at least 15 blocks away: " + flat(miner));
		for (int x = -1; x <= 1; x++)
			for (int y = 64; y <= 66; y++)
				set(x, y, -8, Blocks.f_50069_);
		miner.m_6034_(0.5, 64, -14.5);
		assertTrue(Game.tickUntil(200, miner::m_213877_), "the miner ends once Dev can see it");
		assertTrue(Game.level().m_8055_(new BlockPos(0, 64, -8)).m_60795_() && Game.level().m_8055_(new BlockPos(0, 65, -8)).m_60795_(), "a two-high gap is mined");
		assertFalse(Game.level().m_8055_(new BlockPos(0, 66, -8)).m_60795_(), "only the gap is mined");
		assertTrue(sent("ClientboundStopSoundPacket broken_codejar:miner-screaming"));
	}

	@Test
	void minerInAttackModeScreamsChargesAndHits() {
		Game.type("/miner 2 attack");
		Entity miner = one(BrokenCodejarModEntities.MINER.get());
		CompoundTag data = miner.getPersistentData();
		assertTrue(data.m_128471_("AttackMode") && !data.m_128471_("AttackPhase"));
		int duration = data.m_128451_("AttackDuration");
		assertTrue(duration >= 300 && duration <= 600, "attack duration " + duration);
		miner.m_6034_(0.5, 64, 10.5);
		assertTrue(Game.tickUntil(25, () -> data.m_128471_("AttackPhase")), "seen: attack phase");
		assertTrue(sent("ClientboundSoundPacket broken_codejar:miner-screaming"));
		int from = mark();
		assertTrue(Game.tickUntil(60, () -> logged(from, "[hurt] Dev took 15.0")), "it charges and hits Dev for 15");
	}

	@Test
	void minerRefusesSpeedsOutOfRangeAndNonPlayers() {
		assertTrue(Game.type("/miner 20").stream().anyMatch(l -> l.contains("must not be more than 10.0")));
		assertTrue(Game.type("/miner 0.05").stream().anyMatch(l -> l.contains("must not be less than 0.1")));
		assertTrue(Game.printed(() -> assertEquals(0, console("/miner 2"))).contains("[server] Only players can use this command!"));
		assertTrue(all(e -> e.m_6095_() == BrokenCodejarModEntities.MINER.get()).isEmpty(), "no miner spawned");
	}

	@Test
	void minerSpawnsAtMost25BlocksAway() {
		for (int i = 0; i < 40; i++) {
			Game.type("/miner");
			Entity miner = one(BrokenCodejarModEntities.MINER.get());
			assertTrue(flat(miner) >= 15 && flat(miner) <= 25.01, "the miner spawns 15-25 blocks away, not " + flat(miner));
			miner.m_146870_();
		}
	}

	private static Entity overlooker() {
		List<Entity> found = all(e -> e.m_7770_() != null && e.m_7770_().getString().equals("Overlooker"));
		assertEquals(1, found.size(), "one Overlooker");
		return found.get(0);
	}

	private static Vec3 centre(Entity e) {
		return e.m_20182_().m_82520_(0, e.m_20206_() / 2, 0);
	}

	@Test
	void overlookerScreamsFliesAtDevAttacksAndDespawns() {
		Game.dev.m_146926_(90);
		Game.type("/overlook 2");
		Entity looker = overlooker();
		assertTrue(looker.m_20186_() >= 83, "spawned overhead: " + looker.m_20186_());
		Game.tick(12);
		assertFalse(sent("ClientboundSoundPacket broken_codejar:overlooker_screaming"), "no scream unseen");
		look(centre(looker));
		assertTrue(Game.tickUntil(12, () -> sent("ClientboundSoundPacket broken_codejar:overlooker_screaming")), "screams when seen");
		assertTrue(Game.tickUntil(5, () -> sent("ClientboundPlayerPositionPacket")), "forces Dev's view");
		assertTrue(Game.tickUntil(200, () -> looker.getPersistentData().m_128471_("IsAttacking")), "flies at Dev and attacks");
		assertTrue(looker.m_20270_(Game.dev) <= 3.5, "attacks within 3 blocks");
		int from = mark();
		assertTrue(Game.tickUntil(60, () -> logged(from, "[hurt] Dev took 15.0")), "deals damage");
		int duration = looker.getPersistentData().m_128451_("AttackDuration");
		assertTrue(duration >= 300 && duration <= 600);
		assertTrue(Game.tickUntil(620, looker::m_213877_), "despawns after its attack");
	}

	@Test
	void overlookerNeedsSkyOperatorsAndPlayersAndLeavesWhenFar() {
		set(0, 70, 0, Blocks.f_50069_);
		assertEquals(0, Game.server.m_129892_().m_230957_(Game.server.sourceOf(Game.dev), "/overlook 1"), "under a roof");
		assertTrue(all(e -> e.m_6095_() == BrokenCodejarModEntities.OVERLOOKER.get()).isEmpty(), "nothing spawns under a roof");
		Game.level().m_7731_(new BlockPos(0, 70, 0), Blocks.f_50016_.m_49966_(), 3);
		assertTrue(Game.type("/overlook 3").stream().anyMatch(l -> l.contains("must not be more than 2.0")));
		assertTrue(Game.printed(() -> console("/overlook 1")).contains("[server] §cThis command can only be used by players!"));
		Game.dev.setPermissionLevel(1);
		assertTrue(Game.type("/overlook 1").stream().anyMatch(l -> l.startsWith("[to Dev] §cUnknown or incomplete command")));
		Game.dev.setPermissionLevel(4);
		Game.dev.m_146926_(90);
		Game.type("/overlook 0.1");
		Entity looker = overlooker();
		look(centre(looker));
		assertTrue(Game.tickUntil(12, () -> looker.getPersistentData().m_128471_("SoundPlaying")));
		Game.dev.f_8906_.sent.clear();
		Game.dev.m_6034_(0.5, 64, 300.5);
		Game.tick(1);
		assertTrue(looker.m_213877_(), "gone when Dev is over 100 blocks away");
		assertTrue(sent("ClientboundStopSoundPacket broken_codejar:overlooker_screaming"));
	}

	private static Entity glimpse() {
		return one(BrokenCodejarModEntities.SHADOW_GLIMPSE.get());
	}

	@Test
	void shadowScareGlimpseBesideVanishesOnceSeen() {
		Game.dev.m_6034_(-100.5, 64, 0.5);
		for (int x = -112; x <= -88; x += 2)
			set(x, 64, 0, Blocks.f_50069_);
		Game.type("/shadowscare");
		Entity shadow = glimpse();
		assertTrue(flat(shadow) >= 5.5 && flat(shadow) <= 10.5, "6-10 blocks away: " + flat(shadow));
		assertTrue(Math.abs(shadow.m_20189_() - 0.5) < 1, "beside Dev, not ahead");
		assertEquals(Math.floorMod((int) Math.floor(shadow.m_20185_()), 2) == 0 ? 65 : 64, shadow.m_20186_(), "on the ground of its own column at " + shadow.m_20185_());
		Game.tick(30);
		assertTrue(shadow.m_6084_(), "unseen it stays");
		look(shadow.m_146892_());
		List<String> out = Game.printed(() -> Game.tick(1));
		assertTrue(shadow.m_213877_(), "seen after its delay it vanishes");
		assertTrue(out.stream().anyMatch(l -> l.startsWith("[sound] minecraft:block.soul_sand.break")));
	}

	@Test
	void shadowScareFrontWalksAwayAndVanishes() {
		Game.type("/shadowscare front");
		Entity shadow = glimpse();
		assertTrue(shadow.m_20189_() > 5 && flat(shadow) <= 21, "ahead of Dev: " + shadow);
		double start = flat(shadow);
		Game.tick(40);
		assertTrue(shadow.m_6084_() && flat(shadow) > start + 2, "it walks away: " + flat(shadow));
		assertTrue(Game.tickUntil(50, shadow::m_213877_), "gone after 80 ticks");
	}

	@Test
	void shadowScareRefusalsAndTargets() {
		shadowScareGlimpseUnseenLeavesAfter200Ticks();
		assertTrue(Game.printed(() -> assertEquals(0, console("/shadowscare"))).contains("[server] §cThis command can only be used by players!"));
		assertTrue(Game.printed(() -> assertEquals(0, console("/shadowscare front"))).isEmpty(), "front is silent for the console");
		assertTrue(Game.type("/shadowscare Nobody").contains("[to Dev] §cFailed to target player: No entity was found"));
		assertEquals(0, console("/shadowscare front Nobody"));
		assertTrue(all(e -> e.m_6095_() == BrokenCodejarModEntities.SHADOW_GLIMPSE.get()).isEmpty(), "nothing spawned so far");
		assertEquals(1, console("/shadowscare Dev"));
		glimpse().m_146870_();
		Game.dev.setPermissionLevel(1);
		assertTrue(Game.type("/shadowscare").stream().anyMatch(l -> l.startsWith("[to Dev] §cUnknown or incomplete command")));
	}

	private void shadowScareGlimpseUnseenLeavesAfter200Ticks() {
		Game.type("/shadowscare");
		Entity shadow = glimpse();
		Game.tick(190);
		assertTrue(shadow.m_6084_());
		assertTrue(Game.tickUntil(15, shadow::m_213877_), "unseen, gone after 200 ticks");
	}

	private void rings(Block block, int height, int... radii) {
		for (int r : radii)
			for (int i = -r; i <= r; i++)
				for (int y = 64; y < 64 + height; y++) {
					set(i, y, -r, block);
					set(i, y, r, block);
					set(-r, y, i, block);
					set(r, y, i, block);
				}
	}

	@Test
	void findNullaBehindCoverHidesOnceWatched() {
		rings(Blocks.f_50058_, 3, 7, 10, 13, 16);
		Game.type("/findnulla");
		Entity nulla = one(BrokenCodejarModEntities.NULLA.get());
		assertTrue(flat(nulla) >= 5.5 && flat(nulla) < 20, "6-20 blocks away: " + flat(nulla));
		Game.dev.m_146926_(90);
		Game.tick(5);
		assertTrue(nulla.m_6084_());
		look(nulla.m_146892_());
		List<String> out = Game.printed(() -> Game.tick(9));
		assertTrue(out.stream().anyMatch(l -> l.startsWith("[to Dev] Nulla spotted!")), "Dev spots it");
		assertTrue(nulla.m_6084_(), "it waits 10 ticks of looking");
		assertTrue(Game.tickUntil(10, nulla::m_213877_), "hidden and removed");
	}

	@Test
	void findNullaComesToAWindowWhenSheltered() {
		for (int a = -2; a <= 2; a++) {
			for (int y = 64; y <= 66; y++) {
				set(a, y, -2, Blocks.f_50069_);
				set(a, y, 2, Blocks.f_50069_);
				set(-2, y, a, Blocks.f_50069_);
				set(2, y, a, Blocks.f_50069_);
			}
			for (int b = -2; b <= 2; b++)
				set(a, 67, b, Blocks.f_50069_);
		}
		set(0, 65, 2, Blocks.f_50058_);
		try {
			Game.tick(21);
			Game.type("/findnulla");
			Entity nulla = one(BrokenCodejarModEntities.NULLA.get());
			assertEquals(new BlockPos(0, 64, 4), nulla.m_20183_(), "beyond the window");
		} finally {
			cleanUp();
			Game.tick(21);
		}
	}

	@Test
	void findNullaNeedsCoverOperatorsAndPlayers() {
		assertEquals(1, Game.server.m_129892_().m_230957_(Game.server.sourceOf(Game.dev), "/findnulla"));
		assertTrue(all(e -> e.m_6095_() == BrokenCodejarModEntities.NULLA.get()).isEmpty(), "no cover on open ground, no Nulla");
		assertTrue(Game.printed(() -> assertEquals(0, console("/findnulla"))).contains("[server] §cThis command can only be used by players!"));
		Game.dev.setPermissionLevel(1);
		assertTrue(Game.type("/findnulla").stream().anyMatch(l -> l.startsWith("[to Dev] §cUnknown or incomplete command")));
	}
}
