/*
 * Registers /delay with two branches: "add" takes a command string, a tick count and a one-word
 * code name, and "cancel" takes only a code name. Each branch resolves the acting entity, using a
 * fake player on a ServerLevel when there is none, and passes the level, the full context and that
 * entity to DelaycommandprocedureProcedure or DelaycommandcancelProcedure.
 */
package net.mcreator.superredstonecrusadersturbo.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.superredstonecrusadersturbo.procedures.DelaycommandcancelProcedure;
import net.mcreator.superredstonecrusadersturbo.procedures.DelaycommandprocedureProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DelayCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Nesting fixes the order, as in /delay add "say hi" 20 greet. string() takes one word or
		// a quoted phrase, so a command with spaces needs quotes; doubleArg() has no bounds, so 0,
		// negative or 2.5 ticks all parse.
		event.getDispatcher().register(Commands.m_82127_("delay")
				.requires(s -> s.m_6761_(1))

				.then(Commands.m_82127_("add")
						.then(Commands.m_82129_("command", StringArgumentType.string())
								.then(Commands.m_82129_("ticks", DoubleArgumentType.doubleArg())
										.then(Commands.m_82129_("code_name", StringArgumentType.word()).executes(arguments -> {
													Level world = arguments.getSource().getUnsidedLevel();
													Entity entity = arguments.getSource().m_81373_();
													if (entity == null && world instanceof ServerLevel _servLevel)
														entity = FakePlayerFactory.getMinecraft(_servLevel);
													Direction direction = Direction.DOWN;
													if (entity != null) {
														direction = entity.m_6350_();
													}
													DelaycommandprocedureProcedure.execute(world, arguments, entity);
													return 0;
												})))))

				.then(Commands.m_82127_("cancel")
						.then(Commands.m_82129_("code_name", StringArgumentType.word()).executes(arguments -> {
									Level world = arguments.getSource().getUnsidedLevel();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null && world instanceof ServerLevel _servLevel)
										entity = FakePlayerFactory.getMinecraft(_servLevel);
									Direction direction = Direction.DOWN;
									if (entity != null) {
										direction = entity.m_6350_();
									}
									// The context reaching this procedure holds only code_name,
									// the sole argument shared with "add".
									DelaycommandcancelProcedure.execute(world, arguments, entity);
									return 0;
								}))));
	}
}
