/*
 * Parses three /rc subcommands that each take one double named factor. Each passes the level, the
 * parsed context and the resolved source entity to the matching procedure, which reads factor
 * itself. The source entity falls back to a fake player when the source has none and the level is
 * a ServerLevel.
 */
package net.mcreator.superredstonecrusadersturbo.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import net.mcreator.superredstonecrusadersturbo.procedures.DamagereducercommandProcedure;
import net.mcreator.superredstonecrusadersturbo.procedures.InvisiblewalldistancecommandProcedure;
import net.mcreator.superredstonecrusadersturbo.procedures.WallbouncestrengthProcedure;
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
 * Registers /rc damagereducer, invisiblewalldistance and wallbouncestrength, the world-wide settings, for sources that pass m_6761_(1).
 */
@Mod.EventBusSubscriber
public class RcsettingscommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Shares the rc root with the particle and stand command classes, because Brigadier merges
		// literals with the same name.
		event.getDispatcher().register(Commands.m_82127_("rc")
				.requires(s -> s.m_6761_(1))

				.then(Commands.m_82127_("damagereducer").then(Commands.m_82129_("factor", DoubleArgumentType.doubleArg()).executes(arguments -> {
						// doubleArg() is built without bounds, so zero, negative or very large
						// factors all pass parsing and reach DamagereducercommandProcedure.
						Level world = arguments.getSource().getUnsidedLevel();
						Entity entity = arguments.getSource().m_81373_();
						// entity can stay null here only when the level is not a ServerLevel.
						if (entity == null && world instanceof ServerLevel _servLevel)
							entity = FakePlayerFactory.getMinecraft(_servLevel);
						Direction direction = Direction.DOWN;
						if (entity != null) {
							direction = entity.m_6350_();
						}
						DamagereducercommandProcedure.execute(world, arguments, entity);
						return 0;
					})))

				.then(Commands.m_82127_("invisiblewalldistance").then(Commands.m_82129_("factor", DoubleArgumentType.doubleArg()).executes(arguments -> {
						Level world = arguments.getSource().getUnsidedLevel();
						Entity entity = arguments.getSource().m_81373_();
						if (entity == null && world instanceof ServerLevel _servLevel)
							entity = FakePlayerFactory.getMinecraft(_servLevel);
						Direction direction = Direction.DOWN;
						if (entity != null) {
							direction = entity.m_6350_();
						}
						// Same shape as damagereducer: factor is required and unbounded, and a
						// bare invisiblewalldistance with no factor is an incomplete command.
						InvisiblewalldistancecommandProcedure.execute(world, arguments, entity);
						return 0;
					})))

				.then(Commands.m_82127_("wallbouncestrength").then(Commands.m_82129_("factor", DoubleArgumentType.doubleArg()).executes(arguments -> {
						Level world = arguments.getSource().getUnsidedLevel();
						Entity entity = arguments.getSource().m_81373_();
						if (entity == null && world instanceof ServerLevel _servLevel)
							entity = FakePlayerFactory.getMinecraft(_servLevel);
						Direction direction = Direction.DOWN;
						if (entity != null) {
							direction = entity.m_6350_();
						}
						// Every settings handler returns 0 to the dispatcher, whatever the
						// procedure's outcome.
						WallbouncestrengthProcedure.execute(world, arguments, entity);
						return 0;
					}))));
	}
}
