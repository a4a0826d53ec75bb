/*
 * A neutral effect whose m_6742_ hands the entity and its level to ApplymotionplayerProcedure.
 * ApplymotionProcedure gives it to players for 2 ticks after storing their motion_x, motion_y and
 * motion_z.
 */
package net.mcreator.superredstonecrusadersturbo.potion;

import net.mcreator.superredstonecrusadersturbo.procedures.ApplymotionplayerProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class MotionMobEffect extends MobEffect {
	public MotionMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		ApplymotionplayerProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
