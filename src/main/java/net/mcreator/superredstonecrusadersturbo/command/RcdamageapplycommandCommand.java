/*
 * Registers the hit command with two forms, hitbox and manually, each ending in one of four damage
 * procedures. hitbox takes two hitbox sizes, a from entity, damage, stun, two expiry values, a
 * success command, a type word and two booleans. manually drops the sizes and expiry values and
 * takes an explicit victim instead. After is_lethal, either the command ends and the normal
 * variant runs, or a ground_knockdown, air_knockdown or absolute_knockdown literal adds four more
 * arguments and runs that variant. hitbox handlers pass the level, three position values and the
 * context; manually handlers pass only the level and the context.
 */
package net.mcreator.superredstonecrusadersturbo.command;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.superredstonecrusadersturbo.procedures.Applydamage0absoluteProcedure;
import net.mcreator.superredstonecrusadersturbo.procedures.Applydamage0airProcedure;
import net.mcreator.superredstonecrusadersturbo.procedures.Applydamage0groundProcedure;
import net.mcreator.superredstonecrusadersturbo.procedures.Applydamage0normalProcedure;
import net.mcreator.superredstonecrusadersturbo.procedures.Applydamagepre0absoluteProcedure;
import net.mcreator.superredstonecrusadersturbo.procedures.Applydamagepre0airProcedure;
import net.mcreator.superredstonecrusadersturbo.procedures.Applydamagepre0groundProcedure;
import net.mcreator.superredstonecrusadersturbo.procedures.Applydamagepre0normalProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Forge picks up the static subscriber below from this annotation and calls it on every command
 * registration event.
 */
