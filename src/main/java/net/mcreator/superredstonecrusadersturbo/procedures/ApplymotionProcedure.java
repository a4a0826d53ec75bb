/*
 * A command procedure: it reads the arguments, builds a direction from a temporary entity's
 * rotation, maps three axis amounts onto it, then applies the result to each selected entity. For
 * players, the vector reaches the client through their synced variables and rc:motion; other
 * entities take it at once.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.superredstonecrusadersturbo.init.RcModMobEffects;
import net.mcreator.superredstonecrusadersturbo.network.RcModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * Turns x_axis (sideways), y_axis (up) and z_axis (forward) into a motion along a direction: the
 * facing of rotation_entity turned by x_rot (yaw) and y_rot (pitch), or x_rot and y_rot alone where
 * x_universal and y_universal are true. Players get it through their variables and a 2-tick
 * rc:motion, which their client applies; any other entity gets it directly.
 */
public class ApplymotionProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		double x = 0;
		double y = 0;
		double z = 0;
		Entity rotation_entity = null;
		try {
			Entity facing = EntityArgument.m_91452_(arguments, "rotation_entity");
			// A fresh Allay, never added to the world here, serves only to turn the chosen yaw and
			// pitch into a look vector.
			rotation_entity = world instanceof Level _level ? new Allay(EntityType.f_217014_, _level) : null;
			rotation_entity.m_146922_((float) ((BoolArgumentType.getBool(arguments, "x_universal") ? 0 : facing.m_146908_()) + DoubleArgumentType.getDouble(arguments, "x_rot")));
			rotation_entity.m_146926_((float) ((BoolArgumentType.getBool(arguments, "y_universal") ? 0 : facing.m_146909_()) + DoubleArgumentType.getDouble(arguments, "y_rot")));
			// The same axes as the wasd form: sideways, up and forward along the facing.
			Vec3 look = rotation_entity.m_20154_();
			// With a look of (0, 0, 1) as f_82479_, f_82480_, f_82481_, the result is x = x_axis,
			// y = y_axis, z = z_axis. With (1, 0, 0), it is x = z_axis, y = y_axis, z = -x_axis,
			// so forward follows the look and sideways turns with it.
			x = DoubleArgumentType.getDouble(arguments, "x_axis") * look.f_82481_ + DoubleArgumentType.getDouble(arguments, "y_axis") * look.f_82479_ * Math.abs(look.f_82480_)
					+ DoubleArgumentType.getDouble(arguments, "z_axis") * look.f_82479_;
			y = DoubleArgumentType.getDouble(arguments, "x_axis") * look.f_82480_ + DoubleArgumentType.getDouble(arguments, "y_axis") * (Math.abs(look.f_82479_) + Math.abs(look.f_82481_))
					+ DoubleArgumentType.getDouble(arguments, "z_axis") * look.f_82480_;
			z = DoubleArgumentType.getDouble(arguments, "x_axis") * look.f_82479_ * -1 + DoubleArgumentType.getDouble(arguments, "y_axis") * look.f_82481_ * Math.abs(look.f_82480_)
					+ DoubleArgumentType.getDouble(arguments, "z_axis") * look.f_82481_;
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "entity")) {
				if (entityiterator instanceof Player) {
					// Runs as the player at permission level 4, only where its level's m_5776_()
					// is false and m_20194_() is non-null. The old rc:motion is cleared first, so
					// the new 2-tick one below starts afresh.
					if (!entityiterator.m_9236_().m_5776_() && entityiterator.m_20194_() != null)
						entityiterator.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entityiterator.m_20182_(), entityiterator.m_20155_(),
								entityiterator.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entityiterator.m_7755_().getString(), entityiterator.m_5446_(),
								entityiterator.m_9236_().m_7654_(), entityiterator), "effect clear @s rc:motion");
					// Effectively-final copies, because the lambda cannot capture x, y and z,
					// which were reassigned.
					final double _x = x;
					final double _y = y;
					final double _z = z;
					entityiterator.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.motion_x = _x;
						capability.motion_y = _y;
						capability.motion_z = _z;
						// Stores the vector in the capability and sends it to that player's
						// client; a player without the capability gets neither.
						capability.syncPlayerVariables(entityiterator);
					});
					if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
						_livEnt.m_7292_(new MobEffectInstance(RcModMobEffects.MOTION.get(), 2, 0, false, false));
				} else {
					// Non-players skip the variables and the effect; the vector goes straight to
					// m_20256_.
					entityiterator.m_20256_(new Vec3(x, y, z));
				}
			}
		} catch (CommandSyntaxException e) {
			// Every command argument that can throw is read before any entity is changed, so a
			// syntax error is printed and no entity gets motion.
			e.printStackTrace();
		}
	}
}
