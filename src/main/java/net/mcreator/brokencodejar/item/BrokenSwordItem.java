package net.mcreator.brokencodejar.item;

import net.mcreator.brokencodejar.init.BrokenCodejarModItems;
import net.mcreator.brokencodejar.procedures.BrokenItemHitProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Sword on the same tier values as the Broken Axe, repaired with Broken Code. Every hit corrupts
 * the target.
 */
public class BrokenSwordItem extends SwordItem {
	public BrokenSwordItem() {
		super(new Tier() {
			public int m_6609_() {
				return 1404;
			}

			public float m_6624_() {
				return 18f;
			}

			public float m_6631_() {
				return 12f;
			}

			public int m_6604_() {
				return 3;
			}

			public int m_6601_() {
				return 15;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(BrokenCodejarModItems.BROKEN_CODE.get()));
			}
		}, 3, -2.4f, new Item.Properties().m_41486_());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		BrokenItemHitProcedure.execute(entity);
		return retval;
	}
}
