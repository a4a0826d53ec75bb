/*
 * Sends /shake set, with six required doubles, to ShakepreProcedure together with the level, the
 * context and the source entity. /shake cancel goes to ShakecancelProcedure with the entity alone.
 */
package net.mcreator.superredstonecrusadersturbo.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import net.mcreator.superredstonecrusadersturbo.procedures.ShakecancelProcedure;
import net.mcreator.superredstonecrusadersturbo.procedures.ShakepreProcedure;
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
 * Registers /shake set and /shake cancel for sources that pass m_6761_(1). Each acts on the source entity.
 */
@Mod.EventBusSubscriber
public class ShakecommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("shake")
				.requires(s -> s.m_6761_(1))

				.then(Commands.m_82127_("set").then(Commands.m_82129_("amplitude", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("frequency", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("noise", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("in", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("during", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("out", DoubleArgumentType.doubleArg()).executes(arguments -> {
						// The six values are positional: amplitude, frequency, noise, in, during,
						// out, in that order. Only the last carries executes, so all six must be
						// given.
						Level world = arguments.getSource().getUnsidedLevel();
						// A server-level source without an entity is given a fake player, so the
						// procedures never see null on a ServerLevel.
						Entity entity = arguments.getSource().m_81373_();
						if (entity == null && world instanceof ServerLevel _servLevel)
							entity = FakePlayerFactory.getMinecraft(_servLevel);
						Direction direction = Direction.DOWN;
						if (entity != null) {
							direction = entity.m_6350_();
						}
						// None of the doubles is bounded at parse time, so negative or zero values
						// reach ShakepreProcedure as typed.
						ShakepreProcedure.execute(world, arguments, entity);
						// Returns 0 whatever ShakepreProcedure does.
						return 0;
					}))))))))

				.then(Commands.m_82127_("cancel").executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					Direction direction = Direction.DOWN;
					if (entity != null) {
						direction = entity.m_6350_();
					}
					// cancel parses no arguments, so the context is not handed on;
					// ShakecancelProcedure works from the entity only.
					ShakecancelProcedure.execute(entity);
					return 0;
				})));
	}
}
