/*
 * Handles a damage command: it settles whether a blocking victim stops the hit, and otherwise
 * applies damage, stun and knockdown that shrink as the attacker's combo grows. A block depends on
 * the victim's "is_blocking" tag, the hit type and whether the victim is on the ground and
 * crouching. A blocked hit only registers a zero-damage hit. A landed hit either stuns the victim
 * and runs the attacker's knockdown or success command, or, on a victim with positive
 * "data_armor", runs an armored-hit function. State lives in entity persistent data, an attacker
 * scoreboard score and a task queued one tick later that advances the attacker's combo count.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.superredstonecrusadersturbo.RcMod;
import net.mcreator.superredstonecrusadersturbo.init.RcModMobEffects;
import net.mcreator.superredstonecrusadersturbo.network.RcModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

/**
 * Holds only the static entry point; every anonymous getEntity helper below re-resolves its
 * argument on each call, printing the stack trace and yielding null if that fails.
 */
public class Applydamage0groundProcedure {
	/**
	 * Needs the arguments victim, from, damage, stun, type, is_unblockable, is_lethal, is_sliding,
	 * data_is_wall_bounce and the knockdown_command, success_command and ground_command strings.
	 */
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) throws CommandSyntaxException {
		// A victim or attacker that finds no entity fails the command with its error before the hit.
		EntityArgument.m_91452_(arguments, "victim");
		EntityArgument.m_91452_(arguments, "from");
		// Locals stay unset until the hit is known to land.
		Entity victim = null;
		Entity from = null;
		double damage = 0;
		double damage_reducer = 0;
		double stun_reducer = 0;
		double stun = 0;
		boolean can_hit = false;
		String command_success_line = "";
		// A hit lands unless the blocking branch below clears this flag.
		can_hit = true;
		// Only a victim whose persistent "is_blocking" flag is set can block, and only when the
		// hit is not marked unblockable.
		if (false == BoolArgumentType.getBool(arguments, "is_unblockable")
				&& true == new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "victim");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().getPersistentData().m_128471_("is_blocking")) {
			// A blocking victim stops any type other than "low" or "high" outright.
			if (("low").equals(StringArgumentType.getString(arguments, "type")) || ("high").equals(StringArgumentType.getString(arguments, "type"))) {
				// A blocking victim in the air stops both low and high hits.
				if (new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "victim");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().m_20096_()) {
					// On the ground, a crouching victim stops low hits, so a crouching block still
					// lets a high hit through.
					if (new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "victim");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity().m_6144_() && ("low").equals(StringArgumentType.getString(arguments, "type"))) {
						can_hit = false;
					}
					// A standing victim stops high hits, so a standing block still lets a low hit
					// through.
					if (!new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "victim");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity().m_6144_() && ("high").equals(StringArgumentType.getString(arguments, "type"))) {
						can_hit = false;
					}
				} else {
					can_hit = false;
				}
			} else {
				can_hit = false;
			}
			// A blocked hit still calls hurt with 0 and the rc:standdamage type, credited to the
			// attacker, so the game registers the contact without any health loss.
			if (!can_hit) {
				new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "victim");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}
						.getEntity()
						.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
								.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rc:standdamage"))), new Object() {
									public Entity getEntity() {
										try {
											return EntityArgument.m_91452_(arguments, "from");
										} catch (CommandSyntaxException e) {
											e.printStackTrace();
											return null;
										}
									}
								}.getEntity()), 0);
			}
		}
		// Entities are compared by identity, so an attacker aimed at itself does nothing here.
		if (can_hit && !(new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "victim");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					return null;
				}
			}
		}.getEntity() == new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "from");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					return null;
				}
			}
		}.getEntity())) {
			victim = new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "victim");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						return null;
					}
				}
			}.getEntity();
			from = new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "from");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						return null;
					}
				}
			}.getEntity();
			damage = DoubleArgumentType.getDouble(arguments, "damage");
			// Both reducers are a world-wide factor raised to the attacker's "data_combo_hits";
			// for example, a factor of 0.9 and 2 combo hits give 0.81, so damage 10 becomes 8.1.
			damage_reducer = Math.pow((RcModVariables.MapVariables.get(world).damage_reducer_factor), (new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "from");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						return null;
					}
				}
			}.getEntity().getPersistentData().m_128459_("data_combo_hits")));
			stun_reducer = Math.pow((RcModVariables.MapVariables.get(world).stun_reducer_factor),
					(new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "from");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity().getPersistentData().m_128459_("data_combo_hits")));
			damage = damage_reducer * damage;
			// Stun is scaled by its own reducer and rounded: stun 5 at a reducer of 0.81 gives
			// 4.05, which rounds to 4.
			stun = Math.round(DoubleArgumentType.getDouble(arguments, "stun") * stun_reducer);
			{
				// A landed hit removes the victim's rc:blocking effect through a server command
				// run as the victim at permission level 4.
				Entity _ent = victim;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
							_ent.m_9236_().m_7654_(), _ent),
							"effect clear @s rc:blocking");
				}
			}
			// Stun never drops below 2, so a deep combo still stuns for at least 12 ticks below.
			if (2 > stun)
				stun = 2;
			// A non-lethal hit that would reach the victim's health sets health to 0.05 and deals
			// 0 instead; a non-living victim's health reads as -1, so any non-negative damage
			// against it is zeroed.
			if (false == BoolArgumentType.getBool(arguments, "is_lethal") && damage >= (victim instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) {
				damage = 0;
				if (victim instanceof LivingEntity _entity) {
					_entity.m_21153_((float) 0.05);
				}
			}
			// Damage is applied even to an armored victim; only the stun and follow-ups below
			// depend on armor.
			victim.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
					.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rc:standdamage"))), from), (float) damage);
			// A victim whose "data_armor" is not positive takes the full hit-stun path; any other
			// victim goes to the armored-hit function.
			if (!(0 < (victim.getPersistentData().m_128459_("data_armor")))) {
				// Victim stun and attacker in-combo effects share the same duration of stun times
				// 6 ticks, so stun 4 lasts 24 ticks.
				if (victim instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(RcModMobEffects.STUN.get(), (int) (stun * 6), 0, false, false));
				if (new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "from");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity() instanceof LivingEntity _entity1 && !_entity1.m_9236_().m_5776_())
					_entity1.m_7292_(new MobEffectInstance(RcModMobEffects.INCOMBO.get(), (int) (stun * 6), 0, false, false));
				victim.getPersistentData().m_128379_("data_is_in_knockdown", false);
				// The attacker's "data_knockdown" picks the follow-up: 0 becomes 1 and uses the
				// knockdown command, and any other value uses the success command.
				if (0 == from.getPersistentData().m_128459_("data_knockdown")) {
					command_success_line = StringArgumentType.getString(arguments, "knockdown_command");
					(new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "from");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity()).getPersistentData().m_128347_("data_knockdown", 1);
					victim.getPersistentData().m_128379_("data_is_in_knockdown", true);
				} else {
					command_success_line = StringArgumentType.getString(arguments, "success_command");
				}
				// A value of 3 also triggers a knockdown and becomes 2; a value of 0 was already
				// moved to 1, so it cannot match here as well.
				if (3 == from.getPersistentData().m_128459_("data_knockdown")) {
					command_success_line = StringArgumentType.getString(arguments, "knockdown_command");
					(new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "from");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity()).getPersistentData().m_128347_("data_knockdown", 2);
					victim.getPersistentData().m_128379_("data_is_in_knockdown", true);
				}
				{
					Entity _ent = victim;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						// The chosen command runs as the victim but positioned at the attacker,
						// found by UUID, so it can use the attacker's location.
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
								_ent.m_9236_().m_7654_(), _ent),
								("execute as @s at " + (new Object() {
									public Entity getEntity() {
										try {
											return EntityArgument.m_91452_(arguments, "from");
										} catch (CommandSyntaxException e) {
											e.printStackTrace();
											return null;
										}
									}
								}.getEntity().m_20149_()) + " run " + command_success_line));
					}
				}
				{
					Entity _ent = new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "from");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity();
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					// The attacker's "data_in_vic_combo" score is reset to 0 now, and the
					// objective is created first if it is missing.
					Objective _so = _sc.m_83477_("data_in_vic_combo");
					if (_so == null)
						_so = _sc.m_83436_("data_in_vic_combo", ObjectiveCriteria.f_83588_, Component.m_237113_("data_in_vic_combo"),
								ObjectiveCriteria.RenderType.INTEGER);
					_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(0);
				}
				// Runs one tick later, after this hit, to turn the reset score into a combo
				// increment.
				RcMod.queueServerWork(1, () -> {
					Entity _ent = new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "from");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity();
					// An attacker gone by then has no combo left to count.
					if (_ent == null)
						return;
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_("data_in_vic_combo");
					if (_so == null) {
						_so = _sc.m_83436_("data_in_vic_combo", ObjectiveCriteria.f_83588_, Component.m_237113_("data_in_vic_combo"),
								ObjectiveCriteria.RenderType.INTEGER);
					}
					// The score goes from 0 to 1, then "data_combo_hits" becomes 1 / score + combo
					// hits in integer division, so it grows by 1. If two hits land in the same
					// tick, both reset the score, but the second task sees 2, and 1 / 2 adds 0, so
					// only one hit counts. A score still at 0 would divide by zero.
					_sc.m_83471_(_ent.m_6302_(), _so).m_83402_((int) (1 + new Object() {
						// An absent objective reads as score 0.
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("data_in_vic_combo", new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "from");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity())));
					(new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "from");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity()).getPersistentData().m_128347_("data_combo_hits", (1 / new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore("data_in_vic_combo", new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "from");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity()) + (new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "from");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity()).getPersistentData().m_128459_("data_combo_hits")));
				});
				// The victim records who is stunning it: a player attacker's display name, or any
				// other attacker's UUID string.
				if (new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "from");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity() instanceof Player) {
					victim.getPersistentData().m_128359_("data_is_stunning",
							(new Object() {
								public Entity getEntity() {
									try {
										return EntityArgument.m_91452_(arguments, "from");
									} catch (CommandSyntaxException e) {
										e.printStackTrace();
										return null;
									}
								}
							}.getEntity()).m_5446_().getString());
				} else {
					victim.getPersistentData().m_128359_("data_is_stunning",
							(new Object() {
								public Entity getEntity() {
									try {
										return EntityArgument.m_91452_(arguments, "from");
									} catch (CommandSyntaxException e) {
										e.printStackTrace();
										return null;
									}
								}
							}.getEntity()).m_20149_());
				}
				// Knockdown data is written only when this hit set the knockdown flag; the stored
				// ground command runs at the attacker, as its executor.
				if (victim.getPersistentData().m_128471_("data_is_in_knockdown")) {
					victim.getPersistentData().m_128379_("data_is_sliding", BoolArgumentType.getBool(arguments, "is_sliding"));
					victim.getPersistentData().m_128359_("data_on_ground_command",
							("execute at " + (new Object() {
								public Entity getEntity() {
									try {
										return EntityArgument.m_91452_(arguments, "from");
									} catch (CommandSyntaxException e) {
										e.printStackTrace();
										return null;
									}
								}
							}.getEntity().m_20149_()) + " as @s run " + StringArgumentType.getString(arguments, "ground_command")));
					// The wall-bounce flag comes from the argument named "data_is_wall_bounce",
					// unlike the other boolean arguments.
					victim.getPersistentData().m_128379_("data_is_wall_bounce", BoolArgumentType.getBool(arguments, "data_is_wall_bounce"));
				}
				// The victim's horizontal position at the moment of the hit is kept in its
				// persistent data.
				victim.getPersistentData().m_128347_("on_hit_x", victim.m_20185_());
				victim.getPersistentData().m_128347_("on_hit_z", victim.m_20189_());
			} else {
				{
					// An armored victim gets no stun effects or knockdown state; the
					// rc:general/stun/armored_hit function runs as the victim at its own position.
					Entity _ent = victim;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
								_ent.m_9236_().m_7654_(), _ent),
								"execute as @s at @s run function rc:general/stun/armored_hit");
					}
				}
			}
		}
	}
}
