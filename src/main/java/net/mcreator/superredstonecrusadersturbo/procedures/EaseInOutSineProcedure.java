/*
 * Returns an eased FOV value: the progress x = values_smooth_stage / values_smooth_length is
 * turned into a factor that rises slowly, then quickly, then slowly from 0 to 1. That factor
 * scales fov_goal - fov_old and is added to values_smooth_base. At x = 0.5 the factor is 0.5, so
 * base 70, old 70 and goal 90 give 80.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import net.mcreator.superredstonecrusadersturbo.network.RcModVariables;
import net.minecraft.world.entity.Entity;

public class EaseInOutSineProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double actual_result = 0;
		double multiplier = 0;
		double difference = 0;
		double x = 0;
		difference = (entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).fov_goal
				- (entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).fov_old;
		// values_smooth_length must be nonzero, or x becomes non-finite.
		x = ((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).values_smooth_stage)
				/ (entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).values_smooth_length;
		multiplier = -1 * (Math.cos(Math.PI * x) - 1) / 2;
		actual_result = ((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).values_smooth_base) + (difference * multiplier);
		return actual_result;
	}
}
