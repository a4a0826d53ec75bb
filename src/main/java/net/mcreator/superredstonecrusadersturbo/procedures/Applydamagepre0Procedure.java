/*
 * Sets up a damage hitbox for a command by summoning an rc:damagehitbox at the given point. It
 * then finds that entity again by searching a tiny box around the same point. The command's hitbox
 * sizes, damage, stun, expiry times, owner, follow-up commands and flags are copied into the found
 * entity's synced data. No damage is dealt here; the call ends by broadcasting the x_hitbox value
 * as a message to the server's players.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Comparator;
import java.util.List;

import net.mcreator.superredstonecrusadersturbo.entity.DamagehitboxEntity;
import net.mcreator.superredstonecrusadersturbo.init.RcModEntities;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class Applydamagepre0Procedure {
	/**
	 * Only this up-front lookup of "from" can throw; the later owner lookup catches the same
	 * error, prints it and yields null.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, CommandContext<CommandSourceStack> arguments) throws CommandSyntaxException {
		// A "from" that finds no entity fails the command with its error before any hitbox is summoned.
		EntityArgument.m_91452_(arguments, "from");
		Entity hitbox_entity = null;
		// This directly constructed hitbox is the target whenever the search below finds no
		// DamagehitboxEntity, and it is not added to the world here.
		hitbox_entity = world instanceof Level _level ? new DamagehitboxEntity(RcModEntities.DAMAGEHITBOX.get(), _level) : null;
		// Summons through a command run at (x, y, z) with permission 4 and suppressed output, and
		// only when the level is a ServerLevel.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"summon rc:damagehitbox");
		{
			final Vec3 _center = new Vec3(x, y, z);
			// Finds the summoned hitbox by looking in a 0.005-wide box around the summon point.
			// The list is sorted farthest first and the loop keeps overwriting, so the nearest
			// match wins: the hitbox just summoned there, and of several there the newest.
			List<Entity> _entfound = world
					.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.005), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> -_entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof DamagehitboxEntity) {
					hitbox_entity = entityiterator;
				}
			}
		}
		// Sizes, damage, stun and both expiry values are cast to int, which drops any fraction: an
		// x_hitbox of 2.7 is stored as 2.
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(DamagehitboxEntity.DATA_x_hitbox_size, (int) DoubleArgumentType.getDouble(arguments, "x_hitbox"));
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(DamagehitboxEntity.DATA_y_hitbox_size, (int) DoubleArgumentType.getDouble(arguments, "y_hitbox"));
		// The _int fields instead get the text of the full double, so 2.7 is stored as "2.7" and a
		// whole 2 as "2.0", next to the truncated int values.
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetS)
			_datEntSetS.m_20088_().m_135381_(DamagehitboxEntity.DATA_x_hitbox_size_int, "" + DoubleArgumentType.getDouble(arguments, "x_hitbox"));
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetS)
			_datEntSetS.m_20088_().m_135381_(DamagehitboxEntity.DATA_y_hitbox_size_int, "" + DoubleArgumentType.getDouble(arguments, "y_hitbox"));
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(DamagehitboxEntity.DATA_damage, (int) DoubleArgumentType.getDouble(arguments, "damage"));
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(DamagehitboxEntity.DATA_stun, (int) DoubleArgumentType.getDouble(arguments, "stun"));
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(DamagehitboxEntity.DATA_expire_hitbox, (int) DoubleArgumentType.getDouble(arguments, "expire_hitbox"));
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(DamagehitboxEntity.DATA_expire_effect, (int) DoubleArgumentType.getDouble(arguments, "expire_effect"));
		// The owner is the "from" entity's UUID string, resolved again from the command context.
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetS)
			_datEntSetS.m_20088_().m_135381_(DamagehitboxEntity.DATA_owner, new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "from");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						return null;
					}
				}
			}.getEntity().m_20149_());
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetS)
			_datEntSetS.m_20088_().m_135381_(DamagehitboxEntity.DATA_success_command, StringArgumentType.getString(arguments, "success_command"));
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetL)
			_datEntSetL.m_20088_().m_135381_(DamagehitboxEntity.DATA_is_unblockable, BoolArgumentType.getBool(arguments, "is_unblockable"));
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetL)
			_datEntSetL.m_20088_().m_135381_(DamagehitboxEntity.DATA_is_lethal, BoolArgumentType.getBool(arguments, "is_lethal"));
		// knockdown always starts as the text "0"; every other field is copied straight from a
		// command argument.
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetS)
			_datEntSetS.m_20088_().m_135381_(DamagehitboxEntity.DATA_knockdown, "0");
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetS)
			_datEntSetS.m_20088_().m_135381_(DamagehitboxEntity.DATA_knockdown_command, StringArgumentType.getString(arguments, "knockdown_command"));
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetL)
			_datEntSetL.m_20088_().m_135381_(DamagehitboxEntity.DATA_is_sliding, BoolArgumentType.getBool(arguments, "is_sliding"));
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetS)
			_datEntSetS.m_20088_().m_135381_(DamagehitboxEntity.DATA_ground_command, StringArgumentType.getString(arguments, "ground_command"));
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetL)
			_datEntSetL.m_20088_().m_135381_(DamagehitboxEntity.DATA_data_is_wall_bounce, BoolArgumentType.getBool(arguments, "data_is_wall_bounce"));
		// Broadcasts the x_hitbox argument as text to the server's players, e.g. "2.0", and is
		// skipped on the client side or when there is no server.
		if (!world.m_5776_() && world.m_7654_() != null)
			world.m_7654_().m_6846_().m_240416_(Component.m_237113_("" + DoubleArgumentType.getDouble(arguments, "x_hitbox")), false);
	}
}
