/*
 * Handles a command by copying the move_id string argument into the move_id persistent value of
 * every entity the player argument selects. A CommandSyntaxException is printed and swallowed, so
 * the command reports no error to its sender.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class SetmoveidProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "player"))
				(entityiterator.getPersistentData()).m_128359_("move_id", (StringArgumentType.getString(arguments, "move_id")));
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
