/*
 * Advances the camera-shake entries stored in the player's camer_shake string by one step and
 * writes the summed offsets to shake_x, shake_y and shake_r. The string holds a "$N$," counter
 * followed by entries shaped "#current,<tick>end,<end>amplitude,...out,<out>out0,#,", which
 * ShakepreProcedure appends. Each pass takes the first entry still marked with '#'. It then either
 * marks that entry '€' or removes it when finished, so the next pass reaches the following entry.
 * While any entry remains unfinished, the method re-queues itself through RcMod.queueServerWork.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import java.util.regex.Pattern;

import net.mcreator.superredstonecrusadersturbo.RcMod;
import net.mcreator.superredstonecrusadersturbo.init.RcModGameRules;
import net.mcreator.superredstonecrusadersturbo.network.RcModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ShakeduringProcedure {
	/**
	 * Each capability read falls back to a fresh PlayerVariables when the capability is absent.
	 * Every write goes through ifPresent, so an entity without the capability gets default reads
	 * and no stored changes.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean go_on = false;
		String debug = "";
		String slot = "";
		String original_slot = "";
		String code_name = "";
		double max_count = 0;
		double current_tick = 0;
		double end = 0;
		double amplitude = 0;
		double frequency = 0;
		double noise = 0;
		double in = 0;
		double during = 0;
		double out = 0;
		double x_camera_off = 0;
		double y_camera_off = 0;
		double r_camera_off = 0;
		double amplifier = 0;
		// Runs only when the entity passes its first check, at least one '#' entry exists, and the
		// string is neither of the idle markers "$0$," or "0".
		if (entity.m_6084_() && (((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).camer_shake).contains("#"))
				&& (!(((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).camer_shake).equals("$0$,")))
				&& (!((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).camer_shake).equals("0"))) {
			debug = "";
			go_on = false;
			// Reads the entry counter between the first '$' and the first "$,". For "$2$,#...",
			// the text "2" gives 2. An unparsable value becomes 0, which skips the loop entirely.
			max_count = new Object() {
				public double convert(String value) {
					try {
						return Double.parseDouble(value.trim());
					} catch (Exception e) {
						return 0;
					}
				}
			}.convert((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).camer_shake
					.substring(((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).camer_shake.indexOf("$") + "$".length()), ((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new RcModVariables.PlayerVariables())).camer_shake.indexOf("$,"))));
			// The offsets are sums over all entries advanced in this call, so they start at zero.
			x_camera_off = 0;
			y_camera_off = 0;
			r_camera_off = 0;
			// The pass count is fixed from the counter read above, not from later edits of the
			// string inside the loop.
			for (int index0 = 0; index0 < (int) max_count; index0++) {
				// This is rechecked because a finished entry earlier in this loop may already have
				// reset the string to "0".
				if (!(((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).camer_shake).equals("$0$,"))
						&& !(((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).camer_shake).equals("0"))) {
					// Cuts out the first '#' entry through its closing "#,". Because "#c" never
					// matches "#,", the first "#," found is this entry's terminator. The untouched
					// text is kept in original_slot so the stored string can later be patched by
					// exact match.
					original_slot = ((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).camer_shake).substring(
							((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).camer_shake.indexOf("#")),
							((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).camer_shake.indexOf("#,") + "#,".length()));
					slot = original_slot;
					// All ten markers must be present. A malformed entry is skipped without being
					// advanced or marked, so every later pass in this call picks the same entry
					// again.
					if ((slot.contains("#,")) && (slot.contains("current,"))
							&& (slot.contains("end,"))
							&& (slot.contains("amplitude,"))
							&& (slot.contains("frequency,"))
							&& (slot.contains("noise,")) && (slot.contains("in,"))
							&& (slot.contains("during,"))
							&& (slot.contains("out,"))
							&& (slot.contains("out0,"))) {
						// code_name is everything between the opening '#' and the closing "#,",
						// which is the whole field list. It is used only for the debug text.
						code_name = slot.substring((slot.indexOf("#") + "#".length()), slot.indexOf("#,"));
						// Each field is parsed from the text between its marker and the next
						// marker, so the field order written by ShakepreProcedure must be kept.
						// Unparsable text becomes 0. The tick is rounded to a whole number.
						current_tick = Math.round(new Object() {
							public double convert(String value) {
								try {
									return Double.parseDouble(value.trim());
								} catch (Exception e) {
									return 0;
								}
							}
						}.convert(slot.substring((slot.indexOf("current,") + "current,".length()), slot.indexOf("end,"))));
						end = new Object() {
							public double convert(String value) {
								try {
									return Double.parseDouble(value.trim());
								} catch (Exception e) {
									return 0;
								}
							}
						}.convert(slot.substring((slot.indexOf("end,") + "end,".length()), slot.indexOf("amplitude,")));
						amplitude = new Object() {
							public double convert(String value) {
								try {
									return Double.parseDouble(value.trim());
								} catch (Exception e) {
									return 0;
								}
							}
						}.convert(slot.substring((slot.indexOf("amplitude,") + "amplitude,".length()), slot.indexOf("frequency,")));
						frequency = new Object() {
							public double convert(String value) {
								try {
									return Double.parseDouble(value.trim());
								} catch (Exception e) {
									return 0;
								}
							}
						}.convert(slot.substring((slot.indexOf("frequency,") + "frequency,".length()), slot.indexOf("noise,")));
						noise = new Object() {
							public double convert(String value) {
								try {
									return Double.parseDouble(value.trim());
								} catch (Exception e) {
									return 0;
								}
							}
						}.convert(slot.substring((slot.indexOf("noise,") + "noise,".length()), slot.indexOf("in,")));
						in = new Object() {
							public double convert(String value) {
								try {
									return Double.parseDouble(value.trim());
								} catch (Exception e) {
									return 0;
								}
							}
						}.convert(slot.substring((slot.indexOf("in,") + "in,".length()), slot.indexOf("during,")));
						during = new Object() {
							public double convert(String value) {
								try {
									return Double.parseDouble(value.trim());
								} catch (Exception e) {
									return 0;
								}
							}
						}.convert(slot.substring((slot.indexOf("during,") + "during,".length()), slot.indexOf("out,")));
						out = new Object() {
							public double convert(String value) {
								try {
									return Double.parseDouble(value.trim());
								} catch (Exception e) {
									return 0;
								}
							}
						}.convert(slot.substring((slot.indexOf("out,") + "out,".length()), slot.indexOf("out0,")));
						// Full strength by default; the fade branches below lower it.
						amplifier = 1;
						// Rewrites the tick in the local copy only. Math.round yields a long, so
						// "current,5end," becomes "current,6end," with no decimal part.
						slot = slot.replace(slot.substring((slot.indexOf("current,")), (slot.indexOf("end,") + "end,".length())),
								("current," + (Math.round(current_tick + 1) + "end,")));
						current_tick = Math.round(current_tick + 1);
						// Fade-in applies while the tick is within the in length: strength is tick
						// divided by in, so in 10 at tick 5 gives 0.5. This is skipped when in is
						// 0, which avoids dividing by zero.
						if (in >= current_tick && 0 != in) {
							amplifier = current_tick / in;
						}
						// Fade-out overrides fade-in. With end 40 and out 10, tick 35 is 5 past
						// 30, giving (10 - 5) / 10 = 0.5, and tick 40 gives 0.
						if (end - out < current_tick) {
							amplifier = current_tick - (end - out);
							if (0 != out) {
								amplifier = (out - amplifier) / out;
							}
						}
						// The three axes use the same call and differ only in the fourth argument,
						// which is frequency times 0, 1 or 2. The results add up across entries.
						x_camera_off = x_camera_off + RotationsincaculusProcedure.execute(amplifier, amplitude, current_tick, frequency * 0, frequency, noise);
						y_camera_off = y_camera_off + RotationsincaculusProcedure.execute(amplifier, amplitude, current_tick, frequency * 1, frequency, noise);
						r_camera_off = r_camera_off + RotationsincaculusProcedure.execute(amplifier, amplitude, current_tick, frequency * 2, frequency, noise);
						// Marks the entry as handled for this call, so the next pass's
						// indexOf("#") lands on the following entry. The marks are turned back
						// into '#' after the loop.
						if (slot.contains("#")) {
							slot = slot.replace("#", "€");
						}
						// A finished entry is deleted by its exact text and the counter is
						// decremented, instead of writing back the advanced copy.
						if (end <= current_tick) {
							{
								// Pattern.quote makes the entry text, which contains '.' from
								// decimal numbers, match literally rather than as a regular
								// expression.
								String _setval = ((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).camer_shake).replaceFirst(Pattern.quote(original_slot),
										"");
								entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.camer_shake = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// Replaces the first "$N$," with "$(N-1)$,", so "$2$," becomes
								// "$1$,". The count is re-read from the string just written above.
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
												.substring(((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).camer_shake.indexOf("$")
														+ "$".length()),
														((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).camer_shake.indexOf("$,"))))
												- 1)) + "$,"));
								entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.camer_shake = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// When the counter drops to 0 or below, the whole string is reset to
							// the idle marker "0" and this call's offsets so far are zeroed.
							if (((((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).camer_shake).contains("$"))
									&& (0 >= new Object() {
										public double convert(String value) {
											try {
												return Double.parseDouble(value.trim());
											} catch (Exception e) {
												return 0;
											}
										}
									}.convert((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).camer_shake
											.substring(((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).camer_shake.indexOf("$") + "$".length()),
													((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).camer_shake.indexOf("$,"))))))) {
								{
									String _setval = "0";
									entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.camer_shake = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								x_camera_off = 0;
								y_camera_off = 0;
								r_camera_off = 0;
							}
						} else {
							{
								// For an unfinished entry, writes back the advanced, '€'-marked
								// copy in place of the original text.
								String _setval = ((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).camer_shake).replaceFirst(Pattern.quote(original_slot),
										slot);
								entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.camer_shake = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// A single unfinished entry is enough to schedule another call.
							go_on = true;
						}
						// When the DO_RC_DEBUG game rule check passes, each processed entry's
						// field list is appended to the debug text.
						if (world.m_6106_().m_5470_().m_46207_(RcModGameRules.DO_RC_DEBUG)) {
							debug = debug + code_name;
						}
					}
				}
			}
			{
				// Each axis is written and synced separately, once all passes are done.
				double _setval = x_camera_off;
				entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.shake_x = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = y_camera_off;
				entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.shake_y = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = r_camera_off;
				entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.shake_r = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Runs only while some entry is unfinished. It turns the '€' marks back into '#' so
			// the next call can find them, then schedules this method again with
			// RcMod.queueServerWork(1, ...).
			if (go_on) {
				if (((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).camer_shake).contains("€")) {
					{
						String _setval = ((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).camer_shake).replace("€", "#");
						entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.camer_shake = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				RcMod.queueServerWork(1, () -> {
					execute(world, entity);
				});
			}
			// Sends the collected debug text to the entity when it is a Player and the check on
			// its level passes.
			if (world.m_6106_().m_5470_().m_46207_(RcModGameRules.DO_RC_DEBUG)) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(debug), true);
			}
		}
	}
}
