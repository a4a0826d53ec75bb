/*
 * Returns an eased FOV value: the progress x = values_smooth_stage / values_smooth_length gives a
 * factor 1 - (1 - x)^2, which rises fast and then slows. That factor scales fov_goal - fov_old and
 * is added to values_smooth_base. At x = 0.5 the factor is 0.75, so base 70 with a difference of
 * 20 gives 85.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import net.mcreator.superredstonecrusadersturbo.network.RcModVariables;
import net.minecraft.world.entity.Entity;

public class EaseOutQuadProcedure {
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
		multiplier = 1 - (1 - x) * (1 - x);
		actual_result = ((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).values_smooth_base) + (difference * multiplier);
		return actual_result;
	}
}
