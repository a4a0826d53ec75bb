package net.mcreator.superredstonecrusadersturbo.procedures;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.mcreator.superredstonecrusadersturbo.RcMod;
import net.mcreator.superredstonecrusadersturbo.init.RcModGameRules;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class DelaycommandtickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double max_count = 0;
		double current_tick = 0;
		boolean go_on = false;
		String slot = "";
		String original_slot = "";
		String debug = "";
		String code_name = "";
		if (entity.m_6084_()) {
			// Skips an empty queue ("0" or "$0$,") and one with no unmarked entry.
			if (!entity.getPersistentData().m_128461_("data_comm_delay").equals("$0$,") && !entity.getPersistentData().m_128461_("data_comm_delay").equals("0")
					&& entity.getPersistentData().m_128461_("data_comm_delay").contains("#")) {
				debug = "";
				go_on = false;
				// The counter sets how many entries this pass visits; counter text that cannot be
				// parsed gives 0 and an empty pass.
				max_count = (new Object() {
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return 0;
					}
				}.convert((entity.getPersistentData().m_128461_("data_comm_delay").substring((entity.getPersistentData().m_128461_("data_comm_delay").indexOf("$")) + "$".length(),
						(entity.getPersistentData().m_128461_("data_comm_delay").indexOf("$,"))))));
				for (int index0 = 0; index0 < (int) (max_count); index0++) {
					// An entry cancelled by a command fired earlier in this pass leaves a pass with no
					// "#" entry to take.
					if (!entity.getPersistentData().m_128461_("data_comm_delay").equals("$0$,") && !entity.getPersistentData().m_128461_("data_comm_delay").equals("0")
							&& entity.getPersistentData().m_128461_("data_comm_delay").contains("#")) {
						// Marked entries hold no "#", so the first "#" opens the first unmarked
						// entry and the first "#," closes it, giving one whole entry such as
						// "#a#-20-,<say hi>,#a#,".
						original_slot = (entity.getPersistentData().m_128461_("data_comm_delay").substring((entity.getPersistentData().m_128461_("data_comm_delay").indexOf("#")),
								(entity.getPersistentData().m_128461_("data_comm_delay").indexOf("#,") + "#,".length())));
						slot = original_slot;
						// For that example code_name is "a"; it is used only in the debug text.
						code_name = (slot.substring((slot.lastIndexOf(",#") + ",#".length()), (slot.lastIndexOf("#,"))));
						// The count starts right after the name's closing "#", so a "-" in the name
						// is not taken for it.
						current_tick = Math
								.round((new Object() {
									double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert((slot.substring((slot.indexOf("#", "#".length()) + "#".length()) + "-".length(), (slot.indexOf("-,")))))));
						// Rewrites the count part "-20-," as "-19-,", and current_tick then holds
						// 19.
						slot = slot.replace((slot.substring((slot.indexOf("#", "#".length()) + "#".length()), (slot.indexOf("-,") + "-,".length()))), ("-" + Math.round((current_tick - 1)) + "-,"));
						current_tick = Math.round((current_tick - 1));
						// Mark the slot as processed so the next "#" lookup finds the following entry
						if (slot.contains("#")) {
							slot = slot.replace("#", "\u20ac");
						}
						// A stored value of 1, or text that cannot be parsed and so reads as 0,
						// reaches zero or below on this pass and fires.
						if ((0) >= current_tick) {
							// replaceFirst with a quoted pattern removes only the first copy of
							// the entry's exact text, and regex characters in the command are
							// taken literally.
							entity.getPersistentData().m_128359_("data_comm_delay", (entity.getPersistentData().m_128461_("data_comm_delay").replaceFirst(Pattern.quote(original_slot), "")));
							entity.getPersistentData()
									.m_128359_("data_comm_delay",
											(entity.getPersistentData().m_128461_("data_comm_delay").replace(
													(entity.getPersistentData().m_128461_("data_comm_delay")
															.substring((entity.getPersistentData().m_128461_("data_comm_delay").indexOf("$")),
																	(entity.getPersistentData().m_128461_("data_comm_delay").indexOf("$,") + "$,".length()))),
													("$" + Math.round((new Object() {
														double convert(String s) {
															try {
																return Double.parseDouble(s.trim());
															} catch (Exception e) {
															}
															return 0;
														}
													}.convert((entity.getPersistentData().m_128461_("data_comm_delay")
															.substring((entity.getPersistentData().m_128461_("data_comm_delay").indexOf("$")) + "$".length(),
																	(entity.getPersistentData().m_128461_("data_comm_delay").indexOf("$,"))))))
															- 1))
															+ "$,")));
							{
								Entity _ent = entity;
								// Runs only on the server, from a source at the entity's position
								// and rotation with permission level 4; the command is the text
								// between the first "<" and the first ">,".
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _slvl ? _slvl : null, 4,
													_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											("execute as @s at @s run " + slot.substring((slot.indexOf("<")) + "<".length(), (slot.indexOf(">,")))));
								}
							}
							// When the counter reaches zero the queue becomes "0", so the next add
							// starts a fresh loop.
							if (entity.getPersistentData().m_128461_("data_comm_delay").contains("$")) {
								if (0 >= (new Object() {
									double convert(String s) {
										try {
											return Double.parseDouble(s.trim());
										} catch (Exception e) {
										}
										return 0;
									}
								}.convert((entity.getPersistentData().m_128461_("data_comm_delay")
										.substring((entity.getPersistentData().m_128461_("data_comm_delay").indexOf("$")) + "$".length(), (entity.getPersistentData().m_128461_("data_comm_delay").indexOf("$,"))))))) {
									entity.getPersistentData().m_128359_("data_comm_delay", "0");
								}
							}
						} else {
							// Writes back the decremented, marked copy; Matcher.quoteReplacement
							// keeps "$" and "\" in the command literal.
							entity.getPersistentData().m_128359_("data_comm_delay", (entity.getPersistentData().m_128461_("data_comm_delay").replaceFirst(Pattern.quote(original_slot), Matcher.quoteReplacement(slot))));
							go_on = true;
						}
						// With the debug game rule on, each visited entry adds text such as "a in
						// 19.0 | ".
						if (world.m_6106_().m_5470_().m_46207_(RcModGameRules.DO_RC_DEBUG)) {
							debug = debug + code_name + " in " + current_tick + " | ";
						}
					}
				}
				if (go_on) {
					// The marks must return to "#" before the next pass, otherwise that pass would
					// find no entry to take.
					if (entity.getPersistentData().m_128461_("data_comm_delay").contains("\u20ac")) {
						entity.getPersistentData().m_128359_("data_comm_delay", (entity.getPersistentData().m_128461_("data_comm_delay").replace("\u20ac", "#")));
					}
					// When every visited entry fired, go_on stays false and the chain of passes
					// ends.
					RcMod.queueServerWork(1, () -> {
						execute(world, entity);
					});
				}
				if (world.m_6106_().m_5470_().m_46207_(RcModGameRules.DO_RC_DEBUG)) {
					// The debug line goes to the player's action bar, on the server side only.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(debug), true);
				}
			}
		}
	}
}
