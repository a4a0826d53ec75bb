/*
 * Returns false when the entity is null or its score on the data_input_state objective is exactly
 * 1. Otherwise it returns true, including when the objective is missing, since a missing objective
 * counts as 0.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;

public class SifcanpresskeysProcedure {
	public static boolean execute(Entity who) {
		if (who == null)
			return false;
		if (1 == (new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard scoreboard = _ent.m_9236_().m_6188_();
				Objective _so = scoreboard.m_83477_(score);
				if (_so != null)
					return scoreboard.m_83471_(_ent.m_6302_(), _so).m_83400_();
				return 0;
			}
		}.getScore("data_input_state", who))) {
			return false;
		}
		return true;
	}
}
