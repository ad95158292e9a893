package net.mcreator.brokencodejar.entity;

import net.mcreator.brokencodejar.init.BrokenCodejarModEntities;
import net.mcreator.brokencodejar.init.BrokenCodejarModItems;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Thrown wind charge. ThrowableItemProjectile already supplies its item to the renderer; the
 * default item is the wind charge.
 */
public class WindChargeProjEntity extends ThrowableItemProjectile {
	public WindChargeProjEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(BrokenCodejarModEntities.WIND_CHARGE_PROJ.get(), world);
	}

	public WindChargeProjEntity(EntityType<? extends WindChargeProjEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected Item m_7881_() {
		return BrokenCodejarModItems.WIND_CHARGE.get();
	}
}
