/*
 * Counts down the entity's "data_x_lock" score by one per call and despawns the entity once the
 * score is at or below zero. A missing objective reads as 0.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class CollisionentitytickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Runs "despawn @s" as the entity when the score read is 0 or less and m_5776_() is false.
		// For example, a score of 2 becomes 1, then 0, and the call that reads 0 sends the
		// despawn. An entity with no objective yet is despawned on its first call.
		if (new Object() {
			public int getScore(String score, Entity entityfrom) {
				Scoreboard _sc = entityfrom.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null)
					return _sc.m_83471_(entityfrom.m_6302_(), _so).m_83400_();
				return 0;
			}
		}.getScore("data_x_lock", entity) <= 0) {
			if (!entity.m_9236_().m_5776_()) {
				if (entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
							entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
							"despawn @s");
			}
		}
		{
			// Creates the objective if needed, then writes the score read minus one. This step
			// runs even after a despawn was sent, so a first call leaves the score at -1.
			Entity _ent = entity;
			Scoreboard _sc = _ent.m_9236_().m_6188_();
			Objective _so = _sc.m_83477_("data_x_lock");
			if (_so == null)
				_so = _sc.m_83436_("data_x_lock", ObjectiveCriteria.f_83588_, Component.m_237113_("data_x_lock"), ObjectiveCriteria.RenderType.INTEGER);
			_sc.m_83471_(_ent.m_6302_(), _so).m_83402_((int) (new Object() {
				public int getScore(String score, Entity entityfrom) {
					Scoreboard _sc = entityfrom.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(entityfrom.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore("data_x_lock", entity) - 1));
		}
	}
}
