/*
 * Adds the freeze branch of /animate: an entity argument followed by a double speed, both read by
 * FreezeanimationProcedure from the parsed context, which it receives whole.
 */
package net.mcreator.superredstonecrusadersturbo.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import net.mcreator.superredstonecrusadersturbo.procedures.FreezeanimationProcedure;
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
 * Registers /animate freeze beside /animate play and reset, for sources that pass m_6761_(1).
 */
@Mod.EventBusSubscriber
public class AnimatefreezecommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Registering the literal animate again merges with any existing node of that name, so
		// this branch is added to that node instead of replacing it.
		event.getDispatcher().register(Commands.m_82127_("animate")
				.requires(s -> s.m_6761_(1))

				.then(Commands.m_82127_("freeze").then(Commands.m_82129_("entity", EntityArgument.m_91460_()).then(Commands.m_82129_("speed", DoubleArgumentType.doubleArg()).executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							double x = arguments.getSource().m_81371_().m_7096_();
							double y = arguments.getSource().m_81371_().m_7098_();
							double z = arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							// A source with no entity on a server level gets a fake player, so
							// entity is null only when the level is not a ServerLevel; only the
							// context reaches the procedure.
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							Direction direction = Direction.DOWN;
							if (entity != null) {
								direction = entity.m_6350_();
							}
							FreezeanimationProcedure.execute(arguments);
							// The dispatcher always gets 0 as the result, whatever the procedure
							// did.
							return 0;
						})))));
	}
}
