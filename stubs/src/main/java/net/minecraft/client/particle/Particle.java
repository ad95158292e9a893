// Stand-in for the host (Minecraft client): not the real game, only what the mod calls.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
	protected final ClientLevel f_107208_;
	protected double f_107212_;
	protected double f_107213_;
	protected double f_107214_;
	protected double f_107215_;
	protected double f_107216_;
	protected double f_107217_;
	protected boolean f_107219_ = true;
	protected boolean f_107220_;
	protected float f_107221_ = 0.6F;
	protected float f_107222_ = 1.8F;
	protected int f_107224_;
	protected int f_107225_ = 20;
	protected float f_107226_;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.f_107208_ = level;
		this.f_107212_ = x;
		this.f_107213_ = y;
		this.f_107214_ = z;
	}

	public void m_107250_(float w, float h) {
		this.f_107221_ = w;
		this.f_107222_ = h;
	}

	public int m_6355_(float partialTick) {
		return 0xF000F0;
	}

	public abstract ParticleRenderType m_7556_();

	public void m_5989_() {
		if (f_107220_)
			return;
		f_107224_++;
		if (f_107224_ >= f_107225_) {
			f_107220_ = true;
			return;
		}
		f_107212_ += f_107215_;
		f_107213_ += f_107216_;
		f_107214_ += f_107217_;
		f_107216_ -= 0.04D * f_107226_;
	}
}
