package net.mcreator.brokencodejar;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.brokencodejar.init.BrokenCodejarModBlocks;
import net.mcreator.brokencodejar.init.BrokenCodejarModEnchantments;
import net.mcreator.brokencodejar.init.BrokenCodejarModFluids;
import net.mcreator.brokencodejar.init.BrokenCodejarModItems;
import net.mcreator.brokencodejar.init.BrokenCodejarModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/** Jobs 24-26: the broken weapons, the mace and the item properties. */
class ItemsTest {
	static final Attribute[] LOWERED = { Attributes.f_22284_, Attributes.f_22281_, Attributes.f_22282_, Attributes.f_22279_ };
	final List<Zombie> spawned = new java.util.ArrayList<>();

	@BeforeEach
	void setUp() {
		Game.calm();
		Game.dev.setGameMode(true, false); // no rare random jumpscare freezing Dev mid-test
	}

	@AfterEach
	void cleanUp() {
		spawned.forEach(Zombie::m_146870_);
		Game.dev.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		Game.dev.m_6034_(0.5, 64, 0.5);
		Game.dev.m_20256_(Vec3.f_82478_);
		Game.dev.f_19789_ = 0;
		Game.vars().NegateFallDamage = false;
		Game.dev.setGameMode(false, false);
	}

	/** A zombie that survives a lot of damage, knockback base raised so its lowering shows. */
	private Zombie zombie(int x) {
		Zombie zombie = EntityType.f_20501_.m_262496_(Game.level(), new BlockPos(x, 64, 0), MobSpawnType.MOB_SUMMONED);
		zombie.m_21051_(Attributes.f_22276_).m_22100_(1000);
		zombie.m_21153_(1000);
		zombie.m_21051_(Attributes.f_22282_).m_22100_(5);
		spawned.add(zombie);
		return zombie;
	}

	private static double[] values(Zombie zombie) {
		double[] out = new double[LOWERED.length];
		for (int i = 0; i < out.length; i++)
			out[i] = zombie.m_21133_(LOWERED[i]);
		return out;
	}

