package net.mcreator.superredstonecrusadersturbo.procedures;

import net.mcreator.superredstonecrusadersturbo.init.RcModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class BlockingtickProcedure {
	/**
	 * Applies BLOCKING for 2 ticks at amplifier 0 when m_5776_() is false. With so short a
	 * duration, the effect lapses unless this runs again within that window.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_9236_().m_5776_() == false) {
			_livEnt.m_7292_(new MobEffectInstance(RcModMobEffects.BLOCKING.get(), 2, 0, (false), (false)));
		}
	}
}
