/*
 * Registers the projectile command as one chain of nine arguments: a source entity, a projectile
 * type, gravity, expire, two rotation values, two booleans and a bounded speed amplifier. Only the
 * last node executes, so every argument is required. The handler resolves the level, three
 * position values and a fallback entity from the source. It then passes the level, the position
 * values and the parsed context to ProjectilepreProcedure.
 */
package net.mcreator.superredstonecrusadersturbo.command;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.superredstonecrusadersturbo.procedures.ProjectilepreProcedure;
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

@Mod.EventBusSubscriber
public class ProjectilecommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// proj_type uses string(), so it takes one unquoted word or a quoted phrase with spaces.
		// speed_amplifier is bounded to -3.5..3.5 at parse time: 3.5 is accepted, while 4 fails
		// with a parse error before the handler runs, so the procedure never sees a value outside
		// that range.
		event.getDispatcher()
				.register(Commands.m_82127_("projectile").requires(s -> s.m_6761_(1))
						.then(Commands.m_82129_("from", EntityArgument.m_91460_()).then(Commands.m_82129_("proj_type", StringArgumentType.string())
								.then(Commands.m_82129_("gravity", DoubleArgumentType.doubleArg())
										.then(Commands.m_82129_("expire", DoubleArgumentType.doubleArg())
												.then(Commands.m_82129_("x_rot", DoubleArgumentType.doubleArg())
														.then(Commands.m_82129_("y_rot", DoubleArgumentType.doubleArg())
																.then(Commands.m_82129_("x_global", BoolArgumentType.bool())
																		.then(Commands.m_82129_("y_global", BoolArgumentType.bool())
																				.then(Commands.m_82129_("speed_amplifier", DoubleArgumentType.doubleArg(-3.5, 3.5)).executes(arguments -> {
																					Level world = arguments.getSource().getUnsidedLevel();
																					// Unlike in the motion handlers, these three values
																					// are passed on to the procedure, so where the
																					// command runs from matters here.
																					double x = arguments.getSource().m_81371_().m_7096_();
																					double y = arguments.getSource().m_81371_().m_7098_();
																					double z = arguments.getSource().m_81371_().m_7094_();
																					Entity entity = arguments.getSource().m_81373_();
																					Direction direction = Direction.DOWN;
																					// With no source entity, the Forge fake player for a
																					// server level stands in; on a non-server level
																					// entity stays null and direction stays DOWN.
																					if (entity == null && world instanceof ServerLevel _servLevel)
																						entity = FakePlayerFactory.getMinecraft(_servLevel);
																					if (entity != null)
																						direction = entity.m_6350_();
																					ProjectilepreProcedure.execute(world, x, y, z, arguments);
																					// 0 is reported as the command result whenever the
																					// procedure returns normally.
																					return 0;
																				})))))))))));
	}
}
