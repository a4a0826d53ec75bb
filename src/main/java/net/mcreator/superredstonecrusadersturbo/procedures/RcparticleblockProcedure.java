/*
 * Plays an effect for each entity matched by the entity argument, placed at an offset that follows
 * where the entity faces. For each target, a new Allay copies the target's rotation with a change,
 * and three angles are read back from it. The offset is the target's m_20154_ vector scaled by the
 * distance argument, plus the fixed x, y and z arguments. The angles, the offset and the particle
 * name are then joined into one command, which runs as that target.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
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

public class RcparticleblockProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		Entity lookingentity = null;
		double vsx = 0;
		double vsy = 0;
		double vsz = 0;
		double x = 0;
		double y = 0;
		double z = 0;
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "entity")) {
				{
					// helper entity that is never spawned, only used to convert the look rotation
					Entity _ent = world instanceof Level _level ? new Allay(EntityType.f_217014_, _level) : null;
					lookingentity = _ent;
					// Holds 90 minus the target's m_146908_ value, so 30 becomes 60; the next line
					// copies m_146909_ unchanged.
					_ent.m_146922_((float) (90 - entityiterator.m_146908_()));
					_ent.m_146926_((float) entityiterator.m_146909_());
					// Copying into the other rotation fields keeps every rotation read on the
					// helper consistent with the two values above.
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				// If the values are kept as set, a target at 30 and 20 gives vsx 60 and vsy 110;
				// vsz stays 0.
				vsx = lookingentity.m_146908_();
				vsy = 90 + lookingentity.m_146909_();
				vsz = 0;
				// Each axis is distance times that axis of the m_20154_ vector, plus its own fixed
				// argument; distance 2, a vector of (0, 0, 1) and x, y, z of 0.5, 1, 0 give 0.5,
				// 1.0, 2.0.
				x = DoubleArgumentType.getDouble(arguments, "distance") * entityiterator.m_20154_().f_82479_ + DoubleArgumentType.getDouble(arguments, "x");
				y = DoubleArgumentType.getDouble(arguments, "distance") * entityiterator.m_20154_().f_82480_ + DoubleArgumentType.getDouble(arguments, "y");
				z = DoubleArgumentType.getDouble(arguments, "distance") * entityiterator.m_20154_().f_82481_ + DoubleArgumentType.getDouble(arguments, "z");
				{
					Entity _entity = entityiterator;
					// The command is issued only when m_5776_ is false for the target's level and
					// a server is present.
					if (!_entity.m_9236_().m_5776_() && _entity.m_20194_() != null) {
						// The source copies the target's position, rotation, level and names at
						// permission level 4; the example yields "block ~ ~ ~ 0.5 1.0 2.0 0.0 60.0
						// 110.0 0 true true true".
						_entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _entity.m_20182_(), _entity.m_20155_(),
										_entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _entity.m_7755_().getString(), _entity.m_5446_(),
										_entity.m_9236_().m_7654_(), _entity),
								"execute as @s at @s run photon fx " + StringArgumentType.getString(arguments, "particle") + " block ~ ~ ~ " + x + " " + y + " "
										+ z + " " + vsz + " " + vsx + " " + vsy + " 0 true true true");
					}
				}
			}
		} catch (CommandSyntaxException e) {
			// The entity lookup before the loop is the only call that throws this exception, so a
			// failure skips all targets and just prints the trace.
			e.printStackTrace();
		}
	}
}
