/*
 * Removes delayed-command entries from an entity's "data_comm_delay" string by code name, or
 * clears the whole queue when the name is "all". The string holds "0" when empty; otherwise it
 * holds a "$count$," counter followed by entries. For a given name, one matching entry is cut out
 * and the counter lowered, and the method calls itself until no entry with that name is left. A
 * counter at or below zero resets the string to "0", the same empty marker that the adder and the
 * tick pass check for.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DelaycommandcancelProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		String original_slot = "";
		// Only a living entity's queue is changed.
		if (entity.m_6084_()) {
			if (!"all".equals(StringArgumentType.getString(arguments, "code_name"))) {
				// An entry already counted down in the running tick pass carries "\u20ac" for "#" until
				// the pass ends; it is cancelled all the same.
				entity.getPersistentData().m_128359_("data_comm_delay", entity.getPersistentData().m_128461_("data_comm_delay")
						.replace("\u20ac" + StringArgumentType.getString(arguments, "code_name") + "\u20ac", "#" + StringArgumentType.getString(arguments, "code_name") + "#"));
				if (entity.getPersistentData().m_128461_("data_comm_delay").contains("#" + StringArgumentType.getString(arguments, "code_name") + "#")) {
					// indexOf("#name#") finds the entry's opening "#name#-" and indexOf("#name#,")
					// finds its closing tag, so the slice spans the whole entry: for
					// "$1$,#a#-5-,<say hi>,#a#," and name "a" it is "#a#-5-,<say hi>,#a#,".
					original_slot = (entity.getPersistentData().m_128461_("data_comm_delay").substring(
							(entity.getPersistentData().m_128461_("data_comm_delay").indexOf("#" + StringArgumentType.getString(arguments, "code_name") + "#")),
							(entity.getPersistentData().m_128461_("data_comm_delay")
									.indexOf("#" + StringArgumentType.getString(arguments, "code_name") + "#,")
									+ ("#" + StringArgumentType.getString(arguments, "code_name") + "#,").length())));
					entity.getPersistentData().m_128359_("data_comm_delay", (entity.getPersistentData().m_128461_("data_comm_delay").replace(original_slot, "")));
					// Decrement the "$count$," entry counter
					entity.getPersistentData()
							.m_128359_("data_comm_delay",
									(entity.getPersistentData().m_128461_("data_comm_delay").replace(
											(entity.getPersistentData().m_128461_("data_comm_delay").substring((entity.getPersistentData().m_128461_("data_comm_delay").indexOf("$")),
													(entity.getPersistentData().m_128461_("data_comm_delay").indexOf("$,") + "$,".length()))),
											("$" + Math.round((new Object() {
												// Counter text that cannot be parsed counts as 0, so
												// it drops to -1 and the queue is reset to "0" just
												// below.
												double convert(String s) {
													try {
														return Double.parseDouble(s.trim());
													} catch (Exception e) {
													}
													return 0;
												}
											}.convert((entity.getPersistentData().m_128461_("data_comm_delay").substring((entity.getPersistentData().m_128461_("data_comm_delay").indexOf("$")) + "$".length(),
													(entity.getPersistentData().m_128461_("data_comm_delay").indexOf("$,")))))) - 1)) + "$,")));
					// When the counter reaches zero, for example "$1$," becoming "$0$,", the queue
					// is reset to "0" so that the next add restarts the tick loop.
					if ((0) >= (new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((entity.getPersistentData().m_128461_("data_comm_delay").substring((entity.getPersistentData().m_128461_("data_comm_delay").indexOf("$")) + "$".length(),
							(entity.getPersistentData().m_128461_("data_comm_delay").indexOf("$,"))))))) {
						entity.getPersistentData().m_128359_("data_comm_delay", "0");
					}
					// Several entries can share a name, so each recursive call removes one until
					// none is left.
					if (entity.getPersistentData().m_128461_("data_comm_delay").contains("#" + StringArgumentType.getString(arguments, "code_name") + "#")) {
						execute(world, arguments, entity);
					}
				}
			} else {
				// "all" drops every entry and the counter in one step.
				entity.getPersistentData().m_128359_("data_comm_delay", "0");
			}
		}
	}
}
