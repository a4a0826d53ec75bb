/*
 * Handles the invisible wall distance command by storing its "factor" double argument in the
 * world's map variables, syncing them, then telling the executing player the stored value.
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

public class InvisiblewalldistancecommandProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		// A command run with no entity changes nothing, not even the stored distance.
		if (entity == null)
			return;
		RcModVariables.MapVariables.get(world).invisible_wall_distance = DoubleArgumentType.getDouble(arguments, "factor");
		// The new value is synced before the message is built, and the message reads it back from
		// the map variables, so it shows what was actually stored.
		RcModVariables.MapVariables.get(world).syncData(world);
		// Only a Player whose level's m_5776_() returns false receives the confirmation.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(("Invisible Wall Distance set to: " + (RcModVariables.MapVariables.get(world).invisible_wall_distance) + " blocks")), false);
	}
}
