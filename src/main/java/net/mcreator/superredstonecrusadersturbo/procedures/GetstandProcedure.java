/*
 * Prints a framed report to the executing entity about the player named by the "player" argument.
 * The report has three lines: that player's display name, and the "stand" and "stand_var" strings
 * from their persistent data. Each line is a tellraw command run through the server's command
 * dispatcher as the executing entity. That is why "@s" targets the reader and not the named
 * player. Border lines before and after the report are sent straight to the entity when it is a
 * player.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class GetstandProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) throws CommandSyntaxException {
		if (entity == null)
			return;
		// A player argument that finds nobody fails the command with its error before any line.
		EntityArgument.m_91452_(arguments, "player");
		// The top border is shown only to players and skips the client-side copy of the level.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("[---------------------------]"), false);
		{
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				// The command source sits at the entity's position and rotation with permission
				// level 4 and carries the entity, so the tellraw is allowed and "@s" resolves to
				// it. The anonymous getEntity re-resolves the player argument. Its null fallback
				// is not reached in practice, because the same lookup already succeeded above.
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
						_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), ("tellraw @s [{\"text\":\"Owner : \",\"bold\":false,\"color\":\"white\"},{\"text\":\"" + new Object() {
							public Entity getEntity() {
								try {
									return EntityArgument.m_91452_(arguments, "player");
								} catch (CommandSyntaxException e) {
									e.printStackTrace();
								}
								return null;
							}
						}.getEntity().m_5446_().getString() + "\",\"bold\":true,\"color\":\"green\"}]"));
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				// Same source as the owner line; only the label and the persistent "stand" string
				// differ.
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
						_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						("tellraw @s [{\"text\":\"Stand : \",\"bold\":false,\"color\":\"white\"},{\"text\":\"" + new Object() {
							public Entity getEntity() {
								try {
									return EntityArgument.m_91452_(arguments, "player");
								} catch (CommandSyntaxException e) {
									e.printStackTrace();
								}
								return null;
							}
						}.getEntity().getPersistentData().m_128461_("stand") + "\",\"bold\":true,\"color\":\"green\"}]"));
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				// The third line reads "stand_var" from the same player's persistent data.
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
						_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						("tellraw @s [{\"text\":\"Variant type : \",\"bold\":false,\"color\":\"white\"},{\"text\":\"" + new Object() {
							public Entity getEntity() {
								try {
									return EntityArgument.m_91452_(arguments, "player");
								} catch (CommandSyntaxException e) {
									e.printStackTrace();
								}
								return null;
							}
						}.getEntity().getPersistentData().m_128461_("stand_var") + "\",\"bold\":true,\"color\":\"green\"}]"));
			}
		}
		// The closing border matches the opening one and has the same player and side checks.
		if (entity instanceof Player _player1 && !_player1.m_9236_().m_5776_())
			_player1.m_5661_(Component.m_237113_("[---------------------------]"), false);
	}
}
