/*
 * Parses the photon and tile forms of /rc particle and passes the parsed context to one of four
 * procedures, which read the arguments themselves by name. photon can execute right after its
 * string particle argument. Once distance, x, y and z are also given, it executes only through a
 * trailing block or entity word. tile executes only when all eight of its arguments are present.
 * Each handler resolves the source entity, with a fake player standing in on a server level, and
 * returns 0.
 */
package net.mcreator.superredstonecrusadersturbo.command;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import net.mcreator.superredstonecrusadersturbo.procedures.Rcparticle0Procedure;
import net.mcreator.superredstonecrusadersturbo.procedures.RcparticleblockProcedure;
import net.mcreator.superredstonecrusadersturbo.procedures.RcparticleentityProcedure;
import net.mcreator.superredstonecrusadersturbo.procedures.RcparticletileProcedure;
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
 * Registers /rc particle photon, which runs a photon effect line at the selected entities, and /rc particle tile, which summons an animated tile, for sources that pass m_6761_(1).
 */
@Mod.EventBusSubscriber
public class RcparticlecommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The settings and stand command classes also register the rc literal; Brigadier merges
		// nodes with the same name, so these subcommands sit beside theirs.
		event.getDispatcher().register(Commands.m_82127_("rc")
				.requires(s -> s.m_6761_(1))

				.then(Commands.m_82127_("particle")
						.then(Commands.m_82127_("photon").then(Commands.m_82129_("entity", EntityArgument.m_91460_()).then(Commands.m_82129_("particle", StringArgumentType.string()).executes(arguments -> {
							// particle uses StringArgumentType.string(), so a value containing
							// spaces must be quoted, unlike texture and animation in tile, which
							// are word() arguments.
							Level world = arguments.getSource().getUnsidedLevel();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							Direction direction = Direction.DOWN;
							if (entity != null) {
								direction = entity.m_6350_();
							}
							// Short photon form: Rcparticle0Procedure gets only the level and the
							// context, and distance, x, y and z are absent from the context on
							// this path.
							Rcparticle0Procedure.execute(world, arguments);
							return 0;
						})
								.then(Commands.m_82129_("distance", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("x", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("y", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("z", DoubleArgumentType.doubleArg())
										.then(Commands.m_82127_("block").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											double x = arguments.getSource().m_81371_().m_7096_();
											double y = arguments.getSource().m_81371_().m_7098_();
											double z = arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null) {
												direction = entity.m_6350_();
											}
											// Reached when distance, x, y and z are followed by
											// the word block. Stopping after z leaves the command
											// incomplete, since only the block and entity words
											// carry executes.
											RcparticleblockProcedure.execute(world, arguments);
											return 0;
										}))
										.then(Commands.m_82127_("entity").executes(arguments -> {
											Level world = arguments.getSource().getUnsidedLevel();
											double x = arguments.getSource().m_81371_().m_7096_();
											double y = arguments.getSource().m_81371_().m_7098_();
											double z = arguments.getSource().m_81371_().m_7094_();
											Entity entity = arguments.getSource().m_81373_();
											if (entity == null && world instanceof ServerLevel _servLevel)
												entity = FakePlayerFactory.getMinecraft(_servLevel);
											Direction direction = Direction.DOWN;
											if (entity != null) {
												direction = entity.m_6350_();
											}
											// Same arguments as the block form, sent to
											// RcparticleentityProcedure instead.
											RcparticleentityProcedure.execute(world, arguments);
											return 0;
										})))))))))

						.then(Commands.m_82127_("tile").then(Commands.m_82129_("texture", StringArgumentType.word()).then(Commands.m_82129_("die", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("loop", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("hold", BoolArgumentType.bool()).then(Commands.m_82129_("x_rotation", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("y_rotation", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("delay", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("animation", StringArgumentType.word()).executes(arguments -> {
						// Arguments come in this order: texture, die, loop, hold, x_rotation,
						// y_rotation, delay, animation. texture and animation are single words,
						// hold is a boolean and the rest are doubles.
						Level world = arguments.getSource().getUnsidedLevel();
						double x = arguments.getSource().m_81371_().m_7096_();
						double y = arguments.getSource().m_81371_().m_7098_();
						double z = arguments.getSource().m_81371_().m_7094_();
						Entity entity = arguments.getSource().m_81373_();
						if (entity == null && world instanceof ServerLevel _servLevel)
							entity = FakePlayerFactory.getMinecraft(_servLevel);
						Direction direction = Direction.DOWN;
						if (entity != null) {
							direction = entity.m_6350_();
						}
						// Only tile passes a position on: x, y and z here are the command source's
						// coordinates, not parsed arguments, so the procedure gets the execution
						// position alongside the context.
						RcparticletileProcedure.execute(world, x, y, z, arguments);
						return 0;
					}))))))))))));
	}
}
