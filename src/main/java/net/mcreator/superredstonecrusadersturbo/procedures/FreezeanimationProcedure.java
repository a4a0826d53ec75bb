/*
 * Resolves the "entity" selector from the command and reads the "speed" argument once for each
 * entity it finds. A selector error is caught and its stack trace printed rather than failing the
 * command.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class FreezeanimationProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		double speed = 0;
		try {
			// When the selector matches no entity the loop body never runs.
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "entity"))
				speed = DoubleArgumentType.getDouble(arguments, "speed");
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
