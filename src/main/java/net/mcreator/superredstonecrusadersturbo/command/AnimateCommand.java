/*
 * Registers the /animate command tree on the Forge command event: "play" takes an entity selector
 * and a one-word animation name, and "reset" takes only the entity selector. Each leaf resolves an
 * acting entity, using a fake player when there is none, then passes the level and the whole
 * parsed context to PlayanimationProcedure or ResetanimationProcedure.
 */
package net.mcreator.superredstonecrusadersturbo.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.superredstonecrusadersturbo.procedures.PlayanimationProcedure;
import net.mcreator.superredstonecrusadersturbo.procedures.ResetanimationProcedure;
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
public class AnimateCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The m_6761_(1) check on the root guards both branches. word() takes one unquoted token,
		// so a name with a space fails to parse before any lambda runs.
		event.getDispatcher().register(Commands.m_82127_("animate")
				.requires(s -> s.m_6761_(1))

				.then(Commands.m_82127_("play")
						.then(Commands.m_82129_("entity", EntityArgument.m_91460_())
								.then(Commands.m_82129_("animation_name", StringArgumentType.word()).executes(arguments -> {
									Level world = arguments.getSource().getUnsidedLevel();
									Entity entity = arguments.getSource().m_81373_();
									// A source without an entity gets the level's fake player
									// instead of null, but only when the level is a ServerLevel.
									if (entity == null && world instanceof ServerLevel _servLevel)
										entity = FakePlayerFactory.getMinecraft(_servLevel);
									Direction direction = Direction.DOWN;
									if (entity != null) {
										direction = entity.m_6350_();
									}
									PlayanimationProcedure.execute(world, arguments);
									// 0 is returned as the command result once the procedure
									// returns; a selector that finds nothing fails it.
									return 0;
								}))))

				.then(Commands.m_82127_("reset").then(Commands.m_82129_("entity", EntityArgument.m_91460_()).executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							Direction direction = Direction.DOWN;
							if (entity != null) {
								direction = entity.m_6350_();
							}
							// The context is passed whole, so its values stay reachable only under
							// the node names used here, "entity" and "animation_name".
							ResetanimationProcedure.execute(world, arguments);
							return 0;
						}))));
	}
}
