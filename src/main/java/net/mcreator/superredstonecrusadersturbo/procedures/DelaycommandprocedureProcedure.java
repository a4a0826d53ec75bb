/*
 * Queues a command to run after a number of ticks for a living entity, by appending an entry to
 * its "data_comm_delay" string and raising the "$count$," counter. When the queue was empty, this
 * call starts DelaycommandtickProcedure itself. Otherwise it relies on the tick pass already
 * re-queuing itself to pick up the new entry.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DelaycommandprocedureProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		boolean loop = false;
		if (entity.m_6084_()) {
			// "$0$," and an empty string are both treated as an empty queue and normalised to "0".
			if (entity.getPersistentData().m_128461_("data_comm_delay").equals("$0$,") || entity.getPersistentData().m_128461_("data_comm_delay").equals("")) {
				entity.getPersistentData().m_128359_("data_comm_delay", "0");
			}
			if (entity.getPersistentData().m_128461_("data_comm_delay").equals("0")) {
				// For the first entry the counter starts at 1, and loop records that the tick pass
				// must be started here.
				entity.getPersistentData().m_128359_("data_comm_delay", "$1$,");
				loop = true;
			} else {
				entity.getPersistentData().m_128359_("data_comm_delay",
						(entity.getPersistentData().m_128461_("data_comm_delay").replace(
								(entity.getPersistentData().m_128461_("data_comm_delay").substring((entity.getPersistentData().m_128461_("data_comm_delay").indexOf("$")),
										(entity.getPersistentData().m_128461_("data_comm_delay").indexOf("$,") + "$,".length()))),
								("$" + Math.round((new Object() {
									// Counter text that cannot be parsed counts as 0, so "$x$,"
									// would become "$1$,".
									double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert((entity.getPersistentData().m_128461_("data_comm_delay").substring((entity.getPersistentData().m_128461_("data_comm_delay").indexOf("$")) + "$".length(),
										(entity.getPersistentData().m_128461_("data_comm_delay").indexOf("$,")))))) + 1)) + "$,")));
				loop = false;
			}
			// Append entry in the form #name#-ticks-,<command>,#name#,
			entity.getPersistentData().m_128359_("data_comm_delay",
					(entity.getPersistentData().m_128461_("data_comm_delay") + "#" + StringArgumentType.getString(arguments, "code_name") + "#" + "-"
							+ Math.round(DoubleArgumentType.getDouble(arguments, "ticks")) + "-," + "<" + StringArgumentType.getString(arguments, "command") + ">" + "," + "#"
							+ StringArgumentType.getString(arguments, "code_name") + "#,"));
			// The first pass runs straight away, so an entry given 1 or 0 ticks fires within this
			// call.
			if (loop) {
				DelaycommandtickProcedure.execute(world, entity);
			}
		}
	}
}
