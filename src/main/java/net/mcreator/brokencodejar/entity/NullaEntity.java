package net.mcreator.brokencodejar.entity;

import net.mcreator.brokencodejar.entity.ai.NullaHideAndWatchGoal;
import net.mcreator.brokencodejar.init.BrokenCodejarModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Watcher that hides once a player has looked at it for long enough. Its watching lives in
 * NullaHideAndWatchGoal; whoever spawns it hands it the player it is after.
 */
public class NullaEntity extends Monster {
	public NullaEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(BrokenCodejarModEntities.NULLA.get(), world);
	}

	public NullaEntity(EntityType<NullaEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 0;
		m_21557_(false);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new NullaHideAndWatchGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/**
	 * Keeps the given player as this mob's target. A plain method beside Mob's own m_6710_, which
	 * takes any LivingEntity.
	 */
	public void setTarget(Player player) {
		this.m_6710_(player);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 20.0);
		builder = builder.m_22268_(Attributes.f_22284_, 0.0);
		builder = builder.m_22268_(Attributes.f_22281_, 3.0);
		builder = builder.m_22268_(Attributes.f_22277_, 32.0);
		return builder;
	}
}
