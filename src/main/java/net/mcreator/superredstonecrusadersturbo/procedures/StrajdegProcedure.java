package net.mcreator.superredstonecrusadersturbo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * The direction of the entity's motion as yaw and pitch in degrees, written "x<yaw>xy<pitch>y" for
 * callers that read the text between the first and last 'x', then 'y'.
 */
public class StrajdegProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		Vec3 motion = entity.m_20184_();
		double yaw = Math.toDegrees(Math.atan2(-motion.f_82479_, motion.f_82481_));
		double pitch = Math.toDegrees(-Math.atan2(motion.f_82480_, Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_)));
		return "x" + yaw + "x" + "y" + pitch + "y";
	}
}
