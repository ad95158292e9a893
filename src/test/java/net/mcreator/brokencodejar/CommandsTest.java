package net.mcreator.brokencodejar;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.brokencodejar.init.BrokenCodejarModBlocks;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;

/** Jobs 3-6 and 11-13 (commands typed by Dev) and the pop-up and fog calls of job 30. */
class CommandsTest {
	/** Everything printed to standard output and error (the mod's pop-up and file reports). */
	private static final StringBuffer OUT = new StringBuffer();
	private static File home, desktop;
	private static String realHome;
	/** Files the file commands started so far will have reported ("Creepy file created successfully"). */
	private static int filesDue;

	static {
		System.setOut(tee(System.out));
		System.setErr(tee(System.err));
	}

	private static PrintStream tee(PrintStream real) {
		return new PrintStream(new OutputStream() {
			@Override
			public void write(int b) {
				write(new byte[] { (byte) b }, 0, 1);
			}

			@Override
			public void write(byte[] b, int off, int len) {
				// One whole chunk at a time, so pop-up and file threads printing at once don't interleave.
				synchronized (OUT) {
					real.write(b, off, len);
					OUT.append(new String(b, off, len));
				}
			}
		}, true);
	}

	/** The file commands write to a temporary home, removed once every started file timer is done. */
	@BeforeAll
	static void temporaryHome() throws IOException {
		realHome = System.getProperty("user.home");
		home = Files.createTempDirectory("bcj-home").toFile();
		desktop = new File(home, "Desktop");
		desktop.mkdirs();
		System.setProperty("user.home", home.getPath());
	}

	@AfterAll
	static void removeHome() throws InterruptedException {
		waitFor(15000, () -> created() >= filesDue);
		deleteDesktop();
		home.delete();
		System.setProperty("user.home", realHome);
	}

	private static int created() {
		return OUT.toString().split(java.util.regex.Pattern.quote("Creepy file created successfully at: " + desktop.getPath()), -1).length - 1;
	}

	/** Deletes the desktop; a running typewriter then fails its next write and stops. */
	private static void deleteDesktop() throws InterruptedException {
		for (int i = 0; i < 100 && desktop.exists(); i++) {
			for (File f : desktop.listFiles())
				f.delete();
			if (!desktop.delete())
				Thread.sleep(10);
		}
		assertFalse(desktop.exists(), "desktop removed");
	}

	private static void clearDesktop() {
		for (File f : desktop.listFiles())
			f.delete();
	}

	/** Dev posts the text as chat; returns whether the chat handler cancelled it. */
	private static boolean chat(String text) {
		return MinecraftForge.EVENT_BUS.post(new ServerChatEvent(Game.dev, Component.m_237113_(text)));
	}

