// Stand-in for the host (Minecraft 1.20.1, Forge, Brigadier): not the real game, only what the mod calls.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	private final Mob mob;
	private Vec3 target;
	private double speed;

	public PathNavigation(Mob mob) {
		this.mob = mob;
	}

	public boolean m_26519_(double x, double y, double z, double speed) {
		this.target = new Vec3(x, y, z);
		this.speed = speed;
		return true;
	}

	public void m_26573_() {
		this.target = null;
	}

	public boolean m_26571_() {
		return target == null;
	}

	public void m_7638_() {
		if (target == null)
			return;
		Vec3 d = new Vec3(target.f_82479_ - mob.m_20185_(), 0, target.f_82481_ - mob.m_20189_());
		double step = speed * mob.m_21133_(Attributes.f_22279_);
		if (d.m_82553_() <= step) {
			mob.m_6034_(target.f_82479_, mob.m_20186_(), target.f_82481_);
			target = null;
			return;
		}
		Vec3 move = d.m_82541_().m_82490_(step);
		mob.m_6034_(mob.m_20185_() + move.f_82479_, mob.m_20186_(), mob.m_20189_() + move.f_82481_);
		mob.m_146922_((float) (Math.atan2(move.f_82481_, move.f_82479_) * 180.0 / Math.PI) - 90.0F);
	}
}
