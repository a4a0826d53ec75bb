/*
 * Runs a push/pop counter for a custom field of view stored in the player's synced capability
 * variables. The boolean "do" argument selects the direction. A push saves fov_settings into fov0
 * the first time only, sets fov_custom and adds one to fov_layers. A pop removes one layer, and
 * once the count reaches zero or below it clears all three values. Each write goes through
 * ifPresent and then syncPlayerVariables, so an entity without the capability is left unchanged.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.superredstonecrusadersturbo.network.RcModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class FovcustomProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// A false "do" pops one layer.
		if (false == BoolArgumentType.getBool(arguments, "do")) {
			{
				// The read falls back to a fresh PlayerVariables when the capability is absent,
				// but the write below only happens when it is present.
				double _setval = ((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).fov_layers - 1);
				entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.fov_layers = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// A pop at zero layers gives -1 here, so the count is clamped back to 0. Example:
			// layers 1 pops to 0, which clears fov_custom and fov0. Layers 0 pops to -1, which is
			// reset to 0.
			if ((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).fov_layers <= 0) {
				{
					double _setval = 0;
					entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.fov_layers = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.fov_custom = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.fov0 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else {
			// fov_custom is tested before it is set to true below, so nested pushes keep the fov0
			// saved by the first push. Example: two pushes record fov_settings once and leave
			// layers at 2. It then takes two pops to clear it.
			if (false == (entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).fov_custom) {
				{
					double _setval = (entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).fov_settings;
					entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.fov0 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				boolean _setval = true;
				entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.fov_custom = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 1 + (entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).fov_layers;
				entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.fov_layers = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
