/*
 * Plays an effect at each entity matched by the entity argument by running a command as that
 * entity. For each target, a new Allay copies the target's rotation with a change, and three
 * angles are read back from it. Those angles and the particle argument are then written into the
 * command text. A new Allay is built for every target, so no rotation carries over from one target
 * to the next.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class Rcparticle0Procedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		Entity lookingentity = null;
		double vsx = 0;
		double vsy = 0;
		double vsz = 0;
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "entity")) {
				{
					// helper entity that is never spawned, only used to convert the look rotation
					Entity _ent = world instanceof Level _level ? new Allay(EntityType.f_217014_, _level) : null;
					lookingentity = _ent;
					// Stores 90 minus the target's m_146908_ value, so a target at 30 gives 60
					// here; the target's m_146909_ value is copied unchanged on the next line.
					_ent.m_146922_((float) (90 - entityiterator.m_146908_()));
					_ent.m_146926_((float) entityiterator.m_146909_());
					// The same values are copied into the remaining rotation fields, so any later
					// read of the helper returns the numbers set above.
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				// With a target at 30 and 20, and the values kept as set, vsx is 60 and vsy is 90
				// + 20 = 110; vsz is always 0.
				vsx = lookingentity.m_146908_();
				vsy = 90 + lookingentity.m_146909_();
				vsz = 0;
				{
					Entity _entity = entityiterator;
					// The command is sent only when m_5776_ is false for the target's level and a
					// server object is present; otherwise this target gets no effect.
					if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
						// The command source takes the target's position, rotation, level, name
						// and display name, with 4 as the permission level; for the example, the
						// text ends in "block ~ ~ ~ 0 0 0 0.0 60.0 110.0 0 true true true".
						_entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(),
										_entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _entity.m_7755_().getString(), _entity.m_5446_(),
										_entity.m_9236_().m_7654_(), _entity),
								"execute as @s at @s run photon fx " + StringArgumentType.getString(arguments, "particle") + " block ~ ~ ~ 0 0 0 " + vsz
										+ " " + vsx + " " + vsy + " 0 true true true");
					}
				}
			}
		} catch (CommandSyntaxException e) {
			// Only the entity-argument lookup can throw here, and it runs before the loop starts,
			// so a failure skips every target and just prints the trace.
			e.printStackTrace();
		}
	}
}
