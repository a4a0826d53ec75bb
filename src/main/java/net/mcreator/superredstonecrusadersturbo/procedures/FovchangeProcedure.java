/*
 * Starts an FOV change from a command: it stores the tick duration, records the current fov0 as
 * fov_old, sets fov_goal, zeroes fov_repeat, and then hands over to FovchangetickProcedure.
 * fov_goal is the "fov" argument itself, or fov0 plus that argument when "universal" is false.
 * Each value is written through the player-variables capability and synced at once; an entity
 * without the capability gets nothing written.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.superredstonecrusadersturbo.network.RcModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FovchangeProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		double delay = DoubleArgumentType.getDouble(arguments, "ticks");
		entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.fov_delay = (delay);
			capability.syncPlayerVariables(entity);
		});
		// fov0 is read before any goal is written, and it becomes the start point of the change.
		double oldFov = (entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).fov0;
		entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.fov_old = (oldFov);
			capability.syncPlayerVariables(entity);
		});
		// This absolute goal stays only when universal is true; otherwise it is overwritten below.
		double goalFov = DoubleArgumentType.getDouble(arguments, "fov");
		entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.fov_goal = (goalFov);
			capability.syncPlayerVariables(entity);
		});
		// Without universal, the fov argument is an offset from fov0: fov0 70 and fov -10 give a
		// goal of 60.
		if (!BoolArgumentType.getBool(arguments, "universal")) {
			double relativeGoalFov = (entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).fov0 + DoubleArgumentType.getDouble(arguments, "fov");
			entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fov_goal = (relativeGoalFov);
				capability.syncPlayerVariables(entity);
			});
		}
		// fov_repeat restarts from 0 for each new change.
		double repeat = 0;
		entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.fov_repeat = (repeat);
			capability.syncPlayerVariables(entity);
		});
		// Every field must be set before this call, because the tick procedure receives only the
		// world and the entity.
		FovchangetickProcedure.execute(world, entity);
	}
}
