package net.mcreator.brokencodejar;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.Predicate;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.brokencodejar.client.gui.TimeOutScreen;
import net.mcreator.brokencodejar.entity.FollowerEntity;
import net.mcreator.brokencodejar.entity.HangEntity;
import net.mcreator.brokencodejar.entity.JumpscareEntity;
import net.mcreator.brokencodejar.init.BrokenCodejarModEntities;
import net.mcreator.brokencodejar.network.BrokenCodejarModVariables;
import net.mcreator.brokencodejar.world.inventory.TimeOutMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.event.level.BlockEvent;

/** Jobs 16-23: the timed world events and the block-break and wake-up handlers. */
class WorldEventsTest {
	static final List<String> EERIE = List.of("null", "error", "§kasddsdsaasddsadsdadasddasdadsdsdasdasdsas", "404", "Broken Promise", "There’s No Escape", "Sacrifice", "Oblivion",
			"01101000 01100101 00100111 01110011 00100000 01101000 01100101 01110010 01100101", "6C 69 73 74 65 6E 20 63 6C 6F 73 65 6C 79");
	static final List<String> WAKE = List.of("I survived another day... but for how long?", "Morning again... is anything really different?", "Still here. Still breathing. Barely.",
			"Another day to run... or to hide.", "This nightmare never ends, does it?", "I can’t shake the feeling that something’s watching.", "One more sunrise... if it even means hope.",
			"The silence is the loudest thing in this place.", "I need to keep moving. Can’t stay here.", "Every day feels like a fight to stay awake… and alive.");

	final ServerLevel level = Game.level();
	final BrokenCodejarModVariables.MapVariables v = Game.vars();

	@BeforeEach
	void setUp() {
		Game.calm();
		Game.dev.setGameMode(true, false); // no rare random jumpscare freezing Dev mid-test
		v.FogActive = false;
		level.m_8615_(1000);
	}

	@AfterEach
	void tearDown() {
		Game.dev.setGameMode(false, false);
	}

	private static void stand(double x, double y, double z, float yaw) {
		Game.dev.m_6034_(x, y, z);
		Game.dev.m_20256_(Vec3.f_82478_);
		Game.dev.f_19789_ = 0;
		Game.dev.m_146922_(yaw);
		Game.dev.m_146926_(0);
	}

	private void set(BlockPos pos, Block block) {
		level.m_7731_(pos, block.m_49966_(), 3);
	}

	private boolean sheltered() {
		Game.tick(20);
		return ShelterDetector.isPlayerSheltered(Game.dev);
	}

	private <T extends Entity> List<T> near(Class<T> type, double radius) {
		return level.m_45976_(type, new AABB(Game.dev.m_20182_(), Game.dev.m_20182_()).m_82400_(radius));
	}

	private static boolean any(List<String> lines, Predicate<String> test) {
		return lines.stream().anyMatch(test);
	}

	/** Builds one wall block at distance 3 on each side of the feet block and a roof 3 above it. */
	private BlockPos room(int x) {
		BlockPos feet = new BlockPos(x, 64, 0);
		for (int[] d : new int[][] { { 0, 0, -3 }, { 0, 0, 3 }, { 3, 0, 0 }, { -3, 0, 0 }, { 0, 3, 0 } })
			set(feet.m_7918_(d[0], d[1], d[2]), Blocks.f_50705_);
		stand(x + 0.5, 64, 0.5, 0);
		return feet;
	}

	@Test
	void shelterDetectedWithFourWallsAndRoof() {
		room(200);
		assertTrue(sheltered(), "walls on four sides and a roof");
		stand(200.5, 64, 100.5, 0);
		assertFalse(sheltered(), "in the open");
	}

	@Test
	void shelterEdges() {
		BlockPos feet = room(260), north = feet.m_7918_(0, 0, -3);
		set(feet.m_7918_(0, 3, 0), Blocks.f_50016_);
		assertFalse(sheltered(), "no roof");
		set(feet.m_7918_(0, 3, 0), Blocks.f_50705_);
		set(north, Blocks.f_50016_);
		assertFalse(sheltered(), "one wall missing");
		set(north, Blocks.f_50154_);
		assertTrue(sheltered(), "a door counts as a wall");
		set(north, Blocks.f_50058_);
		assertFalse(sheltered(), "glass is no wall");
		stand(300.5, 56, 0.5, 0);
		assertTrue(sheltered(), "in stone at y 56");
		stand(300.5, 55, 0.5, 0);
		assertFalse(sheltered(), "y 55 is not above 55");
	}

