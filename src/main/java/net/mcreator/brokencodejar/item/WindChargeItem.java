package net.mcreator.brokencodejar.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Plain item with no behaviour of its own beyond its properties.
 */
public class WindChargeItem extends Item {
	public WindChargeItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
