package net.mcreator.superredstonecrusadersturbo.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

/**
 * Runs a command as the entity, at its position, and says whether it succeeded (a result above 0).
 */
public class SifcommandProcedure {
	public static boolean execute(Entity entity, String command) {
		if (entity == null)
			return false;
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			return entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
					entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
					command) > 0;
		return false;
	}
}
