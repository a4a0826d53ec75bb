/*
 * Runs each tick for a GUI display entity and drives a frame animation through the entity's own
 * "data_x_lock" scoreboard score. First an optional "datadie" countdown can reset that score and
 * remove the entity. Then, while the entity is still alive, the score picks a texture named after
 * the entity's display name plus a zero-padded frame number. After that the score either advances
 * by one or wraps when it equals the persistent "dataloop" value. With "datahold" set, it stays on
 * the last frame instead of wrapping.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import net.mcreator.superredstonecrusadersturbo.entity.GuidisplayentityEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class GuidisplayentitytickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6084_()) {
			// The countdown only runs while "datadie" is 0 or more. Example: 3 becomes 2, 1, 0,
			// and the entity is removed on the tick it reaches 0. A starting 0 drops to -1, and
			// from then on the countdown is skipped, so the entity is never removed this way.
			if (-1 < entity.getPersistentData().m_128459_("datadie")) {
				entity.getPersistentData().m_128347_("datadie", entity.getPersistentData().m_128459_("datadie") - 1);
				if (0 == entity.getPersistentData().m_128459_("datadie")) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "scoreboard players reset @s data_x_lock");
						}
					}
					// The score is reset before removal so the entity's scoreboard entry does not
					// keep a stale frame.
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				}
			}
			// Alive is checked again because the entity may have just been removed above.
			if (entity.m_6084_()) {
				// The padding keeps five digits for scores below 1000. Example with display name
				// "menu": 7 gives "menu_00007", 42 gives "menu_00042", 123 gives "menu_00123".
				// Scores of 1000 or more get six or more digits.
				if (10 > new Object() {
					// A missing objective reads as 0, so a new entity starts on frame 0.
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("data_x_lock", entity)) {
					if (entity instanceof GuidisplayentityEntity animatable)
						animatable.setTexture(entity.m_5446_().getString() + "_0000" + new Object() {
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null)
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								return 0;
							}
						}.getScore("data_x_lock", entity));
				} else if (100 > new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("data_x_lock", entity)) {
					if (entity instanceof GuidisplayentityEntity animatable)
						animatable.setTexture(entity.m_5446_().getString() + "_000" + new Object() {
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null)
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								return 0;
							}
						}.getScore("data_x_lock", entity));
				} else {
					if (entity instanceof GuidisplayentityEntity animatable)
						animatable.setTexture(entity.m_5446_().getString() + "_00" + new Object() {
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null)
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								return 0;
							}
						}.getScore("data_x_lock", entity));
				}
				// The frame just shown is compared with "dataloop" before advancing. Example with
				// dataloop 3: frames 0, 1, 2, 3 are shown, then the score is set to 0 and the
				// cycle repeats.
				if (entity.getPersistentData().m_128459_("dataloop") == new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("data_x_lock", entity)) {
					{
						Entity _ent = entity;
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_("data_x_lock");
						// The objective is created on demand so the write always has a target.
						if (_so == null)
							_so = _sc.m_83436_("data_x_lock", ObjectiveCriteria.f_83588_, Component.m_237113_("data_x_lock"), ObjectiveCriteria.RenderType.INTEGER);
						_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(0);
					}
					// With "datahold" the score is reset and then immediately overwritten to
					// "dataloop". Example: with dataloop 3, every later tick shows frame 3 and
					// compares equal again.
					if (entity.getPersistentData().m_128471_("datahold")) {
						Entity _ent = entity;
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_("data_x_lock");
						if (_so == null)
							_so = _sc.m_83436_("data_x_lock", ObjectiveCriteria.f_83588_, Component.m_237113_("data_x_lock"), ObjectiveCriteria.RenderType.INTEGER);
						_sc.m_83471_(_ent.m_6302_(), _so).m_83402_((int) entity.getPersistentData().m_128459_("dataloop"));
					}
				} else {
					// Otherwise the frame advances by one. A score already above "dataloop" never
					// compares equal, so it keeps climbing without wrapping.
					Entity _ent = entity;
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_("data_x_lock");
					if (_so == null)
						_so = _sc.m_83436_("data_x_lock", ObjectiveCriteria.f_83588_, Component.m_237113_("data_x_lock"), ObjectiveCriteria.RenderType.INTEGER);
					_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("data_x_lock", entity) + 1);
				}
			}
		}
	}
}
