/*
 * Client-only particle that moves with its spawn velocity while spinning faster each tick and
 * cycling through four frames of its sprite set. The nested provider holds the SpriteSet and
 * builds one particle per call, each sharing that set. The constructor fixes size, f_107225_,
 * f_107226_, f_107219_ and the spin values; m_5989_ then advances rotation and frame after the
 * superclass update.
 */
package net.mcreator.superredstonecrusadersturbo.client.particle;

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
public class LockarrowParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;
	private float angularVelocity;
	private float angularAcceleration;

	public static LockarrowParticleProvider provider(SpriteSet spriteSet) {
		return new LockarrowParticleProvider(spriteSet);
	}

	public static class LockarrowParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public LockarrowParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new LockarrowParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected LockarrowParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		// The spawn velocity is kept as given, since the * 1 factors leave it unchanged.
		this.m_107250_(0.4F, 0.4F);
		this.f_107225_ = 7;
		this.f_107226_ = 0.0F;
		this.f_107219_ = true;
		this.f_107215_ = vx * 1;
		this.f_107216_ = vy * 1;
		this.f_107217_ = vz * 1;
		// Spin starts at 0.5 per tick and grows by 0.1 each tick: 0.5, 0.6, 0.7, so after three
		// ticks f_107231_ has moved by 1.8.
		this.angularVelocity = 0.5F;
		this.angularAcceleration = 0.1F;
		this.m_108339_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// The old angle is saved before f_107231_ moves, so f_107204_ and f_107231_ hold the
		// previous and current angle.
		this.f_107204_ = this.f_107231_;
		this.f_107231_ += this.angularVelocity;
		this.angularVelocity += this.angularAcceleration;
		// With integer division, f_107224_ of 5 gives 5 / 2 = 2, 2 % 4 = 2, plus 1 = frame 3 of 4;
		// each frame lasts two counts and the cycle repeats every eight. No frame is picked once
		// f_107220_ is true.
		if (!this.f_107220_)
			this.m_108337_(this.spriteSet.m_5819_(this.f_107224_ / 2 % 4 + 1, 4));
	}
}