	@Test
	void brokenWeaponsCorruptWhatTheyHit() {
		Game.dev.m_6034_(2000.5, 64, 0.5);
		for (var weapon : List.of(BrokenCodejarModItems.BROKEN_AXE, BrokenCodejarModItems.BROKEN_SWORD)) {
			Zombie zombie = zombie(2001);
			double[] before = values(zombie);
			Game.dev.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(weapon.get()));
			Game.dev.m_5706_(zombie);
			MobEffectInstance effect = zombie.m_21124_(BrokenCodejarModMobEffects.CORRUPTED.get());
			assertNotNull(effect, weapon.getId() + " corrupts");
			assertEquals(100, effect.m_19557_());
			assertEquals(1, effect.m_19564_());
			double[] during = values(zombie);
			assertArrayEquals(new double[] { 0, 2.3, 1, 0.19 }, during, 1e-6, "armor, attack damage, knockback, speed lowered");
			float health = zombie.m_21223_();
			List<String> out = Game.printed(() -> Game.tick(1));
			assertEquals(health - 1, zombie.m_21223_(), 1e-4, "1 per tick");
			assertTrue(out.stream().anyMatch(l -> l.startsWith("[particles] 5 x broken_codejar:missing_texture")), out.toString());
			assertTrue(Game.tickUntil(120, () -> !zombie.m_21023_(BrokenCodejarModMobEffects.CORRUPTED.get())), "effect ends");
			assertEquals(health - 100, zombie.m_21223_(), 1e-4, "hurt on each of the 100 ticks");
			assertArrayEquals(before, values(zombie), 1e-6, "attributes restored");
		}
	}

	/** Dev, in the air with the given fall distance (or on the ground), hits a fresh zombie. */
	private List<String> smash(Zombie target, ItemStack held, float fall, boolean air) {
		Game.dev.m_6034_(2100.5, air ? 70 : 64, 0.5);
		Game.dev.m_20256_(Vec3.f_82478_);
		Game.dev.m_6853_(!air);
		Game.dev.f_19789_ = fall;
		Game.dev.m_21008_(InteractionHand.MAIN_HAND, held);
		target.m_21153_(1000);
		return Game.printed(() -> Game.dev.m_5706_(target));
	}

	/** The damages the target took, in order. */
	private static List<Float> hurts(List<String> out, Zombie target) {
		String prefix = "[hurt] " + target.m_7755_().getString() + " took ";
		return out.stream().filter(l -> l.startsWith(prefix)).map(l -> Float.parseFloat(l.substring(prefix.length(), l.indexOf(' ', prefix.length())))).toList();
	}

	private static ItemStack mace(net.minecraftforge.registries.RegistryObject<net.minecraft.world.item.enchantment.Enchantment> ench, int level) {
		ItemStack stack = new ItemStack(BrokenCodejarModItems.MACE.get());
		if (ench != null)
			stack.m_41663_(ench.get(), level);
		return stack;
	}

	@Test
	void maceSmashFromTheAir() {
		Zombie target = zombie(2100), bystander = zombie(2101), behind = zombie(2099);
		List<String> out = smash(target, mace(null, 0), 2, true);
		assertEquals(14f, hurts(out, target).get(1), "6 + 4 x 2");
		assertTrue(out.stream().anyMatch(l -> l.startsWith("[particles] 50 x minecraft:ash")), "ash");
		assertTrue(out.stream().anyMatch(l -> l.matches("\\[sound\\] broken_codejar:mace[._]smash_ground[1-4] .*")), "smash sound");
		assertEquals(0, Game.dev.f_19789_, "fall distance reset without Wind Burst");
		Vec3 push = bystander.m_20184_();
		assertTrue(push.f_82479_ >= 1 && push.f_82479_ <= 2 && push.f_82481_ >= 1 && push.f_82481_ <= 2 && Math.abs(push.f_82480_ - 0.2) < 1e-6, "bystander pushed " + push);
		assertTrue(behind.m_20184_().f_82479_ <= -1 && behind.m_20184_().f_82479_ >= -2, "pushed away from the hit, not toward it: " + behind.m_20184_());
		out = smash(target, mace(null, 0), 5, true);
		assertTrue(out.stream().anyMatch(l -> l.startsWith("[sound] broken_codejar:mace.heavy_smash_ground ")), "heavy smash at 5");
		assertEquals(List.of(1f), hurts(smash(target, mace(null, 0), 5, false), target), "on the ground: the plain hit only");
		assertEquals(List.of(1f), hurts(smash(target, new ItemStack(Items.f_42446_), 5, true), target), "other item: the plain hit only");
	}

	@Test
	void maceDamageBands() {
		Zombie target = zombie(2200);
		float[][] plain = { { 1, 5.5f }, { 1.5f, 12 }, { 2, 14 }, { 3, 18 }, { 4, 20 }, { 8, 28 }, { 10, 30 } };
		for (float[] c : plain)
			assertEquals(c[1], hurts(smash(target, mace(null, 0), c[0], true), target).get(1), 1e-4, "fall " + c[0]);
		float[][] density2 = { { 1, 6 }, { 2, 15 }, { 5, 24.5f }, { 10, 37 } };
		for (float[] c : density2)
			assertEquals(c[1], hurts(smash(target, mace(BrokenCodejarModEnchantments.DENSITY, 2), c[0], true), target).get(1), 1e-4, "Density 2, fall " + c[0]);
	}

	@Test
	void maceWindBurstLaunchesDev() {
		Zombie target = zombie(2300);
		double[] launch = { 1.5, 1.85, 2.2 };
		for (int level = 1; level <= 3; level++) {
			Game.vars().NegateFallDamage = false;
			smash(target, mace(BrokenCodejarModEnchantments.WIND_BURST, level), 3, true);
			assertEquals(launch[level - 1], Game.dev.m_20184_().f_82480_, 1e-6, "Wind Burst " + level);
			assertTrue(Game.vars().NegateFallDamage, "NegateFallDamage set");
			assertEquals(3f, Game.dev.f_19789_, "fall distance kept");
		}
	}

	@Test
	void maceReadsTheAttackersOwnFall() {
		ServerPlayer alex = Game.server.addPlayer("Alex", 0, 2500.5, 70, 0.5);
		try {
			Zombie target = zombie(2500);
			alex.m_6853_(false);
			alex.f_19789_ = 2;
			alex.m_21008_(InteractionHand.MAIN_HAND, mace(null, 0));
			assertEquals(14f, hurts(Game.printed(() -> alex.m_5706_(target)), target).get(1), "Alex's own fall of 2");
		} finally {
			alex.m_146870_();
			Game.server.m_6846_().m_11314_().remove(alex);
		}
	}

	@Test
	void itemProperties() {
		Item code = BrokenCodejarModItems.BROKEN_CODE.get();
		assertTrue(code.getCraftingRemainingItem(new ItemStack(code)).m_41619_(), "used up in one craft");
		assertFalse(code.isRepairable(new ItemStack(code)));
		var armor = List.of(BrokenCodejarModItems.BROKEN_DIAMOND_ARMOR_SET_HELMET, BrokenCodejarModItems.BROKEN_DIAMOND_ARMOR_SET_CHESTPLATE, BrokenCodejarModItems.BROKEN_DIAMOND_ARMOR_SET_LEGGINGS,
				BrokenCodejarModItems.BROKEN_DIAMOND_ARMOR_SET_BOOTS);
		int[][] expected = { { 418, 5 }, { 608, 10 }, { 570, 8 }, { 494, 5 } };
		for (int i = 0; i < 4; i++) {
			ArmorItem piece = (ArmorItem) armor.get(i).get();
			assertEquals(expected[i][0], piece.m_41462_(), armor.get(i).getId() + " durability");
			assertEquals(expected[i][1], piece.m_40404_(), armor.get(i).getId() + " defense");
		}
		Item bow = BrokenCodejarModItems.BROKEN_BOW.get();
		assertEquals(UseAnim.BOW, bow.m_6164_(new ItemStack(bow)));
		assertEquals(15, bow.m_6473_());
		Item arrow = BrokenCodejarModItems.BROKEN_ARROW_ITEM.get();
		assertEquals(Rarity.EPIC, arrow.m_41460_(new ItemStack(arrow)));
		assertTrue(arrow.m_41475_(), "fire resistant");
		assertEquals(64, BrokenCodejarModItems.BREEZE_ROD.get().m_41459_());
		BucketItem blood = (BucketItem) BrokenCodejarModItems.BLOOD_BUCKET.get();
		assertSame(BrokenCodejarModFluids.BLOOD.get(), blood.getFluid());
		assertEquals(1, blood.m_41459_());
		assertSame(Items.f_42446_, blood.getCraftingRemainingItem(new ItemStack(blood)).m_41720_());
	}

	@Test
	void lightBlockShinesAndIsReplaceableButNotByItself() {
		BlockState light = BrokenCodejarModBlocks.LIGHT_BLOCK.get().m_49966_();
		assertEquals(15, light.m_60791_());
		BlockPos pos = new BlockPos(2400, 64, 0);
		for (Item held : List.of(Items.f_42446_, Items.f_41852_, BrokenCodejarModItems.LIGHT_BLOCK.get())) {
			BlockPlaceContext context = new BlockPlaceContext(Game.dev, InteractionHand.MAIN_HAND, new ItemStack(held), new BlockHitResult(Vec3.m_82512_(pos), pos, false));
			assertEquals(held != BrokenCodejarModItems.LIGHT_BLOCK.get(), light.m_60734_().m_6864_(light, context), "replaceable by " + held);
		}
	}
}
