package net.mcreator.brokencodejar.item;

import net.mcreator.brokencodejar.procedures.MaceHitProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

/**
 * Heavy weapon. Its hit runs MaceHitProcedure with the target and the attacker, which works out
 * the smash from the attacker's fall and the mace's enchantments.
 */
public class MaceItem extends Item {
	public MaceItem() {
		super(new Item.Properties().m_41503_(500).m_41497_(Rarity.EPIC));
	}

	@Override
	public int m_6473_() {
		return 15;
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		MaceHitProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, sourceentity);
		return retval;
	}
}
