/*
 * Zeroes fov_delay and fov_repeat in the entity's player-variables capability, syncing after each
 * write; fov_goal, fov_old and fov0 are left as they are, and an entity without the capability is
 * untouched.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import net.mcreator.superredstonecrusadersturbo.network.RcModVariables;
import net.minecraft.world.entity.Entity;

public class FovchangecancelProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double delay = 0;
		entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.fov_delay = (delay);
			capability.syncPlayerVariables(entity);
		});
		double repeat = 0;
		entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.fov_repeat = (repeat);
			capability.syncPlayerVariables(entity);
		});
	}
}
