/*
 * Resolves one hit from the "from" entity onto the "victim" entity, using command arguments for
 * damage, stun, attack type and flags. A blocking victim may stop the hit, and it then lands as a
 * zero-damage hit. Otherwise damage and stun shrink by map-wide factors raised to the attacker's
 * combo count, and the victim is hurt. An unarmored victim is then stunned, the attacker gets a
 * combo effect and the success command runs. A queued server task then counts the hit into the
 * attacker's data_in_vic_combo score and data_combo_hits, which the next call reads to scale its
 * own damage and stun.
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

public class Applydamage0normalProcedure {
	/**
	 * Only the two lookups at the top can throw; every later lookup re-resolves its argument,
	 * catches the same error, prints it and yields null instead.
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
		// can_hit starts true and only the blocking checks below clear it; once false, the victim
		// gets no real damage, no stun and no combo update.
		can_hit = true;
		// Unblockable hits skip this whole check, so the victim's is_blocking flag is ignored for
		// them.
		if (false == BoolArgumentType.getBool(arguments, "is_unblockable")) {
			if (true == new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "victim");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						return null;
					}
				}
			}.getEntity().getPersistentData().m_128471_("is_blocking")) {
				// A blocker stops every hit unless the type is "low" or "high" and the victim is
				// on the ground; only those two grounded cases go on to the stance tests below.
				if (("low".equals(StringArgumentType.getString(arguments, "type")) || "high".equals(StringArgumentType.getString(arguments, "type")))
						&& new Object() {
							public Entity getEntity() {
								try {
									return EntityArgument.m_91452_(arguments, "victim");
								} catch (CommandSyntaxException e) {
									e.printStackTrace();
									return null;
								}
							}
						}.getEntity().m_20096_()) {
					// A crouching blocker stops "low" hits.
					if (new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "victim");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity().m_6144_() && ("low".equals(StringArgumentType.getString(arguments, "type")))) {
						can_hit = false;
					}
					// A blocker who is not crouching stops "high" hits; e.g. a crouching blocker
					// still takes a "high" hit and a standing one still takes a "low" hit.
					if (!new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "victim");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity().m_6144_() && ("high".equals(StringArgumentType.getString(arguments, "type")))) {
						can_hit = false;
					}
				} else {
					can_hit = false;
				}
				// A blocked hit still calls the damage method with 0, attributed to "from" and
				// using the same rc:standdamage type as a real hit.
				if (!can_hit) {
					(new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "victim");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity()).m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rc:standdamage"))),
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
		// Compares entity references, so a command naming the same entity as victim and attacker
		// deals nothing here.
		if (can_hit && new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "victim");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					return null;
				}
			}
		}.getEntity() != new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "from");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					return null;
				}
			}
		}.getEntity()) {
			// victim and from are captured only once the hit is confirmed; the queued task below
			// still resolves "from" again when it runs.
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
			// damage_reducer is the map's damage_reducer_factor raised to the attacker's
			// data_combo_hits; e.g. factor 0.9 with 2 combo hits gives 0.81, so 10 damage becomes
			// 8.1, while 0 combo hits gives a factor of 1.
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
			// Stun is scaled the same way with stun_reducer_factor and rounded to whole ticks;
			// e.g. 5 stun with a reducer of 0.25 rounds 1.25 to 1, which the floor below lifts to
			// 2.
			stun = Math.round(DoubleArgumentType.getDouble(arguments, "stun") * stun_reducer);
			{
				// Clears the rc:blocking effect by running a command as the victim with permission
				// level 4, only on the server side with a server present.
				Entity _ent = victim;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"effect clear @s rc:blocking");
			}
			// Stun never goes below 2, so even a heavily decayed combo still stuns briefly.
			if (2 > stun) {
				stun = 2;
			}
			// A non-lethal hit that would reach the victim's health deals 0 and sets health to
			// 0.05; e.g. 8 damage against 6 health leaves 0.05. A non-living victim compares
			// against -1, so any damage of -1 or more becomes 0.
			if (false == BoolArgumentType.getBool(arguments, "is_lethal")) {
				if (damage >= (victim instanceof LivingEntity _livEnt0 ? _livEnt0.m_21223_() : -1F)) {
					damage = 0;
					if (victim instanceof LivingEntity _entity)
						_entity.m_21153_((float) 0.05);
				}
			}
			// Damage is applied before the armor check, so armored victims still take it.
			victim.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rc:standdamage"))), from), (float) damage);
			// Only a victim without positive data_armor is stunned and feeds the combo; an armored
			// one runs the rc:general/stun/armored_hit function instead.
			if (!(0 < victim.getPersistentData().m_128459_("data_armor"))) {
				if (victim instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(RcModMobEffects.STUN.get(), (int) stun, 0, false, false));
				// The attacker's INCOMBO effect lasts as many ticks as the victim's STUN effect,
				// both taken from the same rounded stun value.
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
					_entity.m_7292_(new MobEffectInstance(RcModMobEffects.INCOMBO.get(), (int) stun, 0, false, false));
				{
					// Runs success_command from a source that is the victim, with execute placing
					// it at the attacker by using the attacker's UUID as the selector.
					Entity _ent = victim;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_()
								.m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
												_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										("execute as @s at " + new Object() {
											public Entity getEntity() {
												try {
													return EntityArgument.m_91452_(arguments, "from");
												} catch (CommandSyntaxException e) {
													e.printStackTrace();
													return null;
												}
											}
										}.getEntity().m_20149_() + " run " + StringArgumentType.getString(arguments, "success_command")));
				}
				{ // Reset combo score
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
					// Sets the attacker's data_in_vic_combo score to 0 now, creating the objective
					// if it is missing; the queued task then adds 1 to whatever the score is by
					// the time it runs.
					String _objName = ("data_in_vic_combo");
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(_objName);
					if (_so == null)
						_so = _sc.m_83436_(_objName, ObjectiveCriteria.f_83588_, Component.m_237113_(_objName), ObjectiveCriteria.RenderType.INTEGER);
					_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(0);
				}
				// The work is deferred through RcMod.queueServerWork with a delay argument of 1,
				// and it reads "from" again from the stored command context.
				RcMod.queueServerWork(1, () -> {
					{ // Try to increase combo score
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
						String _objName = ("data_in_vic_combo");
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(_objName);
						if (_so == null)
							_so = _sc.m_83436_(_objName, ObjectiveCriteria.f_83588_, Component.m_237113_(_objName), ObjectiveCriteria.RenderType.INTEGER);
						// The new score is 1 plus the current one, read back through a helper that
						// returns 0 when the objective is missing; after the reset above this
						// normally gives 1.
						_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(1 + (((new Object() {
							public int getScore(String score, Entity _ent) {
								final Scoreboard _sc = _ent.m_9236_().m_6188_();
								final Objective _so = _sc.m_83477_(score);
								if (_so != null) {
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								}
								return 0;
							}
						}.getScore("data_in_vic_combo",
								(new Object() {
									public Entity getEntity() {
										try {
											return EntityArgument.m_91452_(arguments, "from");
										} catch (CommandSyntaxException e) {
											e.printStackTrace();
											return null;
										}
									}
								}.getEntity()))))));
					}
					// Adds 1 / score to data_combo_hits with integer division: a score of 1 adds
					// 1, while a score of 2 or more adds 0, so each hit raises the combo count by
					// at most 1.
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "from");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity().getPersistentData().m_128347_("data_combo_hits",
							(1 / (new Object() {
								public int getScore(String score, Entity _ent) {
									final Scoreboard _sc = _ent.m_9236_().m_6188_();
									final Objective _so = _sc.m_83477_(score);
									if (_so != null) {
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									}
									return 0;
								}
							}.getScore("data_in_vic_combo", (new Object() {
								public Entity getEntity() {
									try {
										return EntityArgument.m_91452_(arguments, "from");
									} catch (CommandSyntaxException e) {
										e.printStackTrace();
										return null;
									}
								}
							}.getEntity()))) + new Object() {
								public Entity getEntity() {
									try {
										return EntityArgument.m_91452_(arguments, "from");
									} catch (CommandSyntaxException e) {
										e.printStackTrace();
										return null;
									}
								}
							}.getEntity().getPersistentData().m_128459_("data_combo_hits")));
				});
				// data_is_stunning on the victim records who stunned it: a player attacker's
				// display name text, or any other attacker's UUID string.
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
				// Stores the victim's x and z at the moment of the hit.
				victim.getPersistentData().m_128347_("on_hit_x", victim.m_20185_());
				victim.getPersistentData().m_128347_("on_hit_z", victim.m_20189_());
			} else {
				{
					// Armored path: there is no stun, no combo effect, no success command and no
					// combo score change; the armored_hit function runs as and at the victim.
					Entity _ent = victim;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_()
								.m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
												_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										("execute as @s at @s run function rc:general/stun/armored_hit"));
				}
			}
		}
	}
}
