/*
 * Starts an FOV transition along an ease-in-out-sine curve, using values taken from command
 * arguments. The ticks, fov and universal arguments become fields of the entity's player-variables
 * capability, and each write is synced on its own. The last call hands control to
 * FovchangetickProcedure, which steps the transition using those fields.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.superredstonecrusadersturbo.network.RcModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FovchangeeaseinoutsineProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		{
			// Must match a name that FovchangetickProcedure checks fov_easing against.
			String value = "easeinoutsine";
			entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fov_easing = value;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double value = DoubleArgumentType.getDouble(arguments, "ticks");
			entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fov_delay = value;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The start point is the current fov0, read before any goal is set.
			double value = (entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).fov0;
			entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fov_old = value;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double value = DoubleArgumentType.getDouble(arguments, "fov");
			entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fov_goal = value;
				capability.syncPlayerVariables(entity);
			});
		}
		// With universal false, the goal is relative to the current fov0: an fov0 of 10 plus an
		// fov of 5 gives 15.
		if (!BoolArgumentType.getBool(arguments, "universal")) {
			{
				double value = (entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).fov0
						+ DoubleArgumentType.getDouble(arguments, "fov");
				entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.fov_goal = value;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This check comes after the relative step, so an fov of 0 gives a goal of 0 in either
		// mode.
		if (0 == DoubleArgumentType.getDouble(arguments, "fov")) {
			double value = 0;
			entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fov_goal = value;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// A counter of 0 lets the tick procedure's repeat-versus-delay check pass and makes
			// its first stage 1.
			double value = 0;
			entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fov_repeat = value;
				capability.syncPlayerVariables(entity);
			});
		}
		FovchangetickProcedure.execute(world, entity);
	}
}
