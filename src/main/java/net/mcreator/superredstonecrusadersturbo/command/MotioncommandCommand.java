/*
 * Registers the server-side command tree for motion. The tree parses a target entity and then one
 * of three argument sets, and hands the parsed context to a matching procedure. The long chain of
 * three axis values, a rotation entity, two rotation values and two booleans goes to
 * ApplymotionProcedure. The amplify branch, with one multiplier, goes to
 * ApplymotionmultiplyProcedure. The wasd branch, with three axis values, goes to
 * ApplymotionjumpProcedure. All three handlers do the same setup from the command source before
 * their call and report 0.
 */
package net.mcreator.superredstonecrusadersturbo.command;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.superredstonecrusadersturbo.procedures.ApplymotionProcedure;
import net.mcreator.superredstonecrusadersturbo.procedures.ApplymotionjumpProcedure;
import net.mcreator.superredstonecrusadersturbo.procedures.ApplymotionmultiplyProcedure;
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
 * The annotation lets Forge find the static subscriber below on its event bus, so the tree is
 * built each time RegisterCommandsEvent fires, without a manual registration call.
 */
@Mod.EventBusSubscriber
public class MotioncommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Brigadier matches nodes left to right, and only a node carrying executes can end a
		// command, so /motion @s 1 2 3 is incomplete and rejected. The first branch runs only
		// after all eight values that follow entity. The amplify and wasd literals are siblings of
		// x_axis under entity, tried where the first axis value would sit: /motion @s amplify 1.5
		// goes to the multiply procedure, and /motion @s wasd 0 1 0 goes to the jump procedure.
		event.getDispatcher()
				.register(Commands.m_82127_("motion").requires(s -> s.m_6761_(1))
						.then(Commands.m_82129_("entity", EntityArgument.m_91460_())
								.then(Commands.m_82129_("x_axis", DoubleArgumentType.doubleArg())
										.then(Commands.m_82129_("y_axis", DoubleArgumentType.doubleArg())
												.then(Commands.m_82129_("z_axis", DoubleArgumentType.doubleArg())
														.then(Commands.m_82129_("rotation_entity", EntityArgument.m_91449_())
																.then(Commands.m_82129_("x_rot", DoubleArgumentType.doubleArg())
																		.then(Commands.m_82129_("y_rot", DoubleArgumentType.doubleArg())
																				.then(Commands.m_82129_("x_universal", BoolArgumentType.bool())
																						.then(Commands.m_82129_("y_universal", BoolArgumentType.bool()).executes(arguments -> {
																							// The level comes from the source and is passed on
																							// with the whole parsed context, so every typed
																							// value reaches the procedure only through that
																							// context.
																							Level world = arguments.getSource().getUnsidedLevel();
																							double x = arguments.getSource().m_81371_().m_7096_();
																							double y = arguments.getSource().m_81371_().m_7098_();
																							double z = arguments.getSource().m_81371_().m_7094_();
																							Entity entity = arguments.getSource().m_81373_();
																							Direction direction = Direction.DOWN;
																							// When the source has no entity, the Forge fake
																							// player for the server level stands in. The pattern
																							// match both checks and binds the level as
																							// ServerLevel, so on any other level entity stays
																							// null.
																							if (entity == null && world instanceof ServerLevel _servLevel)
																								entity = FakePlayerFactory.getMinecraft(_servLevel);
																							// direction keeps Direction.DOWN unless some entity,
																							// real or fake, was found.
																							if (entity != null)
																								direction = entity.m_6350_();
																							ApplymotionProcedure.execute(world, arguments);
																							// Brigadier reports 0 as this command's result, for
																							// example to execute store result, whatever the
																							// procedure did.
																							return 0;
																						})))))))))
								.then(Commands.m_82127_("amplify").then(Commands.m_82129_("multiplication", DoubleArgumentType.doubleArg()).executes(arguments -> {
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
									// Only the context is passed, not the level, so the target and
									// the multiplication value come solely from the parsed
									// arguments.
									ApplymotionmultiplyProcedure.execute(arguments);
									return 0;
								})))
								.then(Commands.m_82127_("wasd")
										.then(Commands.m_82129_("x_axis", DoubleArgumentType.doubleArg())
												.then(Commands.m_82129_("y_axis", DoubleArgumentType.doubleArg())
														.then(Commands.m_82129_("z_axis", DoubleArgumentType.doubleArg()).executes(arguments -> {
															// This is the same source setup as the other two
															// handlers. Each branch has its own copy, so a
															// change to one must be repeated in the others.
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
															// x_axis, y_axis and z_axis reuse the names of the
															// first branch, but a parse follows only one branch,
															// so the context here holds just these three
															// doubles; negatives and fractions such as -0.5
															// parse normally.
															ApplymotionjumpProcedure.execute(world, arguments);
															return 0;
														})))))));
	}
}
