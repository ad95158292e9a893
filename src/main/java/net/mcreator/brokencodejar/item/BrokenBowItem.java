/*
 * Plain item that reports UseAnim.BOW and 15 from m_6473_, with 5 × 100 = 500 passed to m_41503_.
 * It has no release or shooting logic of its own.
 */
package net.mcreator.brokencodejar.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;

public class BrokenBowItem extends Item {
	public BrokenBowItem() {
		super(new Item.Properties().m_41503_(5 * 100).m_41497_(Rarity.EPIC));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.BOW;
	}

	@Override
	public int m_6473_() {
		return 1 * 15;
	}
}
