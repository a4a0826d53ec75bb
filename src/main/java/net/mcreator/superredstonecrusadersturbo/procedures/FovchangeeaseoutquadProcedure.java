/*
 * Starts an FOV transition with ease-out-quad easing, driven by command arguments. Each value
 * derived from an argument is stored in the entity's player-variables capability and synced
 * separately. FovchangetickProcedure, called at the end, reads the stored easing name, length,
 * start, goal and zeroed counter.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.superredstonecrusadersturbo.network.RcModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FovchangeeaseoutquadProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		{
			// FovchangetickProcedure compares this against its easing names to choose
			// EaseOutQuadProcedure.
			String value = "easeoutquad";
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
			// If the capability is missing, a fresh PlayerVariables supplies this read, and the
			// ifPresent write that follows does nothing.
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
		// Not universal means relative: an fov argument of -5 on a current fov0 of 20 sets the
		// goal to 15.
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
		// This is checked last, so a zero fov overrides the relative goal and the target is 0.
		if (0 == DoubleArgumentType.getDouble(arguments, "fov")) {
			double value = 0;
			entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fov_goal = value;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The counter must be reset before the first tick, because a leftover counter equal to
			// the new delay would stop the transition before its first stage.
			double value = 0;
			entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fov_repeat = value;
				capability.syncPlayerVariables(entity);
			});
		}
		FovchangetickProcedure.execute(world, entity);
	}
}
