// Stand-in for the host (Minecraft 1.20.1, Forge, Brigadier): not the real game, only what the mod calls.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Zombie extends Monster {
	static {
		net.minecraft.world.entity.ai.attributes.DefaultAttributes.put(EntityType.f_20501_, m_21552_().m_22268_(net.minecraft.world.entity.ai.attributes.Attributes.f_22277_, 35.0).m_22268_(net.minecraft.world.entity.ai.attributes.Attributes.f_22279_, 0.23).m_22268_(net.minecraft.world.entity.ai.attributes.Attributes.f_22281_, 3.0).m_22268_(net.minecraft.world.entity.ai.attributes.Attributes.f_22284_, 2.0).m_22265_());
	}

	public Zombie(EntityType<? extends Zombie> type, Level level) {
		super(type, level);
	}
}
