/*
 * Routes each /fov branch to its own procedure after resolving the source entity, with a fake
 * player standing in when a server-level source has no entity. Arguments are not read here:
 * enable, set and the change variants pass the whole parsed context on for the procedures to read
 * by name, while cancel passes only the entity. Every handler reports 0.
 */
package net.mcreator.superredstonecrusadersturbo.command;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import net.mcreator.superredstonecrusadersturbo.procedures.FovchangecancelProcedure;
import net.mcreator.superredstonecrusadersturbo.procedures.FovchangeeaseinoutsineProcedure;
import net.mcreator.superredstonecrusadersturbo.procedures.FovchangeeaseoutquadProcedure;
import net.mcreator.superredstonecrusadersturbo.procedures.FovchangelinearProcedure;
import net.mcreator.superredstonecrusadersturbo.procedures.FovcustomProcedure;
import net.mcreator.superredstonecrusadersturbo.procedures.FovsetProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers /fov enable, set, cancel and change for sources that pass m_6761_(1). Each acts on the source entity.
 */
@Mod.EventBusSubscriber
public class FovcommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("fov")
				.requires(s -> s.m_6761_(1))

				.then(Commands.m_82127_("enable").then(Commands.m_82129_("do", BoolArgumentType.bool()).executes(arguments -> {
						Level world = arguments.getSource().getUnsidedLevel();
						Entity entity = arguments.getSource().m_81373_();
						// entity stays null only when the source has none and the level is not a
						// ServerLevel, so procedures can still see null off the server.
						if (entity == null && world instanceof ServerLevel _servLevel)
							entity = FakePlayerFactory.getMinecraft(_servLevel);
						Direction direction = Direction.DOWN;
						if (entity != null) {
							direction = entity.m_6350_();
						}
						// FovcustomProcedure reads the boolean do from the context; enable without
						// it is an incomplete command.
						FovcustomProcedure.execute(arguments, entity);
						return 0;
					})))

				.then(Commands.m_82127_("set").then(Commands.m_82129_("fov", DoubleArgumentType.doubleArg()).executes(arguments -> {
						Level world = arguments.getSource().getUnsidedLevel();
						Entity entity = arguments.getSource().m_81373_();
						if (entity == null && world instanceof ServerLevel _servLevel)
							entity = FakePlayerFactory.getMinecraft(_servLevel);
						Direction direction = Direction.DOWN;
						if (entity != null) {
							direction = entity.m_6350_();
						}
						// FovsetProcedure receives the double fov through the context, alongside
						// the resolved entity.
						FovsetProcedure.execute(arguments, entity);
						return 0;
					})))

				.then(Commands.m_82127_("cancel").executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					Direction direction = Direction.DOWN;
					if (entity != null) {
						direction = entity.m_6350_();
					}
					// cancel takes no arguments, so only the resolved entity is handed on; neither
					// context nor level reaches FovchangecancelProcedure.
					FovchangecancelProcedure.execute(entity);
					return 0;
				}))

				.then(Commands.m_82127_("change").then(Commands.m_82129_("fov", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("ticks", DoubleArgumentType.doubleArg())
						.then(Commands.m_82129_("universal", BoolArgumentType.bool())
								.then(Commands.m_82127_("linear").executes(arguments -> {
									Level world = arguments.getSource().getUnsidedLevel();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null && world instanceof ServerLevel _servLevel)
										entity = FakePlayerFactory.getMinecraft(_servLevel);
									Direction direction = Direction.DOWN;
									if (entity != null) {
										direction = entity.m_6350_();
									}
									// The easing name is the last token and picks the procedure,
									// while fov, ticks and universal are parsed the same way for
									// all three. So /fov change 70 20 true linear sends fov 70,
									// ticks 20 and universal true to FovchangelinearProcedure.
									FovchangelinearProcedure.execute(world, arguments, entity);
									return 0;
								}))
								.then(Commands.m_82127_("easeinoutsine").executes(arguments -> {
									Level world = arguments.getSource().getUnsidedLevel();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null && world instanceof ServerLevel _servLevel)
										entity = FakePlayerFactory.getMinecraft(_servLevel);
									Direction direction = Direction.DOWN;
									if (entity != null) {
										direction = entity.m_6350_();
									}
									// Same arguments as linear; only the procedure that receives
									// them differs.
									FovchangeeaseinoutsineProcedure.execute(world, arguments, entity);
									return 0;
								}))
								.then(Commands.m_82127_("easeoutquad").executes(arguments -> {
									Level world = arguments.getSource().getUnsidedLevel();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null && world instanceof ServerLevel _servLevel)
										entity = FakePlayerFactory.getMinecraft(_servLevel);
									Direction direction = Direction.DOWN;
									if (entity != null) {
										direction = entity.m_6350_();
									}
									// As above. A change command that stops before the easing name
									// reaches no executes node and is rejected as incomplete.
									FovchangeeaseoutquadProcedure.execute(world, arguments, entity);
									return 0;
								})))))));
	}
}
