/*
 * Advances an FOV transition by one stage per call and queues itself for the next server tick
 * until the stage counter reaches the stored delay. Each call increments fov_repeat and copies
 * fov_old, fov_goal, the counter and fov_delay into the values_smooth fields. It then asks the
 * easing procedure named by fov_easing for the current FOV and writes the result to fov0. The
 * command procedures reset the counter and call this once; the later calls come from the queued
 * work below.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import net.mcreator.superredstonecrusadersturbo.RcMod;
import net.mcreator.superredstonecrusadersturbo.network.RcModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FovchangetickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// This stays 0 when fov_easing matches none of the three names, so fov0 is then set to 0.
		double actual_fov = 0;
		// This is an inequality check, not less-than: with a delay of 0 and a counter of 0 no
		// stage runs, while a delay below zero still gets one stage.
		if ((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).fov_repeat != (entity
				.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RcModVariables.PlayerVariables()))
				.fov_delay) {
			{
				// The counter is incremented before the values are staged, so for a whole-number
				// delay the stages run from 1 up to the delay.
				double value = 1
						+ (entity
								.getCapability(
										RcModVariables.PLAYER_VARIABLES_CAPABILITY,
										null)
								.orElse(new RcModVariables.PlayerVariables()))
								.fov_repeat;
				entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.fov_repeat = value;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// The easing procedures receive only the entity, so their inputs are staged in
				// these capability fields first.
				double value = (entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).fov_old;
				entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.values_smooth_base = value;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double value = (entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).fov_goal;
				entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.values_smooth_goal = value;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double value = (entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).fov_repeat;
				entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.values_smooth_stage = value;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double value = (entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).fov_delay;
				entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.values_smooth_length = value;
					capability.syncPlayerVariables(entity);
				});
			}
			if ("linear"
					.equals((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).fov_easing)) {
				actual_fov = LinearProcedure.execute(entity);
			} else if ("easeinoutsine"
					.equals((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).fov_easing)) {
				actual_fov = EaseInOutSineProcedure.execute(entity);
			} else if ("easeoutquad"
					.equals((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).fov_easing)) {
				actual_fov = EaseOutQuadProcedure.execute(entity);
			}
			{
				double value = actual_fov;
				entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.fov0 = value;
					capability.syncPlayerVariables(entity);
				});
			}
			// Step the transition again next tick until the delay is reached
			if ((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).fov_repeat < (entity
					.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RcModVariables.PlayerVariables())).fov_delay) {
				// With a delay of 3, the stages are 1 now, then 2 and 3 on the next two ticks;
				// after that, 3 is not below 3 and the chain ends. A fractional delay such as 2.5
				// ends after stage 3.
				RcMod.queueServerWork(1, () -> {
					FovchangetickProcedure.execute(world, entity);
				});
			}
		}
	}
}