	@Test
	void fileCommandsAndChatWordsWriteAndRemoveDesktopFiles() throws Exception {
		for (String word : List.of("newfile", "typefile", "cleanfiles", "multifile")) {
			for (String how : List.of("/" + word, "/" + word + " Dev", "chat")) {
				clearDesktop();
				if (word.equals("cleanfiles")) {
					for (String name : List.of("THE_BREACH.txt", "TYPING_TO_YOU.txt", "DEV_WARNING.txt", "notes.txt"))
						Files.writeString(new File(desktop, name).toPath(), "x");
					if (how.endsWith(" Dev"))
						assertTrue(has(console("/cleanfiles"), "All creepy files have been cleaned up!"), "from the console");
					else if (how.equals("chat"))
						assertTrue(chat("/CleanFiles"), "chat word cancelled");
					else
						assertTrue(has(Game.type(how), "[to Dev] All creepy files have been cleaned up!"));
					assertArrayEquals(new String[] { "notes.txt" }, desktop.list(), how + " removes only the creepy files");
					continue;
				}
				Set<Thread> timers = threads("Timer-");
				if (how.equals("chat"))
					assertTrue(chat("/" + word), "chat word " + word + " cancelled");
				else {
					List<String> lines = Game.type(how);
					String said = word.equals("newfile") ? "Creepy file created " : word.equals("typefile") ? "Typewriter file started" : "Multiple files ";
					assertTrue(has(lines, "[to Dev] " + said) && (!how.endsWith(" Dev") || has(lines, "for Dev!")), how + " feedback: " + lines);
				}
				if (word.equals("newfile")) {
					filesDue++;
					assertEquals(1, desktop.list().length, how + " wrote a file");
					assertFalse(Files.readString(desktop.listFiles()[0].toPath()).isBlank());
				} else if (word.equals("typefile")) {
					assertTrue(waitFor(3000, () -> new File(desktop, "TYPING_TO_YOU.txt").exists()), how + " types a file");
					deleteDesktop();
					Set<Thread> started = threads("Timer-");
					started.removeAll(timers);
					assertEquals(1, started.size(), how + " starts one typewriter");
					for (Thread t : started)
						t.join(3000);
					desktop.mkdirs();
				} else {
					filesDue += 3;
					assertTrue(waitFor(3000, () -> desktop.list().length > 0), how + " writes its first file");
				}
			}
		}
		assertTrue(waitFor(15000, () -> created() >= filesDue), "each multifile sequence writes three files: " + created() + " of " + filesDue);
		clearDesktop();
		assertTrue(has(Game.type("/newfile Nobody"), "Failed to target player"), "unknown target");
		assertEquals(0, desktop.list().length, "no file for an unknown target");
		assertFalse(chat("/newfile please"), "other chat is not a file word");
		deleteDesktop();
		File tmp = new File(home, "tmp");
		tmp.mkdirs();
		String realTmp = System.getProperty("java.io.tmpdir");
		System.setProperty("java.io.tmpdir", tmp.getPath());
		try {
			Game.type("/newfile");
		} finally {
			System.setProperty("java.io.tmpdir", realTmp);
		}
		assertEquals(1, tmp.list().length, "no desktop folder: the file goes inside the temp folder");
		for (File f : tmp.listFiles())
			f.delete();
		tmp.delete();
	}

	private static List<String> console(String command) {
		return Game.printed(() -> Game.server.m_129892_().m_230957_(Game.server.m_129893_(), command));
	}

	private static boolean has(List<String> lines, String text) {
		return lines.stream().anyMatch(l -> l.contains(text));
	}

	private static boolean waitFor(long ms, BooleanSupplier condition) throws InterruptedException {
		for (long end = System.currentTimeMillis() + ms; !condition.getAsBoolean() && System.currentTimeMillis() < end;)
			Thread.sleep(20);
		return condition.getAsBoolean();
	}

