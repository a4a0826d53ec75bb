/*
 * Handles a command with a double "factor" argument by storing it as the world's
 * wall_bounce_strength map variable and echoing the new value to a player sender.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.superredstonecrusadersturbo.network.RcModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class WallbouncestrengthProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		RcModVariables.MapVariables.get(world).wall_bounce_strength = DoubleArgumentType.getDouble(arguments, "factor");
		// The sync must follow the assignment so that the new value, not the old one, is sent.
		RcModVariables.MapVariables.get(world).syncData(world);
		// Only player senders get the message, built from the value read back from the map
		// variables.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(("Wall Bounce Strength set to: " + (RcModVariables.MapVariables.get(world).wall_bounce_strength))), false);
	}
}
