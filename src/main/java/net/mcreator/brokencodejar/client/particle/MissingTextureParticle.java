/*
 * Client-only particle that the nested provider builds for each spawn request, passing through the
 * position, the speeds and one shared sprite set. The constructor sets the size and a lifetime
 * value of 7 with zero gravity, copies the given velocity, and then hands the sprite set to
 * m_108335_. Brightness and render sheet are constant for every instance.
 */
package net.mcreator.brokencodejar.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class MissingTextureParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static MissingTextureParticleProvider provider(SpriteSet spriteSet) {
		return new MissingTextureParticleProvider(spriteSet);
	}

    protected MissingTextureParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;

        // Set particle properties
        this.m_107250_(0.2F, 0.2F); // Size
        this.f_107225_ = 7; // Lifetime
        this.f_107226_ = 0.0F; // Gravity
        this.f_107219_ = true; // Has physics

        // Set velocity
        this.f_107215_ = vx;
        this.f_107216_ = vy;
        this.f_107217_ = vz;

        // Called only after the size, lifetime and velocity fields are set, with the same sprite
        // set that the field keeps.
        this.m_108335_(spriteSet);
    }

    // Make particle always bright
    @Override
    public int m_6355_(float partialTick) {
        return 15728880;
    }

    // Particle sheet render type
    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }

	@Override
	public void m_5989_() {
    	// Only defers to the parent, so no per-tick behaviour is added here.
    	super.m_5989_();
    }

	/**
	 * Holds one sprite set and hands it to every particle it creates; the particle type argument
	 * is never read.
	 */
	public static class MissingTextureParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public MissingTextureParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new MissingTextureParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}
}
