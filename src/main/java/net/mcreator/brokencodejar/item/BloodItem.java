/*
 * Bucket item for the mod's BLOOD fluid. Its behaviour comes entirely from BucketItem and is set
 * only through the properties chain below.
 */
package net.mcreator.brokencodejar.item;

import net.mcreator.brokencodejar.init.BrokenCodejarModFluids;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;

public class BloodItem extends BucketItem {
	public BloodItem() {
		super(BrokenCodejarModFluids.BLOOD, new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
