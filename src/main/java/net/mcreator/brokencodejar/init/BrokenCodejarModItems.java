/*
 * Registers the mod's items in a Forge DeferredRegister under the "broken_codejar" namespace:
 * spawn eggs tied to the mod's entity types, items built by their own classes, and BlockItems for
 * several blocks. Each entry is a supplier that runs only once REGISTRY is attached to the mod
 * event bus and the item registry event fires, so the static fields are handles whose get() is
 * usable only after that. The private block helpers turn a block's RegistryObject into an item
 * registered under a name taken from that block's id.
 */
package net.mcreator.brokencodejar.init;

import net.mcreator.brokencodejar.item.BloodItem;
import net.mcreator.brokencodejar.item.BreezeRodItem;
import net.mcreator.brokencodejar.item.BrokenArrowItemItem;
import net.mcreator.brokencodejar.item.BrokenAxeItem;
import net.mcreator.brokencodejar.item.BrokenBowItem;
import net.mcreator.brokencodejar.item.BrokenCodeItem;
import net.mcreator.brokencodejar.item.BrokenDiamondArmorSetItem;
import net.mcreator.brokencodejar.item.BrokenSwordItem;
import net.mcreator.brokencodejar.item.MaceItem;
import net.mcreator.brokencodejar.item.NullspaceItem;
import net.mcreator.brokencodejar.item.WindChargeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BrokenCodejarModItems {
	/**
	 * REGISTRY has to stay above every other field: static fields initialise top to bottom, and
	 * each register call and the block(...) helper read REGISTRY, which would still be null if it
	 * were declared later.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "broken_codejar");
	/**
	 * ForgeSpawnEggItem receives the entity RegistryObject as a supplier, so the egg can be
	 * created before the entity type is resolved; the two int arguments are the egg's colour
	 * values.
	 */
	public static final RegistryObject<Item> NULLSPAWN_SPAWN_EGG = REGISTRY.register("nullspawn_spawn_egg",
			() -> new ForgeSpawnEggItem(BrokenCodejarModEntities.NULLSPAWN, -65332, -16777216, new Item.Properties()));
	public static final RegistryObject<Item> FOLLOWER_SPAWN_EGG = REGISTRY.register("follower_spawn_egg",
			() -> new ForgeSpawnEggItem(BrokenCodejarModEntities.FOLLOWER, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> NULLSPACE = REGISTRY.register("nullspace", () -> new NullspaceItem());
	public static final RegistryObject<Item> HANG_SPAWN_EGG = REGISTRY.register("hang_spawn_egg",
			() -> new ForgeSpawnEggItem(BrokenCodejarModEntities.HANG, -65485, -16777216, new Item.Properties()));
	/**
	 * Unlike the other block items, MISSING gets its own Properties chain, m_41487_(99),
	 * Rarity.EPIC through m_41497_, then m_41486_; that Properties object is built here during
	 * static init and captured by the supplier for later use.
	 */
	public static final RegistryObject<Item> MISSING = block(BrokenCodejarModBlocks.MISSING,
			new Item.Properties().m_41487_(99).m_41497_(Rarity.EPIC).m_41486_());
	public static final RegistryObject<Item> JUMPSCARE_SPAWN_EGG = REGISTRY.register("jumpscare_spawn_egg",
			() -> new ForgeSpawnEggItem(BrokenCodejarModEntities.JUMPSCARE, -16777216, -10066330, new Item.Properties()));
	public static final RegistryObject<Item> BLOOD_BUCKET = REGISTRY.register("blood_bucket", () -> new BloodItem());
	public static final RegistryObject<Item> BROKEN_CODE = REGISTRY.register("broken_code", () -> new BrokenCodeItem());
	public static final RegistryObject<Item> BROKEN_AXE = REGISTRY.register("broken_axe", () -> new BrokenAxeItem());
	public static final RegistryObject<Item> BROKEN_SWORD = REGISTRY.register("broken_sword", () -> new BrokenSwordItem());
	public static final RegistryObject<Item> BROKEN_DIAMOND_ARMOR_SET_HELMET = REGISTRY.register("broken_diamond_armor_set_helmet", () -> new BrokenDiamondArmorSetItem.Helmet());
	public static final RegistryObject<Item> BROKEN_DIAMOND_ARMOR_SET_CHESTPLATE = REGISTRY.register("broken_diamond_armor_set_chestplate", () -> new BrokenDiamondArmorSetItem.Chestplate());
	public static final RegistryObject<Item> BROKEN_DIAMOND_ARMOR_SET_LEGGINGS = REGISTRY.register("broken_diamond_armor_set_leggings", () -> new BrokenDiamondArmorSetItem.Leggings());
	public static final RegistryObject<Item> BROKEN_DIAMOND_ARMOR_SET_BOOTS = REGISTRY.register("broken_diamond_armor_set_boots", () -> new BrokenDiamondArmorSetItem.Boots());
	public static final RegistryObject<Item> FALSE_COW_SPAWN_EGG = REGISTRY.register("false_cow_spawn_egg",
			() -> new ForgeSpawnEggItem(BrokenCodejarModEntities.FALSE_COW, -10079488, -13108, new Item.Properties()));
	public static final RegistryObject<Item> FALSE_PIG_SPAWN_EGG = REGISTRY.register("false_pig_spawn_egg",
			() -> new ForgeSpawnEggItem(BrokenCodejarModEntities.FALSE_PIG, -21269, -13108, new Item.Properties()));
	public static final RegistryObject<Item> FALSE_CHICKEN_SPAWN_EGG = REGISTRY.register("false_chicken_spawn_egg",
			() -> new ForgeSpawnEggItem(BrokenCodejarModEntities.FALSE_CHICKEN, -1, -65536, new Item.Properties()));
	public static final RegistryObject<Item> NULLA_SPAWN_EGG = REGISTRY.register("nulla_spawn_egg",
			() -> new ForgeSpawnEggItem(BrokenCodejarModEntities.NULLA, -1, -3289651, new Item.Properties()));
	/**
	 * The one-argument helper gives this block item a fresh default Item.Properties, so no
	 * settings are shared with other entries.
	 */
	public static final RegistryObject<Item> LIGHT_BLOCK = block(BrokenCodejarModBlocks.LIGHT_BLOCK);
	public static final RegistryObject<Item> BROKEN_BOW = REGISTRY.register("broken_bow", () -> new BrokenBowItem());
	public static final RegistryObject<Item> BROKEN_ARROW_ITEM = REGISTRY.register("broken_arrow_item", () -> new BrokenArrowItemItem());
	public static final RegistryObject<Item> SHADOW_GLIMPSE_SPAWN_EGG = REGISTRY.register("shadow_glimpse_spawn_egg",
			() -> new ForgeSpawnEggItem(BrokenCodejarModEntities.SHADOW_GLIMPSE, -16777216, -13421773, new Item.Properties()));
	public static final RegistryObject<Item> MACE = REGISTRY.register("mace", () -> new MaceItem());
	public static final RegistryObject<Item> VOID_BLOCK = block(BrokenCodejarModBlocks.VOID_BLOCK);
	public static final RegistryObject<Item> WIND_CHARGE = REGISTRY.register("wind_charge", () -> new WindChargeItem());
	public static final RegistryObject<Item> BREEZE_ROD = REGISTRY.register("breeze_rod", () -> new BreezeRodItem());
	/**
	 * HEAVY_CORE passes only Rarity.EPIC through m_41497_ and otherwise keeps default properties.
	 */
	public static final RegistryObject<Item> HEAVY_CORE = block(BrokenCodejarModBlocks.HEAVY_CORE,
			new Item.Properties().m_41497_(Rarity.EPIC));

	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * The item is registered under the block's own registry name, read by m_135815_ from
	 * block.getId(). getId() already works during static init because a RegistryObject knows its
	 * id before registration, while block.get() is kept inside the supplier because the block
	 * exists only after the block registry fires. Renaming a block therefore renames its item too.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, Item.Properties properties) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), properties));
	}
}
