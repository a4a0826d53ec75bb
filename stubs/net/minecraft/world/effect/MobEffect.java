// Stand-in for Minecraft's MobEffect: a kind of effect, with its start, tick and end hooks.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class MobEffect {
	protected MobEffect(MobEffectCategory category, int color) {
	}

	/** The effect's work on one tick, run while m_6584_ says so. */
	public void m_6742_(LivingEntity entity, int amplifier) {
	}

	public boolean m_6584_(int duration, int amplifier) {
		return false;
	}

	/** Run on the server when the effect starts (and again when a stronger or longer one replaces it). */
	public void m_6385_(LivingEntity entity, AttributeMap attributes, int amplifier) {
	}

	/** Run on the server when the effect ends (and before a replacement starts). */
	public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
	}
}
