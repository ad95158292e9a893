// Stand-in for the host (Minecraft 1.20.1, Forge, Brigadier): not the real game, only what the mod calls.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	static {
		DefaultAttributes.put(EntityType.f_20532_, new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22268_(Attributes.f_22279_, 0.1).m_22266_(Attributes.f_22284_).m_22268_(Attributes.f_22281_, 1.0).m_22266_(Attributes.f_22283_).m_22265_());
	}

	private final String name;
	private final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu f_36096_;
	private boolean creative;
	private boolean spectator;

	protected Player(Level level, String name) {
		super(EntityType.f_20532_, level);
		this.name = name;
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(name);
	}

	@Override
	public float getEyeHeight() {
		return 1.62F;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public boolean m_7500_() {
		return creative;
	}

	public boolean m_5833_() {
		return spectator;
	}

	public void setGameMode(boolean creative, boolean spectator) {
		this.creative = creative;
		this.spectator = spectator;
	}

	public void m_5661_(Component message, boolean actionBar) {
	}

	public void m_5706_(Entity target) {
		ItemStack stack = m_21205_();
		float damage = (float) m_21133_(Attributes.f_22281_) + stack.m_41720_().getAttackDamage();
		if (target.m_6469_(m_269291_().m_269075_(this), damage) && target instanceof LivingEntity living)
			stack.m_41640_(living, this);
	}

	@Override
	public void m_6667_(net.minecraft.world.damagesource.DamageSource source) {
		net.minecraft.server.MinecraftServer.out("[death] " + name + " died (" + source.getMsgId() + ") and respawns");
		m_21219_();
		m_21153_(m_21233_());
	}
}
