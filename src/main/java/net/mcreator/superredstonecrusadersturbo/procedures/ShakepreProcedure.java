/*
 * Registers one new shake entry for a player, built from the command's double arguments, in the
 * player's camer_shake string. The "$N$," counter at the front of the string is created or
 * incremented to match. When no entries were present, it also starts ShakeduringProcedure
 * directly.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.superredstonecrusadersturbo.network.RcModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ShakepreProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		boolean loop = false;
		// Only players qualify, and only when in + out + during, the entry's total length, is not
		// 0. For example, in 10, during 20 and out 10 give an end of 40.
		if (entity instanceof Player && !(0 == (DoubleArgumentType.getDouble(arguments, "in") + DoubleArgumentType.getDouble(arguments, "out")) + DoubleArgumentType.getDouble(arguments, "during"))) {
			// A drained "$0$," string is normalized to "0" so it takes the fresh-start branch
			// below.
			if (((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).camer_shake).equals("$0$,")) {
				{
					String _setval = "0";
					entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.camer_shake = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// For an idle string, starts a counter of 1 and records that the update loop must be
			// started from here.
			if ((((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).camer_shake).equals("0"))) {
				{
					String _setval = "$1$,";
					entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.camer_shake = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				loop = true;
			} else {
				{
					// When entries are already present, bumps "$N$," to "$(N+1)$,", so "$1$,"
					// becomes "$2$,". No loop is started from this call.
					String _setval = ((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).camer_shake).replace(
							((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).camer_shake).substring(
									((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).camer_shake.indexOf("$")),
									((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).camer_shake.indexOf("$,") + "$,".length())),
							("$" + (Math.round(new Object() {
								public double convert(String value) {
									try {
										return Double.parseDouble(value.trim());
									} catch (Exception e) {
										return 0;
									}
								}
							}.convert((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).camer_shake
									.substring(((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).camer_shake.indexOf("$") + "$".length()),
											((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).camer_shake.indexOf("$,"))))
									+ 1)) + "$,"));
					entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.camer_shake = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				loop = false;
			}
			{
				// Appends "#current,0end,<in+during+out>amplitude,...out,<out>out0,#,". Doubles
				// print with a decimal part, such as "40.0". The marker order must match what
				// ShakeduringProcedure parses.
				String _setval = ((((((((((((((((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).camer_shake + "#current,0") + "end,")
						+ ((DoubleArgumentType.getDouble(arguments, "in") + DoubleArgumentType.getDouble(arguments, "out")) + DoubleArgumentType.getDouble(arguments, "during"))) + "amplitude,")
								+ (DoubleArgumentType.getDouble(arguments, "amplitude"))) + "frequency,") + (DoubleArgumentType.getDouble(arguments, "frequency"))) + "noise,")
										+ (DoubleArgumentType.getDouble(arguments, "noise"))) + "in,") + (DoubleArgumentType.getDouble(arguments, "in"))) + "during,")
												+ (DoubleArgumentType.getDouble(arguments, "during"))) + "out,") + (DoubleArgumentType.getDouble(arguments, "out"))) + "out0,#,";
				entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.camer_shake = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Runs the first step immediately; ShakeduringProcedure reschedules the later steps
			// itself.
			if (loop) {
				ShakeduringProcedure.execute(world, entity);
			}
		}
	}
}
