/*
 * A beneficial effect that ties four procedures together: Superdashpre0Procedure from m_6385_,
 * particles and a countdown sound from m_6742_, and SuperdashcancelProcedure from m_6386_. The
 * countdown lives in the entity's persistent data under data_sd_sfx.
 */
package net.mcreator.superredstonecrusadersturbo.potion;

import net.mcreator.superredstonecrusadersturbo.procedures.SuperdashcancelProcedure;
import net.mcreator.superredstonecrusadersturbo.procedures.SuperdashparticlesProcedure;
import net.mcreator.superredstonecrusadersturbo.procedures.Superdashpre0Procedure;
import net.mcreator.superredstonecrusadersturbo.procedures.SuperdashticksfxProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class SuperdashMobEffect extends MobEffect {
	public SuperdashMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6737101);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6385_(entity, attributeMap, amplifier);
		Superdashpre0Procedure.execute(entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Particles spawn at the entity's current position on every call, before the sound timer
		// is touched.
		SuperdashparticlesProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		// The loop sound's timer: SuperdashticksfxProcedure sets it back to 20 each time it plays.
		entity.getPersistentData().m_128347_("data_sd_sfx", entity.getPersistentData().m_128459_("data_sd_sfx") - 1);
		// With data_sd_sfx at 1, the decrement makes it 0 and the sound plays on this call.
		// Starting from 20, it takes twenty calls to play. A value already at or below 0 plays it
		// on the very next call.
		if (entity.getPersistentData().m_128459_("data_sd_sfx") <= 0)
			SuperdashticksfxProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		SuperdashcancelProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
