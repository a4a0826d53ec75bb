/*
 * Registers /camera transition <player> for sources passing m_6761_(1). On execution it resolves
 * the source entity, falling back to the fake player on a ServerLevel, and passes the context and
 * that entity to CameratransitionProcedure.
 */
package net.mcreator.superredstonecrusadersturbo.command;

import net.mcreator.superredstonecrusadersturbo.procedures.CameratransitionProcedure;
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
public class CameratransitioncommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Only "transition" is registered under "camera", so bare /camera has no executor; the
		// player node uses m_91466_, unlike the m_91460_ of the other commands.
		event.getDispatcher().register(Commands.m_82127_("camera")
				.requires(s -> s.m_6761_(1))

				.then(Commands.m_82127_("transition")
						.then(Commands.m_82129_("player", EntityArgument.m_91466_()).executes(arguments -> {
									Level world = arguments.getSource().getUnsidedLevel();
									Entity entity = arguments.getSource().m_81373_();
									// The entity handed on is the one running the command, not the
									// selected player; that one sits in the context under
									// "player".
									if (entity == null && world instanceof ServerLevel _servLevel)
										entity = FakePlayerFactory.getMinecraft(_servLevel);
									Direction direction = Direction.DOWN;
									if (entity != null) {
										direction = entity.m_6350_();
									}
									CameratransitionProcedure.execute(arguments, entity);
									return 0;
								}))));
	}
}