@Mod.EventBusSubscriber
public class RcdamageapplycommandCommand {
	/**
	 * Each call rebuilds both forms from scratch on the dispatcher from the event; the requires
	 * predicate on the root covers hitbox and manually alike.
	 */
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Parenthesis nesting, not indentation, decides where each node hangs. The three knockdown
		// literals and the bare executes are all children of is_lethal in their form. So /hit
		// hitbox 2 1.5 @s 4 10 5 20 "say hi" slash false true runs the normal variant, while
		// appending ground_knockdown demands four more values. type uses word(), so it must be one
		// unquoted token without spaces or quotes. success_command, knockdown_command and
		// ground_command use string() and accept a quoted phrase.
		event.getDispatcher()
				.register(Commands.m_82127_("hit").requires(s -> s.m_6761_(1))
						.then(Commands.m_82127_("hitbox")
								.then(Commands.m_82129_("x_hitbox", DoubleArgumentType.doubleArg())
										.then(Commands.m_82129_("y_hitbox", DoubleArgumentType.doubleArg())
												.then(Commands.m_82129_("from", EntityArgument.m_91449_())
														.then(Commands.m_82129_("damage", DoubleArgumentType.doubleArg())
																.then(Commands.m_82129_("stun", DoubleArgumentType.doubleArg())
																		.then(Commands.m_82129_("expire_hitbox", DoubleArgumentType.doubleArg())
																				.then(Commands.m_82129_("expire_effect", DoubleArgumentType.doubleArg())
																						.then(Commands.m_82129_("success_command", StringArgumentType.string())
																								.then(Commands.m_82129_("type", StringArgumentType.word())
																										.then(Commands.m_82129_("is_unblockable", BoolArgumentType.bool())
																												.then(Commands.m_82129_("is_lethal", BoolArgumentType.bool())
																														.then(Commands.m_82127_("ground_knockdown")
																																.then(Commands.m_82129_("knockdown_command", StringArgumentType.string())
																																		.then(Commands.m_82129_("is_sliding", BoolArgumentType.bool())
																																				.then(Commands.m_82129_("ground_command", StringArgumentType.string())
																																						.then(Commands.m_82129_("data_is_wall_bounce", BoolArgumentType.bool())
																																								.executes(arguments -> {
																																									// Every handler in this tree repeats the same source
																																									// setup: level, the three position doubles, and the
																																									// source entity with a fallback.
																																									Level world = arguments.getSource().getUnsidedLevel();
																																									double x = arguments.getSource().m_81371_().m_7096_();
																																									double y = arguments.getSource().m_81371_().m_7098_();
																																									double z = arguments.getSource().m_81371_().m_7094_();
																																									Entity entity = arguments.getSource().m_81373_();
																																									Direction direction = Direction.DOWN;
																																									// A source without an entity gets the Forge fake
																																									// player for a server level; otherwise entity stays
																																									// null and direction stays DOWN.
																																									if (entity == null && world instanceof ServerLevel _servLevel)
																																										entity = FakePlayerFactory.getMinecraft(_servLevel);
																																									if (entity != null)
																																										direction = entity.m_6350_();
																																									// The three knockdown variants share the argument
																																									// names knockdown_command, is_sliding,
																																									// ground_command and data_is_wall_bounce. The parse
																																									// follows one branch, so only the chosen literal
																																									// decides which procedure receives the context.
																																									Applydamagepre0groundProcedure.execute(world, x, y, z, arguments);
																																									// Reports 0 whenever the procedure returns; a selector that finds no entity fails it.
																																									return 0;
																																								}))))))
														.then(Commands.m_82127_("air_knockdown")
																.then(Commands.m_82129_("knockdown_command", StringArgumentType.string())
																		.then(Commands.m_82129_("is_sliding", BoolArgumentType.bool())
																				.then(Commands.m_82129_("ground_command", StringArgumentType.string())
																						.then(Commands.m_82129_("data_is_wall_bounce", BoolArgumentType.bool())
																								.executes(arguments -> {
																									// The air variant parses exactly the same four
																									// trailing arguments as the ground one; only the
																									// procedure it calls differs.
																									Level world = arguments.getSource().getUnsidedLevel();
																									double x = arguments.getSource().m_81371_().m_7096_();
																									double y = arguments.getSource().m_81371_().m_7098_();
																									double z = arguments.getSource().m_81371_().m_7094_();
																									Entity entity = arguments.getSource().m_81373_();
																									Direction direction = Direction.DOWN;
																									if (entity == null && world instanceof ServerLevel _servLevel)
																										entity = FakePlayerFactory.getMinecraft(_servLevel);
																									if (entity != null)
																										direction = entity.m_6350_();
																									// Like the ground handler, this one passes the
																									// level, x, y, z and the whole context to the
																									// hitbox-form procedure.
																									Applydamagepre0airProcedure.execute(world, x, y, z, arguments);
																									return 0;
																								}))))))
														.then(Commands.m_82127_("absolute_knockdown")
																.then(Commands.m_82129_("knockdown_command", StringArgumentType.string())
																		.then(Commands.m_82129_("is_sliding", BoolArgumentType.bool())
																				.then(Commands.m_82129_("ground_command", StringArgumentType.string())
																						.then(Commands.m_82129_("data_is_wall_bounce", BoolArgumentType.bool())
																								.executes(arguments -> {
																									// The absolute variant has the same shape again:
																									// literal, knockdown_command, is_sliding,
																									// ground_command, data_is_wall_bounce.
																									Level world = arguments.getSource().getUnsidedLevel();
																									double x = arguments.getSource().m_81371_().m_7096_();
																									double y = arguments.getSource().m_81371_().m_7098_();
																									double z = arguments.getSource().m_81371_().m_7094_();
																									Entity entity = arguments.getSource().m_81373_();
																									Direction direction = Direction.DOWN;
																									if (entity == null && world instanceof ServerLevel _servLevel)
																										entity = FakePlayerFactory.getMinecraft(_servLevel);
																									if (entity != null)
																										direction = entity.m_6350_();
																									// The call spans two lines but takes the same five
																									// arguments as the other hitbox-form calls.
																									Applydamagepre0absoluteProcedure.execute(world, x, y, z,
																											arguments);
																									// The result is 0 here too, as in every handler of
																									// this tree.
																									return 0;
																								}))))))
														.executes(arguments -> {
															// This executes is attached to is_lethal itself, so
															// it runs when nothing follows is_lethal. Its
															// context then holds none of the four knockdown
															// arguments.
															Level world = arguments.getSource().getUnsidedLevel();
															double x = arguments.getSource().m_81371_().m_7096_();
															double y = arguments.getSource().m_81371_().m_7098_();
															double z = arguments.getSource().m_81371_().m_7094_();
															Entity entity = arguments.getSource().m_81373_();
															Direction direction = Direction.DOWN;
															if (entity == null && world instanceof ServerLevel _servLevel)
																entity = FakePlayerFactory.getMinecraft(_servLevel);
															if (entity != null)
																direction = entity.m_6350_();
															// The normal variant is the only hitbox path with no
															// knockdown literal; it still gets the same five
															// arguments as the other three.
															Applydamagepre0normalProcedure.execute(world, x, y, z, arguments);
															return 0;
														})))))))))))))
						.then(Commands.m_82127_("manually").then(Commands.m_82129_("from", EntityArgument.m_91449_())
								.then(Commands.m_82129_("victim", EntityArgument.m_91460_())
										.then(Commands.m_82129_("damage", DoubleArgumentType.doubleArg())
												.then(Commands.m_82129_("stun", DoubleArgumentType.doubleArg())
														.then(Commands.m_82129_("success_command", StringArgumentType.string())
																.then(Commands.m_82129_("type", StringArgumentType.word())
																		.then(Commands.m_82129_("is_unblockable", BoolArgumentType.bool())
																				.then(Commands.m_82129_("is_lethal", BoolArgumentType.bool())
																						.then(Commands.m_82127_("ground_knockdown")
																								.then(Commands.m_82129_("knockdown_command", StringArgumentType.string())
																										.then(Commands.m_82129_("is_sliding", BoolArgumentType.bool())
																												.then(Commands.m_82129_("ground_command", StringArgumentType.string())
																														.then(Commands.m_82129_("data_is_wall_bounce", BoolArgumentType.bool()).executes(arguments -> {
																															// The manually form takes from and victim as
																															// separate entity arguments and no hitbox sizes or
																															// expiry values, so its four handlers mirror the
																															// hitbox ones with a shorter chain.
																															Level world = arguments.getSource().getUnsidedLevel();
																															double x = arguments.getSource().m_81371_().m_7096_();
																															double y = arguments.getSource().m_81371_().m_7098_();
																															double z = arguments.getSource().m_81371_().m_7094_();
																															Entity entity = arguments.getSource().m_81373_();
																															Direction direction = Direction.DOWN;
																															if (entity == null && world instanceof ServerLevel _servLevel)
																																entity = FakePlayerFactory.getMinecraft(_servLevel);
																															if (entity != null)
																																direction = entity.m_6350_();
																															// Only the level and the context are passed, so both
																															// entities, damage and stun reach
																															// Applydamage0groundProcedure solely through the
																															// parsed arguments.
																															Applydamage0groundProcedure.execute(world, arguments);
																															// Reports 0 whenever the procedure returns; a selector that finds no entity fails it.
																															return 0;
																														}))))))
																						.then(Commands.m_82127_("air_knockdown")
																								.then(Commands.m_82129_("knockdown_command", StringArgumentType.string())
																										.then(Commands.m_82129_("is_sliding", BoolArgumentType.bool())
																												.then(Commands.m_82129_("ground_command", StringArgumentType.string())
																														.then(Commands.m_82129_("data_is_wall_bounce", BoolArgumentType.bool()).executes(arguments -> {
																															// This is the air_knockdown counterpart in the
																															// manually form, with the same four trailing
																															// arguments as its hitbox twin.
																															Level world = arguments.getSource().getUnsidedLevel();
																															double x = arguments.getSource().m_81371_().m_7096_();
																															double y = arguments.getSource().m_81371_().m_7098_();
																															double z = arguments.getSource().m_81371_().m_7094_();
																															Entity entity = arguments.getSource().m_81373_();
																															Direction direction = Direction.DOWN;
																															if (entity == null && world instanceof ServerLevel _servLevel)
																																entity = FakePlayerFactory.getMinecraft(_servLevel);
																															if (entity != null)
																																direction = entity.m_6350_();
																															// As in the ground handler, the position values and
																															// entity computed above are not among the arguments
																															// passed.
																															Applydamage0airProcedure.execute(world, arguments);
																															return 0;
																														}))))))
																						.then(Commands.m_82127_("absolute_knockdown")
																								.then(Commands.m_82129_("knockdown_command", StringArgumentType.string())
																										.then(Commands.m_82129_("is_sliding", BoolArgumentType.bool())
																												.then(Commands.m_82129_("ground_command", StringArgumentType.string())
																														.then(Commands.m_82129_("data_is_wall_bounce", BoolArgumentType.bool()).executes(arguments -> {
																															// This is the absolute_knockdown counterpart in the
																															// manually form; a parse reaches it only after the
																															// absolute_knockdown literal and all four of its
																															// arguments.
																															Level world = arguments.getSource().getUnsidedLevel();
																															double x = arguments.getSource().m_81371_().m_7096_();
																															double y = arguments.getSource().m_81371_().m_7098_();
																															double z = arguments.getSource().m_81371_().m_7094_();
																															Entity entity = arguments.getSource().m_81373_();
																															Direction direction = Direction.DOWN;
																															if (entity == null && world instanceof ServerLevel _servLevel)
																																entity = FakePlayerFactory.getMinecraft(_servLevel);
																															if (entity != null)
																																direction = entity.m_6350_();
																															// Applydamage0absoluteProcedure gets the same two
																															// arguments as the other manually-form procedures.
																															Applydamage0absoluteProcedure.execute(world, arguments);
																															return 0;
																														}))))))
																						.executes(arguments -> {
																							// This runs when the manually form stops right after
																							// is_lethal, e.g. /hit manually @s @e 4 10 "say hi"
																							// slash false true; no knockdown arguments exist in
																							// this context.
																							Level world = arguments.getSource().getUnsidedLevel();
																							double x = arguments.getSource().m_81371_().m_7096_();
																							double y = arguments.getSource().m_81371_().m_7098_();
																							double z = arguments.getSource().m_81371_().m_7094_();
																							Entity entity = arguments.getSource().m_81373_();
																							Direction direction = Direction.DOWN;
																							if (entity == null && world instanceof ServerLevel _servLevel)
																								entity = FakePlayerFactory.getMinecraft(_servLevel);
																							if (entity != null)
																								direction = entity.m_6350_();
																							// The normal variant of the manually form ends the
																							// chain, and like every handler here the command
																							// reports 0 once the procedure returns.
																							Applydamage0normalProcedure.execute(world, arguments);
																							return 0;
																						})))))))))));
	}
}
