/*
 * Axe with an inline tier of fixed numbers that uses Broken Code as its ingredient. After the
 * normal hit handling it passes the struck entity to BrokenItemHitProcedure. On the client,
 * m_5812_ returns true for every stack.
 */
package net.mcreator.brokencodejar.item;

import net.mcreator.brokencodejar.init.BrokenCodejarModItems;
import net.mcreator.brokencodejar.procedures.BrokenItemHitProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BrokenAxeItem extends AxeItem {
	public BrokenAxeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 1404;
			}

			public float m_6624_() {
				// Evaluates to 18.0, since the factor of 1.0 leaves 18 unchanged.
				return 1.0f * 18.0F;
			}

			public float m_6631_() {
				// 2 × 6 gives 12.0.
				return 2f * 6.0F;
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
		}, 1f, -3f, new Item.Properties().m_41486_());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The superclass result is taken first, so the procedure runs after the normal handling
		// and cannot change what is returned.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		BrokenItemHitProcedure.execute(entity);
		return retval;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}
}
