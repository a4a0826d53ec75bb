/*
 * Sends /rc getstand and /rc moveid set or reset to their procedures, which read the player and
 * move_id arguments from the parsed context. getstand and reset also receive the resolved source
 * entity, which is a fake player when a server-level source has none; set receives only the
 * context.
 */
package net.mcreator.superredstonecrusadersturbo.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.superredstonecrusadersturbo.procedures.GetstandProcedure;
import net.mcreator.superredstonecrusadersturbo.procedures.ResetmoveidProcedure;
import net.mcreator.superredstonecrusadersturbo.procedures.SetmoveidProcedure;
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
 * Registers /rc getstand, which shows a player's stand, and /rc moveid set and reset, for sources
 * that pass m_6761_(1).
 */
@Mod.EventBusSubscriber
public class RcstandcommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Merged by Brigadier with the other rc registrations, so these branches add to the shared
		// root.
		event.getDispatcher().register(Commands.m_82127_("rc")
				.requires(s -> s.m_6761_(1))

				.then(Commands.m_82127_("getstand").then(Commands.m_82129_("player", EntityArgument.m_91449_()).executes(arguments -> {
						// As in the other command classes, entity is null here only when the
						// source has none and the level is not a ServerLevel.
						Level world = arguments.getSource().getUnsidedLevel();
						Entity entity = arguments.getSource().m_81373_();
						if (entity == null && world instanceof ServerLevel _servLevel)
							entity = FakePlayerFactory.getMinecraft(_servLevel);
						Direction direction = Direction.DOWN;
						if (entity != null) {
							direction = entity.m_6350_();
						}
						// getstand's player argument comes from EntityArgument.m_91449_(), a
						// different factory from the m_91460_() used by moveid set and reset.
						GetstandProcedure.execute(arguments, entity);
						return 0;
					})))

				.then(Commands.m_82127_("moveid")
						.then(Commands.m_82127_("set").then(Commands.m_82129_("player", EntityArgument.m_91460_()).then(Commands.m_82129_("move_id", StringArgumentType.word()).executes(arguments -> {
								Level world = arguments.getSource().getUnsidedLevel();
								Entity entity = arguments.getSource().m_81373_();
								if (entity == null && world instanceof ServerLevel _servLevel)
									entity = FakePlayerFactory.getMinecraft(_servLevel);
								Direction direction = Direction.DOWN;
								if (entity != null) {
									direction = entity.m_6350_();
								}
								// move_id is a word() argument, so it takes no spaces.
								// SetmoveidProcedure gets no source entity and works only from the
								// context.
								SetmoveidProcedure.execute(arguments);
								return 0;
							}))))
						.then(Commands.m_82127_("reset").then(Commands.m_82129_("player", EntityArgument.m_91460_()).executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							Direction direction = Direction.DOWN;
							if (entity != null) {
								direction = entity.m_6350_();
							}
							// reset needs only the player argument; ResetmoveidProcedure also
							// receives the source entity.
							ResetmoveidProcedure.execute(arguments, entity);
							return 0;
						})))));
	}
}
