/*
 * A harmful effect. m_6742_ passes the entity and its level to Stuntick0Procedure, and m_6386_
 * resets two persistent ground and wall flags; m_6584_ returns true for any duration and
 * amplifier.
 */
package net.mcreator.superredstonecrusadersturbo.potion;

import net.mcreator.superredstonecrusadersturbo.procedures.Stuntick0Procedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class StunMobEffect extends MobEffect {
	public StunMobEffect() {
		super(MobEffectCategory.HARMFUL, -6710887);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		Stuntick0Procedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		// Both flags are cleared together, so a later stun starts with neither set.
		entity.getPersistentData().m_128379_("data_has_touched_ground", false);
		entity.getPersistentData().m_128379_("data_has_touched_wall", false);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
