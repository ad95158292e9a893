/*
 * Armor pieces that share a material defined inline in the base constructor, while each nested
 * subclass fixes its piece type and texture path. The material's per-piece numbers come from
 * four-entry arrays, indexed by the value m_20749_ gives for the type's slot, and Broken Code is
 * its ingredient. Each construction creates a new anonymous material object, so the four pieces do
 * not share one instance.
 */
package net.mcreator.brokencodejar.item;

import net.mcreator.brokencodejar.init.BrokenCodejarModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BrokenDiamondArmorSetItem extends ArmorItem {
	public BrokenDiamondArmorSetItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// For index 0 this gives 13 × 38 = 494, and indices 1 to 3 give 570, 608 and 418.
				// An index outside 0 to 3 would throw ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 38;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// Indexed the same way as the array above but with no multiplier, so index 2 gives
				// 10.
				return new int[]{5, 8, 10, 5}[type.m_266308_().m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 15;
			}

			@Override
			public SoundEvent m_7344_() {
				// The sound is looked up by name in the registry on every call, so it relies on an
				// entry with this exact name being registered.
				return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("broken_codejar:armor_equip"));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_43927_(new ItemStack(BrokenCodejarModItems.BROKEN_CODE.get()));
			}

			@Override
			public String m_6082_() {
				// Returned as the material name, but the subclasses override getArmorTexture with
				// fixed paths, so their textures are not built from this string.
				return "broken_diamond_armor_set";
			}

			@Override
			public float m_6651_() {
				return 0f;
			}

			@Override
			public float m_6649_() {
				return 0.1f;
			}
		}, type, properties);
	}

	public static class Helmet extends BrokenDiamondArmorSetItem {
		public Helmet() {
			// Type.HELMET is used twice: the base constructor's material reads it for the
			// per-piece numbers and also passes it to ArmorItem as the piece type.
			super(Type.HELMET, new Item.Properties().m_41486_());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "broken_codejar:textures/models/armor/diamond_layer_1.png";
		}
	}

	public static class Chestplate extends BrokenDiamondArmorSetItem {
		public Chestplate() {
			super(Type.CHESTPLATE, new Item.Properties().m_41486_());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "broken_codejar:textures/models/armor/diamond_layer_1.png";
		}
	}

	public static class Leggings extends BrokenDiamondArmorSetItem {
		public Leggings() {
			super(Type.LEGGINGS, new Item.Properties().m_41486_());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// Leggings take the layer_2 texture, while the helmet, chestplate and boots all return
			// layer_1.
			return "broken_codejar:textures/models/armor/diamond_layer_2.png";
		}
	}

	public static class Boots extends BrokenDiamondArmorSetItem {
		public Boots() {
			super(Type.BOOTS, new Item.Properties().m_41486_());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "broken_codejar:textures/models/armor/diamond_layer_1.png";
		}
	}
}