	private static Set<Thread> threads(String prefix) {
		Set<Thread> set = new HashSet<>();
		Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith(prefix)).forEach(set::add);
		return set;
	}

	private static Block block(BlockPos pos) {
		return Game.level().m_8055_(pos).m_60734_();
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static BlockState waterlogged(Block block) {
		BlockState state = block.m_49966_();
		return state.m_61124_((Property) block.m_49965_().m_61081_("waterlogged"), true);
	}

	/** Moves Dev (yaw 0, looking +Z) to his own area for one test. */
	private static BlockPos standAt(double x, double z) {
		Game.dev.m_6034_(x, 64, z);
		Game.dev.m_146922_(0);
		return Game.dev.m_20183_();
	}

	private static void standHome() {
		standAt(0.5, 0.5);
		Game.dev.setPermissionLevel(4);
	}

	@Test
	void bloodifyTurnsWaterWithinTwentyBlocksIntoBlood() {
		BlockPos p = standAt(-3000.5, 0.5);
		try {
			List<BlockPos> near = List.of(p.m_7918_(3, 1, 0), p.m_7918_(20, 20, -20), p.m_7918_(-5, 2, 5), p.m_7918_(5, 0, -5));
			BlockPos far = p.m_7918_(21, 0, 0), farLadder = p.m_7918_(0, 1, -21), dryLadder = p.m_7918_(6, 0, 6);
			Game.level().m_7731_(near.get(0), Blocks.f_49990_.m_49966_(), 3);
			Game.level().m_7731_(near.get(1), Blocks.f_49990_.m_49966_(), 3);
			Game.level().m_7731_(near.get(2), waterlogged(Blocks.f_50155_), 3);
			Game.level().m_7731_(near.get(3), waterlogged(Blocks.f_50095_), 3);
			Game.level().m_7731_(far, Blocks.f_49990_.m_49966_(), 3);
			Game.level().m_7731_(farLadder, waterlogged(Blocks.f_50155_), 3);
			Game.level().m_7731_(dryLadder, Blocks.f_50155_.m_49966_(), 3);
			Game.dev.setPermissionLevel(0);
			Game.type("/bloodify");
			for (BlockPos pos : near)
				assertSame(BrokenCodejarModBlocks.BLOOD.get(), block(pos), "blood at " + pos);
			assertSame(Blocks.f_49990_, block(far), "water 21 blocks away stays");
			assertSame(Blocks.f_50155_, block(farLadder), "waterlogged ladder 21 blocks away stays");
			assertSame(Blocks.f_50155_, block(dryLadder), "a dry ladder stays");
		} finally {
			standHome();
		}
	}

	@Test
	void pinkfogFadesInTheBloodFogAndSetsFogActiveForItsDuration() throws InterruptedException {
		Game.calm();
		try {
			assertTrue(has(Game.type("/pinkfog"), "[to Dev] Blood fog effect activated for 93 seconds!"));
			assertTrue(Game.vars().FogActive);
			RenderSystem.setShaderFogEnd(32f);
			MinecraftForge.EVENT_BUS.post(new ViewportEvent.RenderFog(FogRenderer.FogMode.FOG_SKY));
			Game.tick(1);
			assertTrue(RenderSystem.getShaderFogColor()[1] > 0.1f, "still fading in right after the command");
			assertTrue(RenderSystem.getShaderFogEnd() > 150f, "terrain fog fades from the terrain distance, not the sky's: " + RenderSystem.getShaderFogEnd());
			Thread.sleep(2100);
			Game.tick(1);
			float[] colour = RenderSystem.getShaderFogColor();
			assertArrayEquals(new float[] { 0.6f, 0f, 0f }, new float[] { colour[0], colour[1], colour[2] }, 0.01f, "full blood fog colour");
			assertEquals(3f, RenderSystem.getShaderFogStart(), 0.01f);
			assertEquals(25f, RenderSystem.getShaderFogEnd(), 0.01f);
			Game.tick(93 * 20 - 3);
			assertTrue(Game.vars().FogActive, "FogActive until the 93 s are over");
			Game.tick(1);
			assertFalse(Game.vars().FogActive, "FogActive ends after 93 s");
		} finally {
			PinkFogManager.activatePinkFog(0);
			Game.tick(1);
		}
	}

	@Test
	void aSecondPinkfogKeepsFogActiveUntilItsOwnEnd() {
		Game.calm();
		try {
			Game.type("/pinkfog");
			Game.tick(600);
			Game.type("/pinkfog");
			Game.tick(93 * 20 - 600 + 5);
			assertTrue(Game.vars().FogActive, "the second fog runs 93 s from its own start");
			Game.tick(600);
			assertFalse(Game.vars().FogActive);
		} finally {
			Game.tick(93 * 20);
			PinkFogManager.activatePinkFog(0);
			Game.tick(1);
		}
	}

	@Test
	void pinkFogManagerIntensityColourAndDistanceEdges() throws InterruptedException {
		PinkFogManager.activatePinkFog(0);
		assertFalse(PinkFogManager.isPinkFogActive());
		assertEquals(0f, PinkFogManager.getFogIntensity());
		assertArrayEquals(new float[] { 0.7f, 0.8f, 1f }, PinkFogManager.getFogColor(), 1e-6f, "inactive: sky colour");
		assertArrayEquals(new float[] { 10f, 100f }, PinkFogManager.getFogDistance(10f, 100f), 1e-6f, "inactive: base distances");
		long before = System.currentTimeMillis();
		PinkFogManager.activatePinkFog(3);
		long after = System.currentTimeMillis();
		assertTrue(PinkFogManager.isPinkFogActive());
		long t0 = System.currentTimeMillis();
		float in = PinkFogManager.getFogIntensity();
		assertTrue(in >= (t0 - after) / 2000f - 1e-3f && in <= (System.currentTimeMillis() - before) / 2000f + 1e-3f, "fade-in intensity " + in);
		float[] d = PinkFogManager.getFogDistance(10f, 100f);
		float[] c = PinkFogManager.getFogColor();
		assertTrue(d[0] <= 10f && d[0] > 3f && d[1] <= 100f && d[1] > 25f && c[1] > 0f && c[1] <= 0.8f, "between base and blood while fading in");
		Thread.sleep(Math.max(0, before + 2300 - System.currentTimeMillis()));
		long t1 = System.currentTimeMillis();
		float out = PinkFogManager.getFogIntensity();
		long t2 = System.currentTimeMillis();
		float lo = Math.max(0, (before + 3000 - t2) / 2000f), hi = Math.max(0, (after + 3000 - t1) / 2000f);
		assertTrue(out >= lo - 1e-3f && out <= hi + 1e-3f && out < 0.9f, "fading out in the last 2 s: " + out);
		Thread.sleep(Math.max(0, after + 3050 - System.currentTimeMillis()));
		assertFalse(PinkFogManager.isPinkFogActive());
		assertEquals(0f, PinkFogManager.getFogIntensity(), "over after 3 s");
	}

	@Test
	void errorStartsPopupsForAnOperatorAndTestPopupIsAttempted() throws InterruptedException {
		Set<Thread> old = threads("Thread-");
		int from = OUT.length();
		assertTrue(Game.type("/error").stream().noneMatch(l -> l.startsWith("[to Dev] §c")), "no error for an operator");
		try {
			assertTrue(waitFor(5000, () -> OUT.indexOf("popup #0: ", from) >= 0 || OUT.indexOf("Failed to create popup #0", from) >= 0), "popup #0 attempted");
		} finally {
			Set<Thread> started = threads("Thread-");
			started.removeAll(old);
			for (Thread t : started) {
				t.interrupt();
				t.join(2000);
			}
		}
		int at = OUT.length();
		ErrorPopup.createTestPopup();
		assertTrue(OUT.indexOf("Created popup #0: TEST: BROKEN_CODE.JAR ACTIVE", at) >= 0 || OUT.indexOf("Failed to create popup #0", at) >= 0, "test popup attempted");
	}

	@Test
	void hellpillarsBuildsTwelveFirePillarsAroundDev() {
		try {
			boolean twelve = false;
			// neighbouring pillars may touch (their angles jitter by 15 degrees), so count them where they stand apart
			for (int attempt = 0; attempt < 10 && !twelve; attempt++) {
				BlockPos p = standAt(4000.5 + 300 * attempt, 4000.5);
				Game.type("/hellpillars");
				Set<Long> fire = new HashSet<>();
				List<BlockPos> fires = new ArrayList<>();
				for (int x = -60; x <= 60; x++)
					for (int z = -60; z <= 60; z++)
						for (int y = 96; y <= 200; y++)
							if (block(p.m_7918_(x, y - 64, z)) == Blocks.f_50083_) {
								fires.add(p.m_7918_(x, y - 64, z));
								fire.add(((long) x << 32) | (z & 0xffffffffL));
							}
				int pillars = 0;
				for (Long start : new ArrayList<>(fire)) {
					if (!fire.remove(start))
						continue;
					pillars++;
					List<Long> todo = new ArrayList<>(List.of(start));
					while (!todo.isEmpty()) {
						long c = todo.remove(todo.size() - 1);
						for (long n : new long[] { c + (1L << 32), c - (1L << 32), ((c >> 32) << 32) | ((int) c + 1 & 0xffffffffL), ((c >> 32) << 32) | ((int) c - 1 & 0xffffffffL) })
							if (fire.remove(n))
								todo.add(n);
					}
				}
				assertTrue(pillars >= 1 && pillars <= 12, pillars + " pillars");
				twelve = pillars == 12;
				for (BlockPos f : twelve ? fires : List.<BlockPos>of()) {
					assertSame(Blocks.f_50134_, block(f.m_7495_()), "netherrack under the fire at " + f);
					Block body = block(new BlockPos(f.m_123341_(), 70, f.m_123343_()));
					assertTrue(body != Blocks.f_50016_ && body != Blocks.f_50083_, "a solid pillar under the fire at " + f);
					double r = Math.hypot(f.m_123341_() - p.m_123341_(), f.m_123343_() - p.m_123343_());
					assertTrue(r >= 15 && r <= 58, "pillar " + r + " blocks away");
				}
			}
			assertTrue(twelve, "never 12 separate pillars in 10 tries");
		} finally {
			standHome();
		}
	}

	@Test
	void removechunkClearsOneChunk64To95BlocksAhead() {
		BlockPos p = standAt(6000.5, 0.5);
		try {
			Game.type("/removechunk");
			List<BlockPos> cleared = new ArrayList<>();
			for (int cx = (p.m_123341_() - 112) >> 4; cx <= (p.m_123341_() + 112) >> 4; cx++)
				for (int cz = -8; cz <= 8; cz++)
					if (block(new BlockPos(cx * 16 + 8, -64, cz * 16 + 8)) == Blocks.f_50016_)
						cleared.add(new BlockPos(cx * 16, -64, cz * 16));
			assertEquals(1, cleared.size(), "cleared chunks " + cleared);
			BlockPos c = cleared.get(0);
			for (int y = -64; y <= 64 + 320; y++)
				assertSame(Blocks.f_50016_, block(c.m_7918_(5, y + 64, 11)), "air at y " + y);
			for (int[] corner : new int[][] { { 0, 0 }, { 15, 0 }, { 0, 15 }, { 15, 15 } }) {
				assertSame(Blocks.f_50016_, block(c.m_7918_(corner[0], 127, corner[1])), "grass gone");
				assertSame(Blocks.f_50752_, block(c.m_7918_(corner[0] == 0 ? -1 : 16, 0, corner[1])), "bedrock beside the chunk stays");
			}
			double nearX = Math.max(c.m_123341_() - p.m_123341_(), Math.min(0, c.m_123341_() + 15 - p.m_123341_())), nearZ = Math.max(c.m_123343_() - p.m_123343_(), Math.min(0, c.m_123343_() + 15 - p.m_123343_()));
			double farX = Math.max(Math.abs(c.m_123341_() - p.m_123341_()), Math.abs(c.m_123341_() + 15 - p.m_123341_())), farZ = Math.max(Math.abs(c.m_123343_() - p.m_123343_()), Math.abs(c.m_123343_() + 15 - p.m_123343_()));
			assertTrue(Math.hypot(nearX, nearZ) <= 95 && Math.hypot(farX, farZ) >= 64, "chunk at " + c + " is 64-95 blocks away");
			assertTrue(c.m_123343_() + 15 - p.m_123343_() >= 32, "chunk at " + c + " is ahead (+Z)");
		} finally {
			standHome();
		}
	}

	@Test
	void sendmessageNamesTheSystemUser() {
		String user = System.getProperty("user.name");
		for (int i = 0; i < 31; i++) {
			List<String> lines = Game.type("/sendmessage");
			assertTrue(lines.stream().anyMatch(l -> l.startsWith("[to Dev] <§k") && l.contains(user)), "horror line naming " + user + ": " + lines);
		}
	}

	@Test
	void operatorCommandsRefuseLevelZeroAndTheConsole() {
		try {
			Game.dev.setPermissionLevel(0);
			for (String command : List.of("/error", "/removechunk", "/sendmessage", "/newfile", "/cleanfiles"))
				assertTrue(has(Game.type(command), "[to Dev] §cUnknown or incomplete command"), command + " refused at level 0");
			Game.server.m_129910_().setAllowCommands(true);
			assertTrue(has(Game.type("/sendmessage"), "[to Dev] <§k"), "level 0 may when commands are enabled");
			Game.dev.setPermissionLevel(4);
			for (String command : List.of("/error", "/sendmessage", "/newfile", "/typefile", "/multifile"))
				assertTrue(has(console(command), "This command can only be used by players!"), command + " from the console");
			assertTrue(has(console("/removechunk"), "[server] §cA player is required"));
		} finally {
			Game.server.m_129910_().setAllowCommands(false);
			standHome();
		}
	}
}
