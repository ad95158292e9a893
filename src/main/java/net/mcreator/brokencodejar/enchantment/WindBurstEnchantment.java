package net.mcreator.brokencodejar.enchantment;

import net.mcreator.brokencodejar.init.BrokenCodejarModItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * Mace-only enchantment, up to level 3. MaceHitProcedure reads its level from the mace.
 */
public class WindBurstEnchantment extends Enchantment {
	public WindBurstEnchantment() {
		this(EquipmentSlot.MAINHAND);
	}

	public WindBurstEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON, slots);
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	@Override
	public boolean m_6081_(ItemStack itemstack) {
		return itemstack.m_41720_() == BrokenCodejarModItems.MACE.get();
	}
}
