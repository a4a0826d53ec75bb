/*
 * Registers /despawn <entity> for sources passing m_6761_(1); the single executor resolves the
 * source entity as the other commands do, then calls DespawncommandProcedure with only the parsed
 * context, where the selection sits under "entity".
 */
package net.mcreator.superredstonecrusadersturbo.command;

import net.mcreator.superredstonecrusadersturbo.procedures.DespawncommandProcedure;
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
public class DespawnCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The "despawn" literal has no executor of its own, so the entity argument is required.
		event.getDispatcher().register(Commands.m_82127_("despawn")
				.requires(s -> s.m_6761_(1))

				.then(Commands.m_82129_("entity", EntityArgument.m_91460_()).executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							Direction direction = Direction.DOWN;
							if (entity != null) {
								direction = entity.m_6350_();
							}
							DespawncommandProcedure.execute(arguments);
							return 0;
						})));
	}
}
