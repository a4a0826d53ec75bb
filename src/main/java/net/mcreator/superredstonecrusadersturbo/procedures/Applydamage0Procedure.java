/*
 * Applies one hit requested by a command: it resolves the victim and from entities plus the
 * damage, stun and flag arguments, then either runs a blocked-hit function or deals scaled damage.
 * Damage and stun shrink geometrically with the attacker's data_combo_hits, a non-lethal hit
 * leaves the victim at a sliver of health, and an armored victim only gets the armored_hit
 * function. Otherwise the victim is stunned, the attacker gets INCOMBO, the caller's
 * success_command runs, and one tick later the combo counters are updated through the
 * data_in_vic_combo scoreboard objective. Each argument is resolved again wherever it is needed
 * rather than kept in a variable.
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

public class Applydamage0Procedure {
	/**
	 * Expects a context carrying the arguments victim, from, damage, stun, is_unblockable,
	 * is_lethal, success_command and ground_command; entity is the command's own executor and only
	 * receives data_is_sliding.
	 */
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		Entity victim = null;
		Entity from = null;
		double damage = 0;
		double damage_reducer = 0;
		double stun_reducer = 0;
		double stun = 0;
		boolean can_hit = false;
		can_hit = true;
		// A block only counts when the hit is not unblockable and the victim's is_blocking flag is
		// true; then can_hit goes false and the blocked_hit function runs instead of any damage.
		if (false == BoolArgumentType.getBool(arguments, "is_unblockable")
				&& true == new Object() {
					// Each of these anonymous helpers resolves the named entity argument afresh
					// from the context, printing the stack trace and yielding null when it cannot
					// be resolved.
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "victim");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().getPersistentData().m_128471_("is_blocking")) {
			can_hit = false;
			{
				Entity _ent = new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "victim");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity();
				// Commands are dispatched only on the server side and only when the entity has a
				// server; the source runs as the victim at its own position with permission level
				// 4.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							("execute as @s at @s run function " + "rc" + ":" + "general/stun/blocked_hit"));
			}
		}
		if (can_hit) {
			// Hitting oneself is rejected: when victim and from resolve to the same entity the
			// method returns with nothing applied.
			if (new Object() {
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
			}.getEntity()) {
				return;
			} else {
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
				// Both reducers take a factor from the world-wide map variables and raise it to
				// the attacker's combo count; e.g. a factor of 0.9 with 2 combo hits gives 0.81,
				// turning 10 damage into 8.1.
				damage = DoubleArgumentType.getDouble(arguments, "damage");
				// damage and stun fall off with the attacker's current combo hits
				damage_reducer = Math.pow(RcModVariables.MapVariables.get(world).damage_reducer_factor,
						new Object() {
							public Entity getEntity() {
								try {
									return EntityArgument.m_91452_(arguments, "from");
								} catch (CommandSyntaxException e) {
									e.printStackTrace();
									return null;
								}
							}
						}.getEntity().getPersistentData().m_128459_("data_combo_hits"));
				// Example: a stun_reducer_factor of 0.8 with 3 combo hits gives 0.512, so a stun
				// argument of 20 becomes round(10.24) = 10 ticks.
				stun_reducer = Math.pow(RcModVariables.MapVariables.get(world).stun_reducer_factor,
						new Object() {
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
				stun = Math.round(DoubleArgumentType.getDouble(arguments, "stun") * stun_reducer);
				// Stun never drops below 2 ticks, so even a long combo leaves a short stun; e.g.
				// 20 × 0.05 = 1 is raised to 2.
				if (2 > stun) {
					stun = 2;
				}
				// When the hit is not lethal and would reach the victim's health, damage is zeroed
				// and health set to 0.05, keeping the victim alive; a non-living victim compares
				// against -1, so any non-negative damage to it is zeroed too.
				if (false == BoolArgumentType.getBool(arguments, "is_lethal")
						&& damage >= (victim instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) {
					damage = 0;
					if (victim instanceof LivingEntity _entity)
						_entity.m_21153_(0.05f);
				}
				// Damage uses the rc:standdamage damage type from the world's registry with from
				// as the attacker, and lands before the armor check, so armored victims still take
				// it.
				victim.m_6469_(new DamageSource(
								world.m_9598_().m_175515_(Registries.f_268580_)
										.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rc:standdamage"))),
								from),
						(float) damage);
				// Victims with positive data_armor only trigger armored_hit; they receive no stun,
				// no combo bookkeeping and none of the ground, wall bounce or knockdown data.
				if (0 < victim.getPersistentData().m_128459_("data_armor")) {
					{
						Entity _ent = victim;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_()
									.m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											("execute as @s at @s run function " + "rc" + ":" + "general/stun/armored_hit"));
					}
				} else {
					// Stun on the victim and INCOMBO on the attacker share the same duration, so
					// the attacker's combo window ends together with the victim's stun.
					if (victim instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(RcModMobEffects.STUN.get(), (int) stun, 0, false, false));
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
						Entity _ent = victim;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_()
									.m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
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
						// The attacker's data_in_vic_combo score is reset to 0 now, creating the
						// objective if it is absent; the queued task then raises it by one.
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_("data_in_vic_combo");
						if (_so == null)
							_so = _sc.m_83436_("data_in_vic_combo", ObjectiveCriteria.f_83588_, Component.m_237113_("data_in_vic_combo"),
									ObjectiveCriteria.RenderType.INTEGER);
						_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(0);
					}
					// One tick later the score is incremented and 1 / score is added to
					// data_combo_hits; both operands are ints, so only a score of exactly 1 adds a
					// hit, e.g. reset to 0 then raised to 1 gives 1 / 1 = 1 extra combo hit.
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
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_("data_in_vic_combo");
							if (_so == null)
								_so = _sc.m_83436_("data_in_vic_combo", ObjectiveCriteria.f_83588_, Component.m_237113_("data_in_vic_combo"),
										ObjectiveCriteria.RenderType.INTEGER);
							_sc.m_83471_(_ent.m_6302_(), _so)
									.m_83402_(1 + new Object() {
										// Returns 0 when the objective does not exist, so a
										// missing objective reads as no score.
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
									}.getEntity()));
						}
						new Object() {
							public Entity getEntity() {
								try {
									return EntityArgument.m_91452_(arguments, "from");
								} catch (CommandSyntaxException e) {
									e.printStackTrace();
									return null;
								}
							}
						}.getEntity().getPersistentData()
								.m_128347_(
										"data_combo_hits", 1 / new Object() {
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
					});
					// Players are recorded in data_is_stunning by display name, other attackers by
					// UUID string.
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
					// data_is_sliding is set on the command's executor, not on the victim or the
					// attacker.
					entity.getPersistentData().m_128379_("data_is_sliding", true);
					// The ground command is only stored here, prefixed to run at the attacker's
					// position; nothing in this method executes it.
					victim.getPersistentData().m_128359_("data_on_ground_command", "execute at " + new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "from");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity().m_20149_() + " as @s run " + StringArgumentType.getString(arguments, "ground_command"));
					// The victim is flagged for wall bounce and knockdown, and its X and Z right
					// after the hit are saved as on_hit_x and on_hit_z.
					victim.getPersistentData().m_128379_("data_is_wall_bounce", true);
					victim.getPersistentData().m_128379_("data_is_in_knockdown", true);
					victim.getPersistentData().m_128347_("on_hit_x", victim.m_20185_());
					victim.getPersistentData().m_128347_("on_hit_z", victim.m_20189_());
				}
			}
		}
	}
}