	@Test
	void animalTaggingRenamesMobsButNotTheModsCreatures() {
		stand(400.5, 64, 0.5, 0);
		Zombie zombie = EntityType.f_20501_.m_262496_(level, new BlockPos(405, 64, 0), MobSpawnType.MOB_SUMMONED);
		HangEntity hang = BrokenCodejarModEntities.HANG.get().m_262496_(level, new BlockPos(395, 64, 0), MobSpawnType.MOB_SUMMONED);
		v.AnimalTickCooldown = 2;
		Game.tick(2);
		assertEquals(0, v.AnimalTickCooldown, "one off per tick");
		assertNull(zombie.m_7770_(), "no renaming while the cooldown runs");
		assertTrue(Game.tickUntil(200, () -> v.AnimalTickCooldown > 0), "the 40% roll passed");
		assertTrue(EERIE.contains(zombie.m_7770_().getString()), "zombie renamed: " + zombie.m_7770_().getString());
		assertNull(hang.m_7770_(), "the mod's own creature keeps its name");
		assertTrue(v.AnimalTickCooldown >= 5000 && v.AnimalTickCooldown <= 7000, "rearmed " + v.AnimalTickCooldown);
		zombie.m_146870_();
		hang.m_146870_();
	}

	@Test
	void followerSpawnsBehindDevAndItsDeathAllowsTheNext() {
		stand(600.5, 64, 0.5, 90); // facing -X, so behind is +X
		FollowerEntity follower = spawnFollower();
		double dx = follower.m_20185_() - Game.dev.m_20185_(), dz = follower.m_20189_() - Game.dev.m_20189_();
		assertTrue(dx >= 2.5 && dx <= 7.5 && Math.abs(dz) < 1, "3-7 behind Dev: " + dx + ", " + dz);
		assertTrue(Game.dev.m_8960_().m_135996_(Game.server.m_129889_().m_136041_(ResourceLocation.parse("broken_codejar:behindyou"))).m_8193_(), "behindyou granted");
		assertTrue(v.FollowerspawnSpawned);
		follower.m_6074_();
		assertFalse(v.FollowerspawnSpawned, "death clears the flag");
		// At negative z, behind Dev facing +Z: every other column holds two stone, so a height
		// read from the neighbouring column puts the Follower inside stone or in the air.
		for (int z = -4; z >= -8; z -= 2) {
			set(new BlockPos(900, 64, z), Blocks.f_50069_);
			set(new BlockPos(900, 65, z), Blocks.f_50069_);
		}
		stand(900.5, 64, -0.5, 0);
		follower = spawnFollower();
		BlockPos at = follower.m_20183_();
		assertEquals(level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, at.m_123341_(), at.m_123343_()), follower.m_20186_(), "on top of its own column at " + at);
		follower.m_6074_();
	}

	private FollowerEntity spawnFollower() {
		v.FollowerspawnSpawned = false;
		for (int i = 0; i < 100 && near(FollowerEntity.class, 20).isEmpty(); i++) {
			v.FollowerCooldown = 0;
			Game.tick(1);
			assertTrue(v.FollowerCooldown >= 450 && v.FollowerCooldown <= 1200, "rearmed " + v.FollowerCooldown);
		}
		List<FollowerEntity> found = near(FollowerEntity.class, 20);
		assertEquals(1, found.size(), "one follower");
		return found.get(0);
	}

	@Test
	void noSecondFollowerWhileFlagSetOrOneNearby() {
		stand(700.5, 64, 0.5, 0);
		v.FollowerspawnSpawned = true;
		for (int i = 0; i < 40; i++) {
			v.FollowerCooldown = 0;
			Game.tick(1);
		}
		assertTrue(near(FollowerEntity.class, 60).isEmpty(), "flag set: no spawn");
		v.FollowerspawnSpawned = false;
		FollowerEntity first = BrokenCodejarModEntities.FOLLOWER.get().m_262496_(level, new BlockPos(720, 64, 0), MobSpawnType.MOB_SUMMONED);
		for (int i = 0; i < 40; i++) {
			v.FollowerCooldown = 0;
			Game.tick(1);
		}
		assertEquals(List.of(first), near(FollowerEntity.class, 60), "a follower nearby: no second");
		first.m_146870_();
	}

	@Test
	void hornSounds30BlocksAboveDev() {
		stand(800.5, 64, 0.5, 0);
		v.HornSFXCooldown = 3;
		assertFalse(any(Game.printed(() -> Game.tick(1)), l -> l.contains(":horn")), "no horn while counting down");
		assertEquals(2, v.HornSFXCooldown);
		java.util.Set<String> horns = new java.util.TreeSet<>();
		for (int i = 0; i < 300 && horns.size() < 3; i++) {
			v.HornSFXCooldown = 0;
			for (String l : Game.printed(() -> Game.tick(1)))
				if (l.contains(":horn")) {
					assertTrue(l.matches("\\[sound\\] broken_codejar:horn[123] \\(neutral\\) at 800\\.5 94\\.5 0\\.5 .*"), l);
					horns.add(l.substring(8, 28));
				}
			assertTrue(v.HornSFXCooldown >= 3500 && v.HornSFXCooldown <= 7500, "rearmed " + v.HornSFXCooldown);
		}
		assertEquals(3, horns.size(), "all three horns heard: " + horns);
	}

	@Test
	void nightFallsOnA30PercentRoll() {
		for (int i = 0; i < 60 && level.m_46468_() != 15000; i++) {
			level.m_8615_(1000);
			v.NightCooldown = 0;
			Game.tick(1);
			assertEquals(6000, v.NightCooldown, "rearmed whatever the roll");
		}
		assertEquals(15000, level.m_46468_(), "set to night");
	}

	@Test
	void nightRollOnlyAtZeroAndInDaytime() {
		v.NightCooldown = 1;
		Game.tick(1);
		assertEquals(0, v.NightCooldown, "counted down, no roll yet");
		assertEquals(1001, level.m_46468_());
		Game.tick(1);
		assertEquals(6000, v.NightCooldown, "rolled at zero");
		level.m_8615_(14000);
		for (int i = 0; i < 40; i++) {
			v.NightCooldown = 0;
			assertFalse(any(Game.printed(() -> Game.tick(1)), l -> l.startsWith("[time]")), "no change at night");
			assertEquals(6000, v.NightCooldown);
		}
	}

	@Test
	void timedOutOpensTheMenuAndClearsBlocks() {
		stand(1000.5, 64, 0.5, 0);
		Player client = new Player(new ClientLevel(), "Dev") {
		};
		BrokenCodejarModVariables.MapVariables.get(client.m_9236_()).TimeOutCooldown = 0;
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, client));
		assertEquals(0, BrokenCodejarModVariables.MapVariables.get(client.m_9236_()).TimeOutCooldown, "the client's copy of Dev leaves Timed Out to the server");
		var menuBefore = Game.dev.f_36096_;
		for (int i = 0; i < 250 && !(Game.dev.f_36096_ instanceof TimeOutMenu); i++) {
			v.TimeOutCooldown = 0;
			Game.tick(1);
			assertEquals(2400, v.TimeOutCooldown, "rearmed whatever the roll");
		}
		assertTrue(Game.dev.f_36096_ instanceof TimeOutMenu, "TimeOut menu open");
		assertTrue(Minecraft.m_91087_().f_91080_ instanceof TimeOutScreen, "client screen");
		int air = 0;
		for (int x = 999; x <= 1001; x++)
			for (int z = -1; z <= 1; z++)
				air += level.m_8055_(new BlockPos(x, 63, z)).m_60795_() ? 1 : 0;
		assertTrue(air >= 5, "ground around Dev vanished: " + air + " of 9");
		v.TimeOutCooldown = 0;
		List<String> out = Game.printed(() -> Game.tick(5));
		assertEquals(0, v.TimeOutCooldown, "held at zero while the menu is open");
		assertFalse(any(out, l -> l.startsWith("[menu]")), "no second trigger");
		Game.dev.f_36096_ = menuBefore;
		Minecraft.m_91087_().f_91080_ = null;
	}

	/** Dev faces south at the block; breaks it until the roll spawns a jumpscare. */
	private List<String> scare(BlockPos block) {
		stand(block.m_123341_() + 0.5, 64, block.m_123343_() - 0.5, 0);
		set(block.m_7918_(0, 0, 1), Blocks.f_50069_);
		set(block.m_7918_(0, -1, 1), Blocks.f_50069_);
		for (int i = 0; i < 400; i++) {
			List<String> out = Game.printed(() -> MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, block, level.m_8055_(block), Game.dev)));
			if (any(out, l -> l.startsWith("[entity+] broken_codejar:jumpscare")))
				return out;
		}
		return fail("no jumpscare after 400 breaks");
	}

	@Test
	void headHeightBreakMaySpawnJumpscare() {
		BlockPos block = new BlockPos(1200, 65, 1);
		List<String> out = scare(block);
		assertTrue(level.m_8055_(new BlockPos(1200, 65, 2)).m_60795_() && level.m_8055_(new BlockPos(1200, 64, 2)).m_60795_(), "gap cleared");
		List<JumpscareEntity> scares = level.m_45976_(JumpscareEntity.class, new AABB(1200, 64, 2, 1201, 66, 3));
		assertEquals(1, scares.size(), "jumpscare in the gap");
		assertTrue(any(out, l -> l.startsWith("[sound] broken_codejar:jumpscare (neutral) at 1200.5 65.5 2.5")), out.toString());
		assertTrue(v.AddShaking);
		Game.tick(9);
		assertTrue(v.AddShaking && scares.get(0).m_6084_(), "still on after 9 ticks");
		Game.tick(1);
		assertFalse(v.AddShaking, "shaking off after 10 ticks");
		assertTrue(scares.get(0).m_213877_(), "jumpscare removed");
		// the jolt is random and may come out as 0/0 (1 in 117): repeat the scare until it shows
		for (int i = 0; i < 4 && Game.dev.m_146908_() == 0 && Game.dev.m_146909_() == 0; i++) {
			scare(block);
			Game.tick(10);
		}
		float yaw = Game.dev.m_146908_(), pitch = Game.dev.m_146909_();
		assertTrue((yaw != 0 || pitch != 0) && Math.abs(yaw) <= 6 && Math.abs(pitch) <= 4, "view jolted: " + yaw + " " + pitch);
	}

	@Test
	void footHeightBreakNeverScaresAndFogBranchDoes() {
		BlockPos foot = new BlockPos(1300, 64, 1);
		stand(1300.5, 64, 0.5, 0);
		set(new BlockPos(1300, 64, 2), Blocks.f_50069_);
		for (int i = 0; i < 300; i++)
			MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, foot, level.m_8055_(foot), Game.dev));
		assertTrue(level.m_45976_(JumpscareEntity.class, new AABB(1290, 60, -10, 1310, 70, 10)).isEmpty(), "no jumpscare at foot height");
		assertFalse(level.m_8055_(new BlockPos(1300, 64, 2)).m_60795_(), "no gap");
		v.FogActive = true;
		scare(new BlockPos(1350, 65, 1));
		assertTrue(level.m_8055_(new BlockPos(1350, 65, 2)).m_60795_() && v.AddShaking, "fog branch scares too");
		v.FogActive = false;
		Game.tick(10);
		assertFalse(v.AddShaking, "and stops after 10 ticks");
	}

	@Test
	void wakeUpLineOnlyInDaytime() {
		for (int i = 0; i < 20; i++) {
			List<String> out = Game.printed(() -> MinecraftForge.EVENT_BUS.post(new PlayerWakeUpEvent(Game.dev)));
			assertEquals(1, out.size(), out.toString());
			assertTrue(out.get(0).startsWith("[actionbar Dev] ") && WAKE.contains(out.get(0).substring(16)), out.get(0));
		}
		level.m_8615_(18000);
		assertTrue(Game.printed(() -> MinecraftForge.EVENT_BUS.post(new PlayerWakeUpEvent(Game.dev))).isEmpty(), "nothing at night");
		level.m_8615_(1000);
	}
}
