/*
 * Spawns a projectile for each entity picked by the command's "from" argument and aims it. A
 * throwaway Allay holds the heading: its yaw comes from x_rot and its pitch from y_rot, each used
 * as given or added to the source entity's own angle, as the x_global and y_global flags choose.
 * Projectilepre1Procedure creates the projectile at x, y, z. If it is a ProjectileentityEntity and
 * proj_type passes isFunctionPath, it gets its type, owner id, expire count, gravity, heading and
 * speed amplifier, and then the type's spawn function runs. Projectileentity_tickProcedure later
 * reads the type, owner and expire set here.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.superredstonecrusadersturbo.entity.ProjectileentityEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.ForgeMod;

public class ProjectilepreProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, CommandContext<CommandSourceStack> arguments) {
        Entity direction_entity = null;
        Entity proj_entity = null;
        try {
            for (Entity entityiterator : EntityArgument.m_91461_(arguments, "from")) {
                // A fresh probe per source keeps one source's heading from carrying into the next;
                // only its angles are used.
                direction_entity = world instanceof Level _l ? new Allay(EntityType.f_217014_, _l) : null;
                if (BoolArgumentType.getBool(arguments, "x_global")) {
                    {
                        Entity _ent = direction_entity;
                        // In global mode x_rot is taken as the absolute yaw, whatever way the
                        // source faces; pitch is zeroed here and set in the y step.
                        _ent.m_146922_((float) DoubleArgumentType.getDouble(arguments, "x_rot"));
                        _ent.m_146926_(0);
                        // Body, head and previous-tick angles are copied from the new yaw and
                        // pitch so every stored angle agrees with the new heading.
                        _ent.m_5618_(_ent.m_146908_());
                        _ent.m_5616_(_ent.m_146908_());
                        _ent.f_19859_ = _ent.m_146908_();
                        _ent.f_19860_ = _ent.m_146909_();
                        if (_ent instanceof LivingEntity _entity) {
                            _entity.f_20884_ = _entity.m_146908_();
                            _entity.f_20886_ = _entity.m_146908_();
                        }
                    }
                } else {
                    {
                        Entity _ent = direction_entity;
                        // Relative mode adds x_rot to the source's yaw; a source at yaw 30 with
                        // x_rot 15 gives 45.
                        _ent.m_146922_(
                                (float) (entityiterator.m_146908_() + DoubleArgumentType.getDouble(arguments, "x_rot")));
                        _ent.m_146926_(0);
                        _ent.m_5618_(_ent.m_146908_());
                        _ent.m_5616_(_ent.m_146908_());
                        _ent.f_19859_ = _ent.m_146908_();
                        _ent.f_19860_ = _ent.m_146909_();
                        if (_ent instanceof LivingEntity _entity) {
                            _entity.f_20884_ = _entity.m_146908_();
                            _entity.f_20886_ = _entity.m_146908_();
                        }
                    }
                }
                // The y step keeps the yaw just set and changes only the pitch.
                if (BoolArgumentType.getBool(arguments, "y_global")) {
                    {
                        Entity _ent = direction_entity;
                        _ent.m_146922_(direction_entity.m_146908_());
                        _ent.m_146926_((float) DoubleArgumentType.getDouble(arguments, "y_rot"));
                        _ent.m_5618_(_ent.m_146908_());
                        _ent.m_5616_(_ent.m_146908_());
                        _ent.f_19859_ = _ent.m_146908_();
                        _ent.f_19860_ = _ent.m_146909_();
                        if (_ent instanceof LivingEntity _entity) {
                            _entity.f_20884_ = _entity.m_146908_();
                            _entity.f_20886_ = _entity.m_146908_();
                        }
                    }
                } else {
                    {
                        Entity _ent = direction_entity;
                        _ent.m_146922_(direction_entity.m_146908_());
                        // Relative pitch adds y_rot to the source's pitch, so a source with pitch
                        // 20 and y_rot -5 gives 15.
                        _ent.m_146926_(
                                (float) (entityiterator.m_146909_() + DoubleArgumentType.getDouble(arguments, "y_rot")));
                        _ent.m_5618_(_ent.m_146908_());
                        _ent.m_5616_(_ent.m_146908_());
                        _ent.f_19859_ = _ent.m_146908_();
                        _ent.f_19860_ = _ent.m_146909_();
                        if (_ent instanceof LivingEntity _entity) {
                            _entity.f_20884_ = _entity.m_146908_();
                            _entity.f_20886_ = _entity.m_146908_();
                        }
                    }
                }
                // The projectile is spawned at the command's x, y, z for every source, not at the
                // source's own position.
                proj_entity = Projectilepre1Procedure.execute(world, x, y, z);
                // When either check fails, the spawned entity gets no type, owner or expire here
                // and no spawn function runs.
                if (proj_entity instanceof ProjectileentityEntity
                        && isFunctionPath(StringArgumentType.getString(arguments, "proj_type"))) {
                    // The death flag starts false; the tick procedure checks it every tick and
                    // ends the projectile when it is true.
                    proj_entity.getPersistentData().m_128379_("data_hitbox_death", false);
                    if (proj_entity instanceof ProjectileentityEntity _datEntSetS)
                        _datEntSetS.m_20088_().m_135381_(ProjectileentityEntity.DATA_proj_type,
                                StringArgumentType.getString(arguments, "proj_type"));
                    if (proj_entity instanceof ProjectileentityEntity _datEntSetS)
                        _datEntSetS.m_20088_().m_135381_(ProjectileentityEntity.DATA_owner, (entityiterator.m_20149_()));
                    // The expire value is truncated to an int, so 20.9 gives 20; the tick
                    // procedure counts it down by one per tick.
                    if (proj_entity instanceof ProjectileentityEntity _datEntSetI)
                        _datEntSetI.m_20088_().m_135381_(ProjectileentityEntity.DATA_expire,
                                (int) DoubleArgumentType.getDouble(arguments, "expire"));
                    // Gravity is set as the attribute's base value only when the entity has the
                    // Forge gravity attribute.
                    if (proj_entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_()
                            .m_22171_(ForgeMod.ENTITY_GRAVITY.get()))
                        _livEnt0.m_21051_(ForgeMod.ENTITY_GRAVITY.get())
                                .m_22100_(DoubleArgumentType.getDouble(arguments, "gravity"));
                    {
                        Entity _ent = proj_entity;
                        // The projectile takes the probe's yaw and pitch, with body, head and
                        // previous-tick angles matched the same way.
                        _ent.m_146922_(direction_entity.m_146908_());
                        _ent.m_146926_(direction_entity.m_146909_());
                        _ent.m_5618_(_ent.m_146908_());
                        _ent.m_5616_(_ent.m_146908_());
                        _ent.f_19859_ = _ent.m_146908_();
                        _ent.f_19860_ = _ent.m_146909_();
                        if (_ent instanceof LivingEntity _entity) {
                            _entity.f_20884_ = _entity.m_146908_();
                            _entity.f_20886_ = _entity.m_146908_();
                        }
                    }
                    // The amplifier is stored as a double in persistent data; this method does not
                    // apply it itself.
                    proj_entity.getPersistentData().m_128347_("proj_amplifier",
                            DoubleArgumentType.getDouble(arguments, "speed_amplifier"));
                    {
                        Entity _ent = proj_entity;
                        // The spawn function runs last because its command is built from the owner
                        // and type set just above.
                        if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
                            _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
                                    _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
                                    _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
                                    ("execute as @s at " + (proj_entity instanceof ProjectileentityEntity _datEntS0
                                            ? _datEntS0.m_20088_().m_135370_(ProjectileentityEntity.DATA_owner) : "")
                                            + " run function rc:general/item/projectile/" + (proj_entity instanceof ProjectileentityEntity _datEntS1
                                            ? _datEntS1.m_20088_().m_135370_(ProjectileentityEntity.DATA_proj_type) : "")
                                            + "/spawn"));
                    }
                }
            }
        } catch (CommandSyntaxException e) {
            // A bad selector or argument is only logged; projectiles already spawned for earlier
            // sources stay.
            e.printStackTrace();
        }
    }

    /**
     * Accepts only lowercase letters, digits, _, -, . and /, the characters of a function path, so
     * the command built from proj_type holds path characters only; "arrow/fire" passes, while
     * "Arrow", "a b", an empty string or null fail.
     */
    private static boolean isFunctionPath(String s) {
        if (s == null || s.isEmpty())
            return false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (!((c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '_' || c == '-' || c == '.' || c == '/'))
                return false;
        }
        return true;
    }
}
