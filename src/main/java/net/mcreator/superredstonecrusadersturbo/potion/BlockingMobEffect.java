/*
 * Defines a beneficial effect whose hooks run a blocking state: m_6385_ calls
 * BlockingpreProcedure, m_6742_ calls BlockingEffectTickProcedure, and m_6386_ sets the entity's
 * persistent "is_blocking" flag to false. m_6584_ returns true for every duration and amplifier.
 */
package net.mcreator.superredstonecrusadersturbo.potion;

import net.mcreator.superredstonecrusadersturbo.procedures.BlockingEffectTickProcedure;
import net.mcreator.superredstonecrusadersturbo.procedures.BlockingpreProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class BlockingMobEffect extends MobEffect {
	public BlockingMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16737895);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// super runs first, so MobEffect's own attribute-map handling happens before the
		// procedure.
		super.m_6385_(entity, attributeMap, amplifier);
		BlockingpreProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		// Clearing the flag here stops is_blocking from staying true in persistent data once this
		// hook has run.
		entity.getPersistentData().m_128379_("is_blocking", false);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		BlockingEffectTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
