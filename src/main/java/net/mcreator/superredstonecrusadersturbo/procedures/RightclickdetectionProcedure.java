package net.mcreator.superredstonecrusadersturbo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RightclickdetectionProcedure {
	public static double execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return 0;
		double result = 0;
		result = 0;
		// Results: 1 on a pressed call after a stored value of 0 or 3, 2 while held, 3 after a
		// release from held, otherwise 0. Press, hold, release gives 1, 2, 3, 0, while a single
		// pressed call gives 1, 0.
		if (IsUseDownProcedure.execute(world, entity)) {
			if (1 == entity.getPersistentData().m_128459_("r_click") || 2 == entity.getPersistentData().m_128459_("r_click")) {
				result = 2;
			} else {
				result = 1;
			}
		} else if (2 == entity.getPersistentData().m_128459_("r_click")) {
			result = 3;
		}
		{
			Entity _ent = entity;
			_ent.getPersistentData().m_128347_("r_click", result);
		}
		return result;
	}
}
