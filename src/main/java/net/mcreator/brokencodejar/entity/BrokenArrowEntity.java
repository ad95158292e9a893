package net.mcreator.brokencodejar.entity;

import net.mcreator.brokencodejar.init.BrokenCodejarModEntities;
import net.mcreator.brokencodejar.init.BrokenCodejarModItems;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Arrow shot with the broken arrow item. It supplies that item so ThrownItemRenderer can draw it,
 * and gives the same item back when picked up.
 */
public class BrokenArrowEntity extends AbstractArrow implements ItemSupplier {
	public BrokenArrowEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(BrokenCodejarModEntities.BROKEN_ARROW.get(), world);
	}

	public BrokenArrowEntity(EntityType<? extends BrokenArrowEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public ItemStack m_7846_() {
		return new ItemStack(BrokenCodejarModItems.BROKEN_ARROW_ITEM.get());
	}

	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(BrokenCodejarModItems.BROKEN_ARROW_ITEM.get());
	}
}
