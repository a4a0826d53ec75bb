/*
 * Cancels camera shake for one entity by setting its camer_shake capability field and syncing.
 * Nothing happens for a null entity or for one without the capability.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import net.mcreator.superredstonecrusadersturbo.network.RcModVariables;
import net.minecraft.world.entity.Entity;

public class ShakecancelProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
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
