package net.mcreator.superredstonecrusadersturbo.procedures;

import net.mcreator.superredstonecrusadersturbo.network.RcModVariables;
import net.minecraft.world.entity.Entity;

public class ShakecancelProcedure {
	/**
	 * Clears camera shake by writing "0" to camer_shake and syncing. A null entity or a missing
	 * capability leaves it unchanged.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean go_on = false;
		String debug = "";
		String slot = "";
		String original_slot = "";
		String code_name = "";
		double max_count = 0;
		double current_tick = 0;
		double end = 0;
		double amplitude = 0;
		double frequency = 0;
		double noise = 0;
		double in = 0;
		double during = 0;
		double out = 0;
		double x_camera_off = 0;
		double y_camera_off = 0;
		double r_camera_off = 0;
		double amplifier = 0;
		{
			// This is the same "0" that ServerleaveProcedure writes at logout.
			String _setval = "0";
			entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.camer_shake = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
