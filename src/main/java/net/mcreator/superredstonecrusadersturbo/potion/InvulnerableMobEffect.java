/*
 * A beneficial effect with no behaviour of its own: it sets only a category and a colour, and
 * m_6584_ returns true for every duration and amplifier.
 */
package net.mcreator.superredstonecrusadersturbo.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class InvulnerableMobEffect extends MobEffect {
	public InvulnerableMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -256);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
