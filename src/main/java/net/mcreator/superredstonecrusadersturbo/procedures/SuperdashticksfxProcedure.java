package net.mcreator.superredstonecrusadersturbo.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

/**
 * Plays one superdash loop sound whose variant follows the entity's vertical look angle, then sets
 * the sound timer to 20.
 */
public class SuperdashticksfxProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String pitch = "";
		double vol = 0;
		double direction = 0;
		double pitcn = 0;
		vol = 0.15;
		direction = 0.0;
		// Pitch is bucketed per 45 degrees, giving -2..2 over the -90..90 range; e.g. 60 / 45 =
		// 1.33 rounds to 1, which is "high".
		if (0.0F != entity.getXRot())
			direction = Math.round(entity.getXRot() / 45.0F);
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
		if (!entity.level().isClientSide() && entity.getServer() != null)
			entity.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, entity.position(),
					entity.getRotationVector(), entity.level() instanceof ServerLevel _servLvl0 ? _servLvl0 : null, 4, entity.getName().getString(),
					entity.getDisplayName(), entity.level().getServer(), entity),
					"execute as @s at @s run playsound rc:generic/action/sdash/loop_" + pitch + " player @s ~ ~ ~ " + vol + " 1 " + vol);
		entity.getPersistentData().putDouble("data_sd_sfx", 20.0);
	}
}
