/*
 * Cancels the current move of each player matched by the player argument, and can reset a score on
 * the calling entity. When the caller's "data_input_state" score is 1, its "data_lmhx" score is
 * set to 0, creating that objective if needed. This check runs once per target, but it always
 * reads and writes the caller. After that, for each target whose stored "move_id" is not "0", a
 * cancel function is run and then "move_id" is reset.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class ResetmoveidProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		// A null caller returns before any target is handled, since the score check below reads
		// the caller.
		if (entity == null)
			return;
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "player")) {
				if (1 == (new Object() {
					// A missing objective counts as a score of 0, so the reset below happens only
					// when the objective exists and holds exactly 1.
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("data_input_state", entity))) {
					{
						Entity _ent = entity;
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_("data_lmhx");
						if (_so == null)
							_so = _sc.m_83436_("data_lmhx", ObjectiveCriteria.f_83588_, Component.m_237113_("data_lmhx"), ObjectiveCriteria.RenderType.INTEGER);
						_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(0);
					}
				}
				// Targets already at "0" are skipped, so a second call does nothing for them.
				if (!entityiterator.getPersistentData().m_128461_("move_id").equals("0")) {
					{
						Entity _entity = entityiterator;
						if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
							// The function path is built from the target's own data: stand "a",
							// stand_var "b" and move_id "3" give "rc:stands/a/b/move_cancel/3",
							// run as the target at permission level 4.
							_entity.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(),
											_entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _entity.m_7755_().getString(),
											_entity.m_5446_(), _entity.m_9236_().m_7654_(), _entity),
									"execute as @s at @s run function rc:stands/" + entityiterator.getPersistentData().m_128461_("stand") + "/"
											+ entityiterator.getPersistentData().m_128461_("stand_var") + "/move_cancel/"
											+ entityiterator.getPersistentData().m_128461_("move_id"));
						}
					}
					{
						Entity _ent = entityiterator;
						// The reset comes after the command, because the function path needs the
						// old move_id; it is written even when the command was not sent.
						_ent.getPersistentData().m_128359_("move_id", "0");
					}
				}
			}
		} catch (CommandSyntaxException e) {
			// Only the player lookup before the loop throws this exception, so a failure skips
			// every target and the caller's score is left untouched.
			e.printStackTrace();
		}
	}
}
