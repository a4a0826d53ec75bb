package net.mcreator.superredstonecrusadersturbo.procedures;

import net.mcreator.superredstonecrusadersturbo.init.RcModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class BlockingEffectTickProcedure {
	/**
	 * Each call, when m_5776_() is false, keeps INVULNERABLE going for 2 ticks. When
	 * SiflockingProcedure is true, it also gives MobEffects.f_19597_ for 1 tick. The amplifier is
	 * 4 while m_6144_() is true and 3 otherwise, so the stronger level depends on that state.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_9236_().m_5776_() == false) {
			_livEnt.m_7292_(new MobEffectInstance(RcModMobEffects.INVULNERABLE.get(), 2, 0, (false), (false)));
		}
		if (SiflockingProcedure.execute(entity)) {
			if (entity.m_6144_()) {
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_9236_().m_5776_() == false) {
					_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1, 4, (false), (false)));
				}
			} else {
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_9236_().m_5776_() == false) {
					_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 1, 3, (false), (false)));
				}
			}
		}
	}
}
