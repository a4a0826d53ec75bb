/*
 * Returns true unless the entity is null or its stand value equals "none". Because the literal
 * comes first in the equals call, a null stand also returns true rather than throwing.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import net.mcreator.superredstonecrusadersturbo.network.RcModVariables;
import net.minecraft.world.entity.Entity;

public class SifhasstandProcedure {
	public static boolean execute(Entity who) {
		if (who == null)
			return false;
		if (("none").equals((who.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).stand)) {
			return false;
		}
		return true;
	}
}
