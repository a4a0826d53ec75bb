/*
 * Spawns a damage hitbox at (x, y, z) and fills its synched entity data from the arguments of the
 * command that called it. A server command summons the entity at the point. A search of a tiny box
 * around that point then picks up the new entity, and every later write goes to whatever hitbox
 * that search settled on. The summon therefore has to run before the search. If the search finds
 * nothing, the writes land on the local instance created first, which this method never adds to
 * the world.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Comparator;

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

public class Applydamagepre0normalProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, CommandContext<CommandSourceStack> arguments) throws CommandSyntaxException {
		// A "from" that finds no entity fails the command with its error before any hitbox is summoned.
		EntityArgument.m_91452_(arguments, "from");
		Entity hitbox_entity = null;
		// This fallback instance lets the instanceof checks below pass even when the search finds
		// nothing. When the accessor is not a Level, the variable stays null and every write is
		// skipped.
		hitbox_entity = world instanceof Level _level ? new DamagehitboxEntity(RcModEntities.DAMAGEHITBOX.get(), _level) : null;
		// The summon runs only on a ServerLevel. It uses a command source placed at (x, y, z) with
		// permission level 4, so the entity appears exactly at the point that is searched next.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"summon rc:damagehitbox");
		// Take the hitbox entity that was just summoned at this position
		for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(0.005),
				e -> true).stream().sorted(Comparator.comparingDouble(entcnd -> -entcnd.m_20238_(new Vec3(x, y, z)))).toList()) {
			// The list is sorted farthest first and each match overwrites the last, so of several
			// hitboxes within 0.005 of the point the nearest, and of those the newest, wins.
			if (entityiterator instanceof DamagehitboxEntity) {
				hitbox_entity = entityiterator;
			}
		}
		// Each size is stored twice, once as the text of the double and once as its int
		// truncation. For example, an x_hitbox of 2.5 writes "2.5" here and 2 two lines below.
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetS)
			_datEntSetS.m_20088_().m_135381_(DamagehitboxEntity.DATA_x_hitbox_size_int, (DoubleArgumentType.getDouble(arguments, "x_hitbox") + ""));
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetS)
			_datEntSetS.m_20088_().m_135381_(DamagehitboxEntity.DATA_y_hitbox_size_int, (DoubleArgumentType.getDouble(arguments, "y_hitbox") + ""));
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(DamagehitboxEntity.DATA_x_hitbox_size, (int) DoubleArgumentType.getDouble(arguments, "x_hitbox"));
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(DamagehitboxEntity.DATA_y_hitbox_size, (int) DoubleArgumentType.getDouble(arguments, "y_hitbox"));
		// The int casts drop the fractional part toward zero, so a damage of 3.9 becomes 3 and
		// -1.7 becomes -1. Stun and the two expiry timers are truncated the same way.
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(DamagehitboxEntity.DATA_damage, (int) DoubleArgumentType.getDouble(arguments, "damage"));
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(DamagehitboxEntity.DATA_stun, (int) DoubleArgumentType.getDouble(arguments, "stun"));
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(DamagehitboxEntity.DATA_expire_hitbox, (int) DoubleArgumentType.getDouble(arguments, "expire_hitbox"));
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(DamagehitboxEntity.DATA_expire_effect, (int) DoubleArgumentType.getDouble(arguments, "expire_effect"));
		// The "from" entity is resolved a second time, and the owner is stored as that entity's
		// string UUID rather than as a reference to the entity.
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetS)
			_datEntSetS.m_20088_().m_135381_(DamagehitboxEntity.DATA_owner, new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "from");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
					}
					return null;
				}
			}.getEntity().m_20149_());
		// The success command text is copied exactly as the caller typed it.
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetS)
			_datEntSetS.m_20088_().m_135381_(DamagehitboxEntity.DATA_success_command, StringArgumentType.getString(arguments, "success_command"));
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetL)
			_datEntSetL.m_20088_().m_135381_(DamagehitboxEntity.DATA_is_unblockable, BoolArgumentType.getBool(arguments, "is_unblockable"));
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetL)
			_datEntSetL.m_20088_().m_135381_(DamagehitboxEntity.DATA_is_lethal, BoolArgumentType.getBool(arguments, "is_lethal"));
		// The attack type is read from the argument named "type".
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetS)
			_datEntSetS.m_20088_().m_135381_(DamagehitboxEntity.DATA_attack_type, StringArgumentType.getString(arguments, "type"));
	}
}
