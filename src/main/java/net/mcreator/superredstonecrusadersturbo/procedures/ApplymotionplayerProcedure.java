/*
 * Applies the motion stored in the player capability as the entity's velocity when the MOTION
 * effect shows exactly 2 ticks remaining. The effect's amplifier picks the mode: 0 sets a new
 * vector, 100 scales the current one, and 101 scales the horizontal parts and replaces the
 * vertical part. Each mode runs only while world.m_5776_() is true, then clears apply_motion and
 * syncs it.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import net.mcreator.superredstonecrusadersturbo.init.RcModMobEffects;
import net.mcreator.superredstonecrusadersturbo.network.RcModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class ApplymotionplayerProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A missing effect reads as duration 0, so this check also ensures the effect is present
		// before the amplifier checks below. The 2-tick duration matches what
		// ApplymotionjumpProcedure applies.
		if (2 == (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(RcModMobEffects.MOTION.get()) ? _livEnt.m_21124_(RcModMobEffects.MOTION.get()).m_19557_() : 0)) {
			// Amplifier 0 boosts only the horizontal parts. For example, stored motion (2, 0.5,
			// -1) becomes velocity (3.126, 0.5, -1.563). Without the capability, orElse falls back
			// to a fresh PlayerVariables.
			if (0 == (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(RcModMobEffects.MOTION.get()) ? _livEnt.m_21124_(RcModMobEffects.MOTION.get()).m_19564_() : 0)
					&& world.m_5776_()) {
				entity.m_20256_(new Vec3(
						1.563 * (entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).motion_x,
						(entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).motion_y,
						1.563 * (entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).motion_z));
				{
					final boolean _setval = (false);
					entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.apply_motion = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Amplifier 100 uses motion_x alone as a uniform factor on the current velocity. For
			// example, velocity (1, 0.4, -2) with motion_x 0.5 becomes (0.5, 0.2, -1).
			if (100 == (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(RcModMobEffects.MOTION.get()) ? _livEnt.m_21124_(RcModMobEffects.MOTION.get()).m_19564_() : 0)
					&& world.m_5776_()) {
				entity.m_20256_(entity.m_20184_().m_82490_((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).motion_x));
				{
					final boolean _setval = (false);
					entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.apply_motion = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Amplifier 101 multiplies the current horizontal parts by motion_x and motion_z and
			// replaces the vertical part with motion_y. For example, velocity (1, 0.4, 2) with
			// motion (3, 0.1, 0.5) becomes (3, 0.1, 1).
			if (101 == (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(RcModMobEffects.MOTION.get()) ? _livEnt.m_21124_(RcModMobEffects.MOTION.get()).m_19564_() : 0)
					&& world.m_5776_()) {
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() * (entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).motion_x,
						(entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).motion_y,
						entity.m_20184_().m_7094_() * (entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).motion_z));
				{
					final boolean _setval = (false);
					entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.apply_motion = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// This reset runs for every duration-2 tick, whatever the amplifier or side.
			entity.getPersistentData().m_128347_("actual_fall_distance", 0);
		}
	}
}
