/*
 * Resolves a command's victim and attacker, decides whether the victim's block stops the hit, and
 * otherwise deals a hit whose damage and stun shrink with the attacker's combo, then handles stun,
 * knockdown and follow-up commands. Most uses of an entity re-read the command argument through a
 * small anonymous helper; the victim and from locals are filled only once a hit is certain. Damage
 * and stun are scaled by world-wide factors raised to the attacker's stored data_combo_hits. One
 * tick later that count is rewritten from the data_in_vic_combo scoreboard objective, so state
 * carries from hit to hit through persistent data keys and that score.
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

public class Applydamage0absoluteProcedure {
	/**
	 * Needs the arguments victim, from, damage, stun, type, is_unblockable, is_lethal, is_sliding,
	 * data_is_wall_bounce, success_command, knockdown_command and ground_command; Brigadier throws
	 * for a name the command does not define.
	 */
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) throws CommandSyntaxException {
		// A victim or attacker that finds no entity fails the command with its error before the hit.
		EntityArgument.m_91452_(arguments, "victim");
		EntityArgument.m_91452_(arguments, "from");
		Entity victim = null;
		Entity from = null;
		double damage = 0;
		double damage_reducer = 0;
		double stun_reducer = 0;
		double stun = 0;
		boolean can_hit = false;
		String command_success_line = "";
		// The hit lands unless the blocking check below clears this flag.
		can_hit = true;
		// An unblockable hit skips the whole block check, even against a victim flagged as
		// blocking.
		if (false == BoolArgumentType.getBool(arguments, "is_unblockable")) {
			if (true == (new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "victim");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						return null;
					}
				}
			}.getEntity().getPersistentData().m_128471_("is_blocking"))) {
				// A grounded blocker stops low attacks while crouching and high attacks while standing
				if (("low".equals(StringArgumentType.getString(arguments, "type")) || "high".equals(StringArgumentType.getString(arguments, "type")))
						&& (new Object() {
							public Entity getEntity() {
								try {
									return EntityArgument.m_91452_(arguments, "victim");
								} catch (CommandSyntaxException e) {
									e.printStackTrace();
									return null;
								}
							}
						}.getEntity().m_20096_())) {
					// Crouching on the ground blocks a low attack; for example, a crouching victim
					// hit with type low ends with can_hit false.
					if (new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "victim");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity().m_6144_() && "low".equals(StringArgumentType.getString(arguments, "type"))) {
						can_hit = false;
					}
					// Standing on the ground blocks a high attack, so each stance stops exactly
					// one of the two types.
					if (!new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "victim");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity().m_6144_() && "high".equals(StringArgumentType.getString(arguments, "type"))) {
						can_hit = false;
					}
				} else {
					// An airborne blocker, or an attack type other than low or high, is always
					// stopped by the block.
					can_hit = false;
				}
				if (!(can_hit == true)) {
					// A blocked hit still deals a zero-amount hit of the rc:standdamage type,
					// attributed to the attacker, instead of doing nothing.
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "victim");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity()
							.m_6469_(new DamageSource(
									world.m_9598_().m_175515_(Registries.f_268580_)
											.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rc:standdamage"))),
									new Object() {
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
		}
		// A hit also lands when the victim is not blocking, so this branch covers both unblocked
		// and unblockable cases.
		if (can_hit == true) {
			// A victim that is also the attacker takes nothing, and no state changes.
			if (!(new Object() {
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
				// Each hit in a combo multiplies damage by the factor once more; with a factor of
				// 0.9 and two stored combo hits the reducer is 0.81, so damage 10 becomes 8.1.
				damage_reducer = Math.pow(RcModVariables.MapVariables.get(world).damage_reducer_factor, new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "from");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().getPersistentData().m_128459_("data_combo_hits"));
				stun_reducer = Math.pow(RcModVariables.MapVariables.get(world).stun_reducer_factor, new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "from");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().getPersistentData().m_128459_("data_combo_hits"));
				damage = damage_reducer * damage;
				// Stun uses its own factor and is rounded to a whole number, so stun 5 with a
				// reducer of 0.81 gives round(4.05) = 4.
				stun = Math.round(DoubleArgumentType.getDouble(arguments, "stun") * stun_reducer);
				// Any rc:blocking effect is cleared on the server side by a command run as the
				// victim with permission level 4, before the hit is applied.
				if (!victim.m_9236_().m_5776_() && victim.m_20194_() != null) {
					victim.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, victim.m_20182_(), victim.m_20155_(),
									victim.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, victim.m_7755_().getString(), victim.m_5446_(),
									victim.m_9236_().m_7654_(), victim),
							("effect clear @s rc:blocking"));
				}
				// Stun never falls below 2, so a long combo still stuns for at least 12 ticks,
				// since the effect lasts stun times 6.
				if (2 > stun) {
					stun = 2;
				}
				if (false == BoolArgumentType.getBool(arguments, "is_lethal")) {
					// A hit that would reach or pass the victim's health leaves it at 0.05 health
					// with no damage; a victim that is not living compares against -1, so any
					// non-negative damage is set to 0.
					if (damage >= (victim instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) {
						damage = 0;
						if (victim instanceof LivingEntity _entity)
							_entity.m_21153_((float) (0.05));
					}
				}
				victim.m_6469_(new DamageSource(
						world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rc:standdamage"))),
						from), (float) damage);
				// Armored victims, those with data_armor above 0, take the damage but skip stun,
				// combo and knockdown and run the armored_hit function instead.
				if (!(0 < victim.getPersistentData().m_128459_("data_armor"))) {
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
					}.getEntity() instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(RcModMobEffects.INCOMBO.get(), (int) (stun * 6), 0, false, false));
					// The knockdown flag is cleared first, so it is true after this hit only when
					// the branch below sets it again.
					victim.getPersistentData().m_128379_("data_is_in_knockdown", false);
					// The attacker's data_knockdown works as a step counter: 0 becomes 3 and 1
					// becomes 2, and either case knocks the victim down; at 2 the success command
					// runs and the value stays the same.
					if (2 != from.getPersistentData().m_128459_("data_knockdown")) {
						// Checking 1 before 0 stops a value from moving twice in one hit, since 1
						// becomes 2, not 0; a value such as 3 stays the same but still knocks
						// down.
						if (1 == from.getPersistentData().m_128459_("data_knockdown")) {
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
								_ent.getPersistentData().m_128347_("data_knockdown", 2);
							}
						}
						if (0 == from.getPersistentData().m_128459_("data_knockdown")) {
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
								_ent.getPersistentData().m_128347_("data_knockdown", 3);
							}
						}
						command_success_line = StringArgumentType.getString(arguments, "knockdown_command");
						victim.getPersistentData().m_128379_("data_is_in_knockdown", true);
					} else {
						command_success_line = StringArgumentType.getString(arguments, "success_command");
					}
					// The chosen command runs as the victim but is positioned at the attacker,
					// addressed by the attacker's UUID in the execute string.
					if (!victim.m_9236_().m_5776_() && victim.m_20194_() != null) {
						victim.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, victim.m_20182_(), victim.m_20155_(),
										victim.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, victim.m_7755_().getString(), victim.m_5446_(),
										victim.m_9236_().m_7654_(), victim),
								("execute as @s at " + new Object() {
									public Entity getEntity() {
										try {
											return EntityArgument.m_91452_(arguments, "from");
										} catch (CommandSyntaxException e) {
											e.printStackTrace();
											return null;
										}
									}
								}.getEntity().m_20149_() + " run " + command_success_line));
					}
					{
						// The attacker's combo score is reset to 0 now, so the delayed step below
						// normally raises it to 1 and then recomputes data_combo_hits from it.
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
						Objective _so = _sc.m_83477_("data_in_vic_combo");
						if (_so == null)
							_so = _sc.m_83436_("data_in_vic_combo", ObjectiveCriteria.f_83588_, Component.m_237113_("data_in_vic_combo"), ObjectiveCriteria.RenderType.INTEGER);
						_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(0);
					}
					// One tick later: count the hit and add to the attacker's combo counter
					RcMod.queueServerWork(1, () -> {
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
							// An attacker gone by then has no combo left to count.
							if (_ent == null)
								return;
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_("data_in_vic_combo");
							if (_so == null)
								_so = _sc.m_83436_("data_in_vic_combo", ObjectiveCriteria.f_83588_, Component.m_237113_("data_in_vic_combo"), ObjectiveCriteria.RenderType.INTEGER);
							// The score is set to one more than its current value, creating the
							// objective first if it is missing.
							_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(1 + new Object() {
								public int getScore(String score, Entity entity) {
									Scoreboard _sc = entity.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so == null)
										return 0;
									return _sc.m_83471_(entity.m_6302_(), _so).m_83400_();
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
							}.getEntity()));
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
							// data_combo_hits is rewritten from the refreshed score plus its
							// previous value, so the next hit's reducers use a larger exponent.
							_ent.getPersistentData().m_128347_("data_combo_hits", 1 / new Object() {
								public int getScore(String score, Entity entity) {
									Scoreboard _sc = entity.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so == null)
										return 0;
									return _sc.m_83471_(entity.m_6302_(), _so).m_83400_();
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
							}.getEntity()) + new Object() {
								public Entity getEntity() {
									try {
										return EntityArgument.m_91452_(arguments, "from");
									} catch (CommandSyntaxException e) {
										e.printStackTrace();
										return null;
									}
								}
							}.getEntity().getPersistentData().m_128459_("data_combo_hits"));
						}
					});
					// A player attacker is recorded on the victim by display name, while any other
					// entity is recorded by its UUID string.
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
						victim.getPersistentData().m_128359_("data_is_stunning", new Object() {
							public Entity getEntity() {
								try {
									return EntityArgument.m_91452_(arguments, "from");
								} catch (CommandSyntaxException e) {
									e.printStackTrace();
									return null;
								}
							}
						}.getEntity().m_5446_().getString());
					} else {
						victim.getPersistentData().m_128359_("data_is_stunning", new Object() {
							public Entity getEntity() {
								try {
									return EntityArgument.m_91452_(arguments, "from");
								} catch (CommandSyntaxException e) {
									e.printStackTrace();
									return null;
								}
							}
						}.getEntity().m_20149_());
					}
					// Only a knocked-down victim stores sliding, wall-bounce and a ground command,
					// which is built now to run at the attacker's position as the victim.
					if (victim.getPersistentData().m_128471_("data_is_in_knockdown")) {
						victim.getPersistentData().m_128379_("data_is_sliding", (BoolArgumentType.getBool(arguments, "is_sliding")));
						victim.getPersistentData().m_128359_("data_on_ground_command",
								("execute at " + new Object() {
									public Entity getEntity() {
										try {
											return EntityArgument.m_91452_(arguments, "from");
										} catch (CommandSyntaxException e) {
											e.printStackTrace();
											return null;
										}
									}
								}.getEntity().m_20149_() + " as @s run " + StringArgumentType.getString(arguments, "ground_command")));
						// The wall-bounce flag is read from an argument that is itself named
						// data_is_wall_bounce.
						victim.getPersistentData().m_128379_("data_is_wall_bounce", (BoolArgumentType.getBool(arguments, "data_is_wall_bounce")));
					}
					// The victim's horizontal position at the moment of the hit is saved under
					// on_hit_x and on_hit_z.
					victim.getPersistentData().m_128347_("on_hit_x", victim.m_20185_());
					victim.getPersistentData().m_128347_("on_hit_z", victim.m_20189_());
				} else {
					// The armored branch runs on the server side only, as the victim at its own
					// position.
					if (!victim.m_9236_().m_5776_() && victim.m_20194_() != null) {
						victim.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, victim.m_20182_(), victim.m_20155_(),
										victim.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, victim.m_7755_().getString(), victim.m_5446_(),
										victim.m_9236_().m_7654_(), victim),
								("execute as @s at @s run function rc:general/stun/armored_hit"));
					}
				}
			}
		}
	}
}
