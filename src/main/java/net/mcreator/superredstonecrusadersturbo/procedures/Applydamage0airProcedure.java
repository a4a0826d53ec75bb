/*
 * Resolves a command's victim and attacker entities and applies one stand hit, first deciding
 * whether a block stops it. A blockable hit on a blocking victim becomes a zero-damage hit unless
 * its type and the victim's m_6144_ state let it through. Otherwise damage and stun are scaled
 * down by the attacker's combo count, and the victim then either runs an armored-hit function or
 * is stunned and given the attacker's success or knockdown command. State is shared through entity
 * persistent data, the attacker's data_in_vic_combo score and map-wide reducer factors, and the
 * combo count changes only one tick after the hit, through queued server work.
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

public class Applydamage0airProcedure {
	/**
	 * Throws CommandSyntaxException when the victim or from argument finds no entity. Every later
	 * lookup resolves the same argument again from the context instead of reusing one result.
	 */
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) throws CommandSyntaxException {
		// A victim or attacker that finds no entity fails the command with its error before the hit.
		EntityArgument.m_91452_(arguments, "victim");
		EntityArgument.m_91452_(arguments, "from");
		// Locals start at neutral values; victim and from stay null unless the hit passes the
		// block check and is not a self-hit.
		Entity victim = null;
		Entity from = null;
		double damage = 0;
		double damage_reducer = 0;
		double stun_reducer = 0;
		double stun = 0;
		boolean can_hit = false;
		String command_success_line = "";

		// Hits land by default, and only the blocking branch below can clear this flag.
		can_hit = true;
		// An unblockable hit skips every block check, even on a blocking victim.
		if (false == BoolArgumentType.getBool(arguments, "is_unblockable")) {
			if ((new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "victim");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						return null;
					}
				}
			}.getEntity().getPersistentData().m_128471_("is_blocking")) == true) {
				// While is_blocking is set, a type other than low or high is always blocked, and
				// so is any hit on a victim whose m_20096_ is not true.
				if ((!"low".equals(StringArgumentType.getString(arguments, "type")) && !"high".equals(StringArgumentType.getString(arguments, "type")))
						|| (new Object() {
							public Entity getEntity() {
								try {
									return EntityArgument.m_91452_(arguments, "victim");
								} catch (CommandSyntaxException e) {
									e.printStackTrace();
									return null;
								}
							}
						}.getEntity().m_20096_()) != true) {
					can_hit = false;
				} else {
					// Low hits are stopped when the victim's m_6144_ is true and high hits when it
					// is false, so each of the two states guards exactly one height.
					if ((new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "victim");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity().m_6144_()) == true) {
						if ("low".equals(StringArgumentType.getString(arguments, "type"))) {
							can_hit = false;
						}
					}
					if ((new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "victim");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity().m_6144_()) != true) {
						if ("high".equals(StringArgumentType.getString(arguments, "type"))) {
							can_hit = false;
						}
					}
				}
				if (can_hit != true) {
					// A blocked hit still registers as a zero-damage hit from the attacker
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "victim");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity().m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rc:standdamage"))), new Object() {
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
		// Also true when the hit is unblockable or the victim has no is_blocking flag.
		if ((can_hit == true)) {
			// A victim that is the same entity as the attacker takes nothing at all: no damage, no
			// effects and no combo change. The check compares the two lookups by reference.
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
				// Each reducer is its factor raised to the attacker's data_combo_hits. For
				// example, a damage factor of 0.9 with 2 combo hits turns 10 damage into 0.81 × 10
				// = 8.1. With no combo hits the power is 1, so nothing is reduced.
				damage_reducer = Math.pow((RcModVariables.MapVariables.get(world).damage_reducer_factor), (from.getPersistentData().m_128459_("data_combo_hits")));
				stun_reducer = Math.pow((RcModVariables.MapVariables.get(world).stun_reducer_factor), (from.getPersistentData().m_128459_("data_combo_hits")));
				damage = damage_reducer * damage;
				// Stun is rounded to a whole number after scaling; for example 5 × 0.64 = 3.2
				// becomes 3.
				stun = Math.round(DoubleArgumentType.getDouble(arguments, "stun") * stun_reducer);
				// Runs as the victim at permission level 4, so any hit that gets this far lifts
				// its blocking effect. It is skipped when the level's m_5776_ is true or there is
				// no server.
				if (!victim.m_9236_().m_5776_() && victim.m_20194_() != null)
					victim.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, victim.m_20182_(), victim.m_20155_(),
									victim.m_9236_() instanceof ServerLevel ? (ServerLevel) victim.m_9236_() : null, 4, victim.m_7755_().getString(),
									victim.m_5446_(), victim.m_9236_().m_7654_(), victim),
							"effect clear @s rc:blocking");
				// Stun never ends below 2, so the stun effect below lasts at least 12 ticks.
				if ((2) > stun) {
					stun = 2;
				}
				// A non-lethal hit that would reach the victim's m_21223_ value deals no damage
				// and instead passes 0.05 to m_21153_. A non-living victim is compared against -1,
				// so any damage of -1 or more is zeroed for it.
				if (((false == BoolArgumentType.getBool(arguments, "is_lethal"))
						&& (damage >= ((victim instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1))))) {
					damage = 0;
					if (victim instanceof LivingEntity _entity) {
						_entity.m_21153_((float) (0.05));
					}
				}
				// The damage source names the attacker and uses the rc:standdamage type, looked up
				// through the world's registry access.
				victim.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("rc:standdamage"))), from), (float) damage);
				// A victim with positive data_armor still takes the damage but gets none of the
				// stun, combo or command handling; the armored_hit function runs instead.
				if ((0) < victim.getPersistentData().m_128459_("data_armor")) {
					if (!victim.m_9236_().m_5776_() && victim.m_20194_() != null)
						victim.m_20194_().m_129892_()
								.m_230957_(new CommandSourceStack(CommandSource.f_80164_, victim.m_20182_(),
										victim.m_20155_(),
										victim.m_9236_() instanceof ServerLevel
												? (ServerLevel) victim.m_9236_()
												: null,
										4, victim.m_7755_().getString(),
										victim.m_5446_(),
										victim.m_9236_().m_7654_(), victim),
										"execute as @s at @s run function rc:general/stun/armored_hit");
				} else {
					// Effect durations are stun × 6 ticks, so stun 3 gives 18. The attacker's
					// INCOMBO effect uses the same length as the victim's STUN, so both end
					// together.
					if (victim instanceof LivingEntity _livingEntity0 && _livingEntity0.m_9236_().m_5776_() == false)
						_livingEntity0.m_7292_(new MobEffectInstance(RcModMobEffects.STUN.get(), (int) (stun * 6), 0, false, false));
					if (from instanceof LivingEntity _livingEntity2 && _livingEntity2.m_9236_().m_5776_() == false)
						_livingEntity2.m_7292_(new MobEffectInstance(RcModMobEffects.INCOMBO.get(), (int) (stun * 6), 0, false, false));
					// Cleared first, so the victim stays in knockdown only when this hit is itself
					// the knockdown.
					victim.getPersistentData().m_128379_("data_is_in_knockdown", false);
					// A knockdown flag of 1 is consumed here by moving it to 2. The same
					// attacker's next hit then uses success_command unless something sets the flag
					// back to 1.
					if (1 == from.getPersistentData().m_128459_("data_knockdown")) {
						command_success_line = StringArgumentType.getString(arguments, "knockdown_command");
						from.getPersistentData().m_128347_("data_knockdown", 2);
						victim.getPersistentData().m_128379_("data_is_in_knockdown", true);
					} else {
						command_success_line = StringArgumentType.getString(arguments, "success_command");
					}
					// The chosen command runs as the victim but positioned at the attacker, which
					// the selector finds by its m_20149_ string.
					if (!victim.m_9236_().m_5776_() && victim.m_20194_() != null)
						victim.m_20194_().m_129892_()
								.m_230957_(new CommandSourceStack(CommandSource.f_80164_, victim.m_20182_(),
										victim.m_20155_(),
										victim.m_9236_() instanceof ServerLevel
												? (ServerLevel) victim.m_9236_()
												: null,
										4, victim.m_7755_().getString(),
										victim.m_5446_(),
										victim.m_9236_().m_7654_(), victim),
										("execute as @s at " + from.m_20149_() + " run " + command_success_line));
					{
						// Resets the attacker's data_in_vic_combo score to 0, first creating the
						// objective when the scoreboard lacks it.
						Entity _ent = from;
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_("data_in_vic_combo");
						if (_so == null)
							_so = _sc.m_83436_("data_in_vic_combo", ObjectiveCriteria.f_83588_, Component.m_237113_("data_in_vic_combo"), ObjectiveCriteria.RenderType.INTEGER);
						_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(0);
					}
					// One tick later the attacker is looked up again from the command context, and
					// its score rises by one from its current value. data_combo_hits then grows by
					// 1 / score, which is integer division. A score of 1 adds exactly 1, so 2
					// combo hits become 3, while a score of 2 or more adds 0.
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
								_so = _sc.m_83436_("data_in_vic_combo", ObjectiveCriteria.f_83588_, Component.m_237113_("data_in_vic_combo"),
										ObjectiveCriteria.RenderType.INTEGER);
							_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(1 + new Object() {
								public int getScore(String score, Entity _entity) {
									Scoreboard _scoreboard = _entity.m_9236_().m_6188_();
									Objective _objective = _scoreboard.m_83477_(score);
									if (_objective != null)
										return _scoreboard.m_83471_(_entity.m_6302_(), _objective).m_83400_();
									return 0;
								}
							}.getScore("data_in_vic_combo", _ent));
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
						}.getEntity().getPersistentData().m_128347_("data_combo_hits",
								(1 / new Object() {
									public int getScore(String score, Entity _entity) {
										Scoreboard _scoreboard = _entity.m_9236_().m_6188_();
										Objective _objective = _scoreboard.m_83477_(score);
										if (_objective != null)
											return _scoreboard.m_83471_(_entity.m_6302_(), _objective).m_83400_();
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
								}.getEntity())
										+ new Object() {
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
					// Exactly one of these two branches stores data_is_stunning: a player attacker
					// is recorded by its m_5446_ text, any other attacker by its m_20149_ string.
					if (from instanceof Player) {
						victim.getPersistentData().m_128359_("data_is_stunning", from.m_5446_().getString());
					}
					if (!(from instanceof Player)) {
						victim.getPersistentData().m_128359_("data_is_stunning", from.m_20149_());
					}
					// Only a knockdown stores this follow-up data, and earlier values stay as they
					// were when there is none. The ground command is stored as a full execute line
					// positioned at the attacker's m_20149_ from the time of the hit.
					if (victim.getPersistentData().m_128471_("data_is_in_knockdown")) {
						victim.getPersistentData().m_128379_("data_is_sliding", BoolArgumentType.getBool(arguments, "is_sliding"));
						victim.getPersistentData().m_128359_("data_on_ground_command",
								("execute at " + from.m_20149_() + " as @s run "
										+ StringArgumentType.getString(arguments, "ground_command")));
						// The wall-bounce flag is read from the command argument named
						// data_is_wall_bounce, next to is_sliding above.
						victim.getPersistentData().m_128379_("data_is_wall_bounce", BoolArgumentType.getBool(arguments, "data_is_wall_bounce"));
					}
					// Records the victim's m_20185_ and m_20189_ values at the moment of the hit.
					victim.getPersistentData().m_128347_("on_hit_x", (victim.m_20185_()));
					victim.getPersistentData().m_128347_("on_hit_z", (victim.m_20189_()));
				}
			}
		}
	}
}
