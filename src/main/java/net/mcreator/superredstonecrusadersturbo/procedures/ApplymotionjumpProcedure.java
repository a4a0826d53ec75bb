/*
 * Turns a command's x_axis, y_axis and z_axis amounts into a world-space motion vector for a
 * player target and arms that player to receive it. The target's yaw plus its stored
 * "wasd_rotation" offset is copied onto a temporary Allay, and that helper's m_20154_() vector is
 * used as the basis for combining the three amounts. The result is written to the player's
 * motion_x, motion_y and motion_z capability fields, each synced in turn. A 2-tick MOTION effect
 * at amplifier 0 is then applied, and ApplymotionplayerProcedure looks for exactly that when it
 * turns the stored values into velocity.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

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

public class ApplymotionjumpProcedure {
	/**
	 * Expects "entity", "x_axis", "y_axis" and "z_axis" arguments. Each anonymous getEntity()
	 * resolves "entity" again from the context; a CommandSyntaxException prints a stack trace and
	 * yields null. A target that is not a Player makes the whole call do nothing.
	 */
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		double x = 0;
		double y = 0;
		double z = 0;
		Entity motion_entity = null;
		Entity rotation_entity = null;
		if (new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "entity");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					return null;
				}
			}
		}.getEntity() instanceof Player) {
			motion_entity = new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "entity");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						return null;
					}
				}
			}.getEntity();
			// Runs "effect clear @s rc:motion" as the target at permission level 4 when m_5776_()
			// is false. Any running motion effect is removed first, so the amplifier-0 instance
			// added at the end starts fresh instead of meeting one that is already active.
			if (!motion_entity.m_9236_().m_5776_() && motion_entity.m_20194_() != null) {
				motion_entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, motion_entity.m_20182_(), motion_entity.m_20155_(),
								motion_entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, motion_entity.m_7755_().getString(), motion_entity.m_5446_(),
								motion_entity.m_9236_().m_7654_(), motion_entity),
						"effect clear @s rc:motion");
			}
			// The Allay is only a holder for angles and is not added to the world here. Its
			// direction vector supplies the basis used below.
			rotation_entity = world instanceof Level _level ? new Allay(EntityType.f_217014_, _level) : null;
			// The yaw set here is the target's m_146908_() plus the persistent "wasd_rotation"
			// double. The offset turns the basis away from where the player faces.
			rotation_entity.m_146922_(
					(float) (new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "entity");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity().m_146908_() + new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "entity");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity().getPersistentData().m_128459_("wasd_rotation")));
			// Pitch is zeroed, and every other angle field is copied from the one yaw value. The
			// helper's angle state then matches that single number.
			rotation_entity.m_146926_(0);
			rotation_entity.m_5618_(rotation_entity.m_146908_());
			rotation_entity.m_5616_(rotation_entity.m_146908_());
			rotation_entity.f_19859_ = rotation_entity.m_146908_();
			rotation_entity.f_19860_ = rotation_entity.m_146909_();
			if (rotation_entity instanceof LivingEntity _entity) {
				_entity.f_20884_ = rotation_entity.m_146908_();
				_entity.f_20886_ = rotation_entity.m_146908_();
			}
			// With basis (a, b, c) from m_20154_(), a z_axis amount follows the basis directly,
			// giving (a, b, c). An x_axis amount gives (c, b, -a). A y_axis amount gives (a·|b|,
			// |a|+|c|, c·|b|). Example: basis (0, 0, 1) with x_axis 2, y_axis 3, z_axis 0 gives x
			// = 2, y = 3, z = 0.
			x = DoubleArgumentType.getDouble(arguments, "x_axis") * rotation_entity.m_20154_().f_82481_
					+ DoubleArgumentType.getDouble(arguments, "y_axis") * rotation_entity.m_20154_().f_82479_ * Math.abs(rotation_entity.m_20154_().f_82480_)
					+ DoubleArgumentType.getDouble(arguments, "z_axis") * rotation_entity.m_20154_().f_82479_;
			y = DoubleArgumentType.getDouble(arguments, "x_axis") * rotation_entity.m_20154_().f_82480_
					+ DoubleArgumentType.getDouble(arguments, "y_axis")
							* (Math.abs(rotation_entity.m_20154_().f_82479_) + Math.abs(rotation_entity.m_20154_().f_82481_))
					+ DoubleArgumentType.getDouble(arguments, "z_axis") * rotation_entity.m_20154_().f_82480_;
			z = DoubleArgumentType.getDouble(arguments, "x_axis") * rotation_entity.m_20154_().f_82479_ * -1
					+ DoubleArgumentType.getDouble(arguments, "y_axis") * rotation_entity.m_20154_().f_82481_ * Math.abs(rotation_entity.m_20154_().f_82480_)
					+ DoubleArgumentType.getDouble(arguments, "z_axis") * rotation_entity.m_20154_().f_82481_;
			// A stored "wasd_rotation" of exactly -1 discards both horizontal components, so only
			// the vertical value y is kept.
			if (-1 == new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "entity");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						return null;
					}
				}
			}.getEntity().getPersistentData().m_128459_("wasd_rotation")) {
				x = 0;
				z = 0;
			}
			{
				// Each of the three blocks stores one component and syncs it. ifPresent makes a
				// block do nothing when the entity has no PLAYER_VARIABLES_CAPABILITY.
				final double _setval = (x);
				new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "entity");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.motion_x = _setval;
					capability.syncPlayerVariables(new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "entity");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity());
				});
			}
			{
				final double _setval = (y);
				new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "entity");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.motion_y = _setval;
					capability.syncPlayerVariables(new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "entity");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity());
				});
			}
			{
				final double _setval = (z);
				new Object() {
					public Entity getEntity() {
						try {
							return EntityArgument.m_91452_(arguments, "entity");
						} catch (CommandSyntaxException e) {
							e.printStackTrace();
							return null;
						}
					}
				}.getEntity().getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.motion_z = _setval;
					capability.syncPlayerVariables(new Object() {
						public Entity getEntity() {
							try {
								return EntityArgument.m_91452_(arguments, "entity");
							} catch (CommandSyntaxException e) {
								e.printStackTrace();
								return null;
							}
						}
					}.getEntity());
				});
			}
			// Applies the effect for 2 ticks at amplifier 0 with both flags false.
			// ApplymotionplayerProcedure acts only when the remaining duration is exactly 2, and
			// its amplifier-0 branch is the one that applies the stored vector.
			if (new Object() {
				public Entity getEntity() {
					try {
						return EntityArgument.m_91452_(arguments, "entity");
					} catch (CommandSyntaxException e) {
						e.printStackTrace();
						return null;
					}
				}
			}.getEntity() instanceof LivingEntity _livEnt && _livEnt.m_9236_().m_5776_() == false) {
				_livEnt.m_7292_(new MobEffectInstance(RcModMobEffects.MOTION.get(), 2, 0, (false), (false)));
			}
		}
	}
}
