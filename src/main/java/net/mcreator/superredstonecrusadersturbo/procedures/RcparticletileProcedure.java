/*
 * A command handler that builds a tile, fills its synced data fields from the command arguments,
 * and only then adds it to the server level. The rotation arguments are used twice: as floats for
 * the tile's placement and cut to ints for its synced fields. The animation request is stored in
 * persistent data with a do_animation flag. On a level that is not a server level nothing is
 * created.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.superredstonecrusadersturbo.entity.TileentityEntity;
import net.mcreator.superredstonecrusadersturbo.init.RcModEntities;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

/**
 * Summons a tile at the command's position with its texture, frame count, lifetime, rotation and
 * delay, and asks it to play the given animation on its first tick.
 */
public class RcparticletileProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, CommandContext<CommandSourceStack> arguments) {
		if (world instanceof ServerLevel _level) {
			TileentityEntity tile = new TileentityEntity(RcModEntities.TILEENTITY.get(), _level);
			// The float casts keep the fractional part of the rotation for placement, unlike the
			// int fields set below.
			tile.m_7678_(x, y, z, (float) DoubleArgumentType.getDouble(arguments, "x_rotation"), (float) DoubleArgumentType.getDouble(arguments, "y_rotation"));
			tile.m_20088_().m_135381_(TileentityEntity.DATA_texture, StringArgumentType.getString(arguments, "texture"));
			// The (int) casts drop the fractional part toward zero. For example, die 20.9 stores
			// 20, and -1.5 stores -1.
			tile.m_20088_().m_135381_(TileentityEntity.DATA_die, (int) DoubleArgumentType.getDouble(arguments, "die"));
			tile.m_20088_().m_135381_(TileentityEntity.DATA_loop, (int) DoubleArgumentType.getDouble(arguments, "loop"));
			tile.m_20088_().m_135381_(TileentityEntity.DATA_hold, BoolArgumentType.getBool(arguments, "hold"));
			// The same x_rotation value as above, now truncated. For example, 45.7 is placed as
			// 45.7 but stored as 45.
			tile.m_20088_().m_135381_(TileentityEntity.DATA_x_rotation, (int) DoubleArgumentType.getDouble(arguments, "x_rotation"));
			tile.m_20088_().m_135381_(TileentityEntity.DATA_y_rotation, (int) DoubleArgumentType.getDouble(arguments, "y_rotation"));
			tile.m_20088_().m_135381_(TileentityEntity.DATA_delay, (int) DoubleArgumentType.getDouble(arguments, "delay"));
			tile.getPersistentData().m_128359_("animation", StringArgumentType.getString(arguments, "animation"));
			// Set alongside the animation name, so the name is only acted on while this flag is
			// true.
			tile.getPersistentData().m_128379_("do_animation", true);
			// Added only after every field is set, so the tile enters the world with all its data
			// in place.
			_level.m_7967_(tile);
		}
	}
}
