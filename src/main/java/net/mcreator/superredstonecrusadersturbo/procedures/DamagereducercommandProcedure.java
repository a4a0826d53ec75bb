/*
 * Sets the world-wide damage_reducer_factor from the "factor" command argument and syncs the map
 * data.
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

public class DamagereducercommandProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// The value is stored exactly as given, with no checks here. Sync is called right after,
		// so other sides receive the new factor.
		RcModVariables.MapVariables.get(world).damage_reducer_factor = DoubleArgumentType.getDouble(arguments, "factor");
		RcModVariables.MapVariables.get(world).syncData(world);
		// Only a Player source gets the confirmation, and only when m_5776_() is false. The
		// message echoes the value read back from the map variables.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Damage Reducer set to: " + RcModVariables.MapVariables.get(world).damage_reducer_factor), false);
	}
}
