package net.mcreator.superredstonecrusadersturbo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BackwarddetecProcedure {
	/**
	 * Returns 1 when IsBackwardDownProcedure reports true and 0 otherwise. The same value is
	 * stored as the persistent double "backward_click".
	 */
	public static double execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return 0;
		double result = 0;
		result = 0;
		if (IsBackwardDownProcedure.execute(world, entity)) {
			result = 1;
		}
		entity.getPersistentData().m_128347_("backward_click", result);
		return result;
	}
}
