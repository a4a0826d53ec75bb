/*
 * Turns jump presses into a three-state value stored in "jump_click": 0 when not pressed, 1 on the
 * first pressed call, and 2 on later pressed calls that follow without a gap.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class JumpdetectionProcedure {
	public static double execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return 0;
		double result = 0;
		result = 0;
		if (IsJumpDownProcedure.execute(world, entity)) {
			// Example: three pressed calls in a row give 1, 2, 2; one unpressed call stores 0, so
			// the next press gives 1 again. Calling this also clears "pkt3" through
			// IsJumpDownProcedure.
			if (1 <= entity.getPersistentData().m_128459_("jump_click")) {
				result = 2;
			} else {
				result = 1;
			}
		}
		(entity.getPersistentData()).m_128347_("jump_click", (result));
		return result;
	}
}
