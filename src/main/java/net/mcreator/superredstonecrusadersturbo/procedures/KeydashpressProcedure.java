/*
 * Runs the dash or crouch-dash action for an entity by issuing server commands. It acts only when
 * the "stand_on" flag is set and the "data_input_state" score is not 1. When m_6144_() is false it
 * needs a positive "data_dash_count" and runs particle, effect and function commands facing the
 * dash direction. Otherwise it needs a positive "data_sd_count" and runs a single function. Each
 * command runs only where m_9236_().m_5776_() is false and a server exists.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;

public class KeydashpressProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double turning_rot = 0;
		// Each anonymous getScore returns 0 when the objective does not exist, so a missing
		// "data_input_state" objective passes this check, while a missing count objective later
		// fails the "0 <" test.
		if (entity.getPersistentData().m_128471_("stand_on") && 1 != new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null)
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				return 0;
			}
		}.getScore("data_input_state", entity)) {
			if (!entity.m_6144_()) {
				if (0 < new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("data_dash_count", entity)) {
					// A stored rotation of -1 is replaced by 0 in the persistent data, so the
					// offset added next is zero.
					if (-1 == entity.getPersistentData().m_128459_("wasd_rotation")) {
						(entity.getPersistentData()).m_128347_("wasd_rotation", (0));
					}
					// The dash direction is m_146908_() plus the stored offset; for example 90
					// plus 45 gives 135, and the effect command below then uses 180 + -135 = 45 as
					// its angle.
					turning_rot = entity.m_146908_() + entity.getPersistentData().m_128459_("wasd_rotation");
					{
						Entity _ent = entity;
						// Each command uses a source built from the entity's position, level and
						// name with permission level 4, and runs "as @s at @s" so the selectors
						// resolve to this entity.
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("execute as @s at @s run rc particle tile w_dash_tile 5 4 true " + turning_rot + " 0 0 dash"));
					}
					{
						// The effect command is rotated to turning_rot and placed 6 blocks ahead,
						// while its own angle argument is 180 minus turning_rot.
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("execute at @s rotated " + turning_rot + " 0 run photon fx rc:w_lines block ^ ^ ^6 0 1.2 0 0 " + (180 + -1 * turning_rot) + " 0 0 true true true"));
					}
					{
						// The dash function runs last, after both visual commands for this press.
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									"execute as @s at @s run function rc:general/utilitaries/press_dash_button");
					}
				}
			} else {
				// This branch needs a positive "data_sd_count"; a missing objective reads as 0 and
				// skips the command.
				if (0 < new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("data_sd_count", entity)) {
					{
						// Only the function runs here, with no direction or particle commands.
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									"execute as @s at @s run function rc:general/utilitaries/press_sd_button");
					}
				}
			}
		}
	}
}
