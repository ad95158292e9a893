/*
 * Plain item with no overrides, set up like the breeze rod but with the added m_41486_() flag and
 * epic rarity.
 */
package net.mcreator.brokencodejar.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BrokenArrowItemItem extends Item {
	public BrokenArrowItemItem() {
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.EPIC));
	}
}
