/*
 * When a DamagehitboxEntity whose DATA_do_clash flag is true runs this procedure, it starts the
 * clash function for both sides of the hit. Two server commands, sent with the hitbox as source at
 * permission level 4, run "function rc:general/combo/clash" as the selector stored in
 * DATA_clash_owner and then as the one in DATA_owner. No command is sent when m_5776_() is true.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import net.mcreator.superredstonecrusadersturbo.entity.DamagehitboxEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class DamagehitboxEntityDiesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Both stored values are spliced into the command text unchanged, so each must be a
		// selector or name that "execute as" accepts.
		if (entity instanceof DamagehitboxEntity _datEntL && _datEntL.m_20088_().m_135370_(DamagehitboxEntity.DATA_do_clash) == true) {
			if (!entity.m_9236_().m_5776_()) {
				if (entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
							entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
							"execute as "
									+ (entity instanceof DamagehitboxEntity _datEntGetS ? _datEntGetS.m_20088_().m_135370_(DamagehitboxEntity.DATA_clash_owner) : "")
									+ " run function rc:general/combo/clash");
			}
			// The second command runs after the first, so the clash owner's function always goes
			// before the owner's.
			if (!entity.m_9236_().m_5776_()) {
				if (entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
							entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
							"execute as "
									+ (entity instanceof DamagehitboxEntity _datEntGetS ? _datEntGetS.m_20088_().m_135370_(DamagehitboxEntity.DATA_owner) : "")
									+ " run function rc:general/combo/clash");
			}
		}
	}
}
