/*
 * Declares the mod's sound events in a DeferredRegister under the "broken_codejar" namespace, one
 * RegistryObject per sound. Each supplier runs only when the register is attached and the
 * sound-event registry fires, and it builds a SoundEvent through m_262824_ from a
 * ResourceLocation. That ResourceLocation repeats the registry name's namespace and path. Other
 * code plays a sound by calling get() on the matching constant, which works only after that
 * registration has happened.
 */
package net.mcreator.brokencodejar.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BrokenCodejarModSounds {
	/**
	 * REGISTRY must be the first field: the static initialisers below run top to bottom and each
	 * calls REGISTRY.register, so declaring it lower would leave it null when they run.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "broken_codejar");
	/**
	 * Each entry writes its name twice, once as the registry name and once as the ResourceLocation
	 * path. The two match on every entry here, so for example the registered id and the
	 * SoundEvent's own location are both broken_codejar:error-scream. Change both strings together
	 * when renaming.
	 */
	public static final RegistryObject<SoundEvent> ERROR_SCREAM = REGISTRY.register("error-scream",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("broken_codejar", "error-scream")));
	public static final RegistryObject<SoundEvent> STATIC = REGISTRY.register("static",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("broken_codejar", "static")));
	public static final RegistryObject<SoundEvent> NULL_SCREAMING = REGISTRY.register("null_screaming",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("broken_codejar", "null_screaming")));
	/**
	 * Hyphens are legal in ResourceLocation paths, so a name like "error-windows" is accepted as
	 * it stands; upper-case letters or spaces would not be.
	 */
	public static final RegistryObject<SoundEvent> ERROR_WINDOWS = REGISTRY.register("error-windows",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("broken_codejar", "error-windows")));
	public static final RegistryObject<SoundEvent> CREEPYSONG = REGISTRY.register("creepysong",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("broken_codejar", "creepysong")));
	public static final RegistryObject<SoundEvent> JUMPSCARE = REGISTRY.register("jumpscare",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("broken_codejar", "jumpscare")));
	public static final RegistryObject<SoundEvent> ALPHA = REGISTRY.register("alpha",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("broken_codejar", "alpha")));
	public static final RegistryObject<SoundEvent> HAGGSTROM = REGISTRY.register("haggstrom",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("broken_codejar", "haggstrom")));
	public static final RegistryObject<SoundEvent> SWEDEN = REGISTRY.register("sweden",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("broken_codejar", "sweden")));
	public static final RegistryObject<SoundEvent> WET_HANDS = REGISTRY.register("wet_hands",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("broken_codejar", "wet_hands")));
	public static final RegistryObject<SoundEvent> DRY_HANDS = REGISTRY.register("dry_hands",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("broken_codejar", "dry_hands")));
	public static final RegistryObject<SoundEvent> SCREAM_JUMPSCARE = REGISTRY.register("scream-jumpscare",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("broken_codejar", "scream-jumpscare")));
	public static final RegistryObject<SoundEvent> ARMOR_EQUIP = REGISTRY.register("armor_equip",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("broken_codejar", "armor_equip")));
	/**
	 * A dot is also a legal path character, so "mace.smash_ground1" is one flat name, not a nested
	 * key. The constant names follow their own pattern and play no part in the id; only the
	 * strings set it.
	 */
	public static final RegistryObject<SoundEvent> MACE_SMASH_GROUND1 = REGISTRY.register("mace.smash_ground1",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("broken_codejar", "mace.smash_ground1")));
	public static final RegistryObject<SoundEvent> MACE_SMASH_GROUND2 = REGISTRY.register("mace_smash_ground2",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("broken_codejar", "mace_smash_ground2")));
	public static final RegistryObject<SoundEvent> MACE_SMASH_GROUND3 = REGISTRY.register("mace_smash_ground3",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("broken_codejar", "mace_smash_ground3")));
	public static final RegistryObject<SoundEvent> MACE_SMASH_GROUND4 = REGISTRY.register("mace_smash_ground4",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("broken_codejar", "mace_smash_ground4")));
	public static final RegistryObject<SoundEvent> MACE_HEAVY_SMASH_GROUND = REGISTRY.register("mace.heavy_smash_ground",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("broken_codejar", "mace.heavy_smash_ground")));
	/**
	 * The three burst entries are separate, independent events. Anything choosing among them has
	 * to reference each constant itself, because the register holds no grouping of them.
	 */
	public static final RegistryObject<SoundEvent> WIND_CHARGE_BURST1 = REGISTRY.register("wind_charge.burst1",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("broken_codejar", "wind_charge.burst1")));
	public static final RegistryObject<SoundEvent> WIND_CHARGE_BURST2 = REGISTRY.register("wind_charge.burst2",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("broken_codejar", "wind_charge.burst2")));
	public static final RegistryObject<SoundEvent> WIND_CHARGE_BURST3 = REGISTRY.register("wind_charge.burst3",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("broken_codejar", "wind_charge.burst3")));
	public static final RegistryObject<SoundEvent> MINER_SCREAMING = REGISTRY.register("miner-screaming",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("broken_codejar", "miner-screaming")));
	public static final RegistryObject<SoundEvent> MINER_ALERT = REGISTRY.register("miner-alert",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("broken_codejar", "miner-alert")));
	/**
	 * HORN1 to HORN3 likewise register three independent ids, horn1 to horn3, each with its own
	 * SoundEvent instance.
	 */
	public static final RegistryObject<SoundEvent> HORN1 = REGISTRY.register("horn1",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("broken_codejar", "horn1")));
	public static final RegistryObject<SoundEvent> HORN2 = REGISTRY.register("horn2",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("broken_codejar", "horn2")));
	public static final RegistryObject<SoundEvent> HORN3 = REGISTRY.register("horn3",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("broken_codejar", "horn3")));
	/**
	 * The last entry follows the same pattern. Adding a sound means adding one more field here,
	 * plus a sounds.json entry under the same name in the mod's assets, so the game can find the
	 * sound's files.
	 */
	public static final RegistryObject<SoundEvent> OVERLOOKER_SCREAMING = REGISTRY.register("overlooker_screaming",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("broken_codejar", "overlooker_screaming")));
}
