/*
 * Turns the held movement keys into a direction angle stored under "wasd_rotation". Each key adds
 * a fixed angle: forward 0, right 90, backward 180 and left 270. The sum is then divided by the
 * number of keys held. When no single direction can be formed, the stored value is -1.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class WasdrotationProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double jump_button_number = 0;
		double jump_rotation = 0;
		double angle_fix = 0;
		boolean w = false;
		boolean a = false;
		boolean s = false;
		boolean d = false;
		// The stored value is cleared first, though it is always overwritten at the end.
		entity.getPersistentData().m_128347_("wasd_rotation", 0.0);
		jump_rotation = 0;
		jump_button_number = 0;
		if (IsForwardDownProcedure.execute(world, entity)) {
			jump_rotation = jump_rotation + 0;
			jump_button_number = jump_button_number + 1;
			// Only the forward and left keys count toward angle_fix, since 0 and 270 are the one
			// pair whose plain average points the wrong way.
			angle_fix = angle_fix + 1;
			w = true;
		}
		if (IsBackwardDownProcedure.execute(world, entity)) {
			jump_rotation = jump_rotation + 180;
			jump_button_number = jump_button_number + 1;
			s = true;
		}
		if (IsLeftDownProcedure.execute(world, entity)) {
			jump_rotation = jump_rotation + 270;
			jump_button_number = jump_button_number + 1;
			angle_fix = angle_fix + 1;
			a = true;
		}
		if (IsRightDownProcedure.execute(world, entity)) {
			jump_rotation = jump_rotation + 90;
			jump_button_number = jump_button_number + 1;
			d = true;
		}
		if (jump_button_number != 0) {
			// Forward with right gives (0+90)/2 = 45, backward with right gives 135, and backward
			// with left gives 225. Opposing pairs also get an average here, but it is replaced by
			// -1 below.
			jump_rotation = jump_rotation / jump_button_number;
			// forward + left averages to 135, shift it to 315
			if (angle_fix == 2) {
				jump_rotation = jump_rotation + 180;
			}
		}
		// No key, more than two keys, or two opposing keys held gives -1.
		if (jump_button_number == 0) {
			jump_rotation = -1;
		} else if (jump_button_number > 2 || (w && s) || (a && d)) {
			jump_rotation = -1;
		}
		entity.getPersistentData().m_128347_("wasd_rotation", (jump_rotation));
	}
}
