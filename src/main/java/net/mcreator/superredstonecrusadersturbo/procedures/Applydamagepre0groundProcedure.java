/*
 * Summons a damage hitbox at (x, y, z) through the server's summon command, finds it again by
 * searching a tiny box around that point, and copies the command's arguments into the hitbox's
 * synced data. The steps must run in this order: "from" is checked first, the summon runs before
 * the search, and the writes only reach whatever entity the search leaves in the variable. Sizes
 * are written twice, once as the double's text and once truncated to int, and damage, stun and
 * both expiry values are truncated too. The knockdown field always gets "ground_knockdown", and
 * every other field comes from a named argument.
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

public class Applydamagepre0groundProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, CommandContext<CommandSourceStack> arguments) throws CommandSyntaxException {
		// A "from" that finds no entity fails the command with its error before any hitbox is summoned.
		EntityArgument.m_91452_(arguments, "from");
		Entity hitbox_entity = null;
		// This code does not add this instance to the level; the variable keeps it only when the
		// search below finds no hitbox, and on a LevelAccessor that is not a Level the variable
		// stays null unless the search finds one.
		hitbox_entity = world instanceof Level _level ? new DamagehitboxEntity(RcModEntities.DAMAGEHITBOX.get(), _level) : null;
		if (world instanceof ServerLevel _serverWorld) {
			// Runs "summon rc:damagehitbox" from a source placed at (x, y, z) with permission
			// level 4 and suppressed output, so the hitbox appears at that exact point whatever
			// the caller's own permission; outside a ServerLevel nothing is summoned.
			_serverWorld.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _serverWorld, 4, "", Component.m_237113_(""),
					_serverWorld.m_7654_(), null).m_81324_(), ("summon rc:damagehitbox"));
		}
		{
			Vec3 _center = new Vec3(x, y, z);
			// The box is the point grown by 0.005 on each side, a cube 0.01 wide, so an entity
			// counts only within 0.005 on every axis: one at x + 0.004 is found, one at x + 0.006
			// is not.
			List<Entity> _entfound = world
					.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.005), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> -_entcnd.m_20238_(_center)))
					.toList();
			// Sorted farthest first and each match overwrites the last, so the nearest hitbox is
			// kept: the one just summoned at the point, and of several there the newest.
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof DamagehitboxEntity) {
					hitbox_entity = entityiterator;
				}
			}
		}
		// The _int fields get the double as text, so 2.5 is stored as "2.5" and 3 as "3.0".
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetS)
			_datEntSetS.m_20088_().m_135381_(DamagehitboxEntity.DATA_x_hitbox_size_int, ("" + DoubleArgumentType.getDouble(arguments, "x_hitbox")));
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetS)
			_datEntSetS.m_20088_().m_135381_(DamagehitboxEntity.DATA_y_hitbox_size_int, ("" + DoubleArgumentType.getDouble(arguments, "y_hitbox")));
		// These int fields truncate toward zero, so 2.9 stores 2 and -1.5 stores -1; damage, stun
		// and both expiry values use the same cast.
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(DamagehitboxEntity.DATA_x_hitbox_size, (int) DoubleArgumentType.getDouble(arguments, "x_hitbox"));
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(DamagehitboxEntity.DATA_y_hitbox_size, (int) DoubleArgumentType.getDouble(arguments, "y_hitbox"));
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(DamagehitboxEntity.DATA_damage, (int) DoubleArgumentType.getDouble(arguments, "damage"));
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(DamagehitboxEntity.DATA_stun, (int) DoubleArgumentType.getDouble(arguments, "stun"));
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(DamagehitboxEntity.DATA_expire_hitbox, (int) DoubleArgumentType.getDouble(arguments, "expire_hitbox"));
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(DamagehitboxEntity.DATA_expire_effect, (int) DoubleArgumentType.getDouble(arguments, "expire_effect"));
		// Resolves "from" a second time and stores the string that m_20149_ returns for that
		// entity as the owner.
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetS)
			_datEntSetS.m_20088_().m_135381_(DamagehitboxEntity.DATA_owner,
					new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "from");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity().m_20149_());
		// Command strings are stored exactly as given, and this method does not run them.
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetS)
			_datEntSetS.m_20088_().m_135381_(DamagehitboxEntity.DATA_success_command, StringArgumentType.getString(arguments, "success_command"));
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetL)
			_datEntSetL.m_20088_().m_135381_(DamagehitboxEntity.DATA_is_unblockable, BoolArgumentType.getBool(arguments, "is_unblockable"));
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetL)
			_datEntSetL.m_20088_().m_135381_(DamagehitboxEntity.DATA_is_lethal, BoolArgumentType.getBool(arguments, "is_lethal"));
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetS)
			_datEntSetS.m_20088_().m_135381_(DamagehitboxEntity.DATA_attack_type, StringArgumentType.getString(arguments, "type"));
		// The fixed value that sets this procedure apart is written here, while the knockdown
		// command still comes from its own argument.
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetS)
			_datEntSetS.m_20088_().m_135381_(DamagehitboxEntity.DATA_knockdown, ("ground_knockdown"));
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetS)
			_datEntSetS.m_20088_().m_135381_(DamagehitboxEntity.DATA_knockdown_command, StringArgumentType.getString(arguments, "knockdown_command"));
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetL)
			_datEntSetL.m_20088_().m_135381_(DamagehitboxEntity.DATA_is_sliding, BoolArgumentType.getBool(arguments, "is_sliding"));
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetS)
			_datEntSetS.m_20088_().m_135381_(DamagehitboxEntity.DATA_ground_command, StringArgumentType.getString(arguments, "ground_command"));
		if (hitbox_entity instanceof DamagehitboxEntity _datEntSetL)
			_datEntSetL.m_20088_().m_135381_(DamagehitboxEntity.DATA_data_is_wall_bounce, BoolArgumentType.getBool(arguments, "data_is_wall_bounce"));
	}
}
