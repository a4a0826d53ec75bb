/*
 * Plays the super dash loop sound in a pitch variant picked from the entity's m_146909_ angle,
 * then sets "data_sd_sfx" to 20, the value Superdashpre0Procedure resets to 0.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class SuperdashticksfxProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String pitch = "";
		double vol = 0;
		double direction = 0;
		vol = 0.15;
		direction = 0.0;
		if (0.0F != entity.m_146909_())
			direction = Math.round(entity.m_146909_() / 45.0F);
		if (0.0 == direction) {
			pitch = "normal";
		} else if (1 == direction) {
			pitch = "high";
		} else if (2 == direction) {
			pitch = "vhigh";
		} else if (-1.0 == direction) {
			pitch = "low";
		} else if (-2.0 == direction) {
			pitch = "vlow";
		}
		// In playsound the numbers after the position are volume, pitch and minimum volume, so
		// 0.15 is used as both volume and minimum volume at pitch 1.
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(),
					entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLvl0 ? _servLvl0 : null, 4, entity.m_7755_().getString(),
					entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
					"execute as @s at @s run playsound rc:generic/action/sdash/loop_" + pitch + " player @s ~ ~ ~ " + vol + " 1 " + vol);
		entity.getPersistentData().m_128347_("data_sd_sfx", 20.0);
	}
}
