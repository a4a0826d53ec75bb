/*
 * A beneficial effect whose one action calls Incombocancel0Procedure from m_6386_, after
 * MobEffect's own attribute handling. m_6584_ returns true for every duration and amplifier.
 */
package net.mcreator.superredstonecrusadersturbo.potion;

import net.mcreator.superredstonecrusadersturbo.procedures.Incombocancel0Procedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class IncomboMobEffect extends MobEffect {
	public IncomboMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -39322);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		Incombocancel0Procedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
