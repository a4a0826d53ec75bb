/*
 * Discards every entity the "entity" argument selects, on the server side only; if the selector
 * fails to resolve, the error is caught and its stack trace printed instead of reaching the
 * caller.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

public class DespawncommandProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "entity")) {
				if (!entityiterator.m_9236_().m_5776_())
					entityiterator.m_146870_();
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
