/*
 * Runs each tick for a projectile entity and drives it through datapack functions chosen by its
 * projectile type. While its expire counter is positive, it reads the heading from
 * StrajdegProcedure and writes it as the entity's Rotation. The same heading, with pitch offset by
 * 90, goes to any fixed-billboard item display among its passengers. It then runs the type's tick
 * function, checks for wall hits and counts expire down. Functions run as the projectile at the
 * owner stored in its data, under rc:general/item/projectile/<type>/ ending in death, tick or
 * wall. An expire of -69 marks a projectile already finished, so its countdown stops.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import java.util.ArrayList;

import net.mcreator.superredstonecrusadersturbo.entity.ProjectileentityEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class Projectileentity_tickProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        double trajectory_y = 0;
        double trajectory_x = 0;
        String path = "";
        String trajectory_direction = "";
        // Nothing runs when expire is zero or less, and an entity that is not a
        // ProjectileentityEntity reads as 0, so it is ignored as well.
        if (0 < (entity instanceof ProjectileentityEntity _datEntL0 ? _datEntL0.m_20088_()
                .m_135370_(ProjectileentityEntity.DATA_expire) : 0)) {
            // The parsing below takes yaw from between the first and last x and pitch from between
            // the first and last y; for "x45.0xy-10.0y" that gives 45.0 and -10.0.
            trajectory_direction = StrajdegProcedure.execute(world, entity);
            trajectory_x = new Object() {
                // A blank or malformed piece parses to 0 rather than failing the tick.
                double convert(String s) {
                    try {
                        return Double.parseDouble(s.trim());
                    } catch (Exception e) {
                    }
                    return 0;
                }
            }.convert(trajectory_direction.substring(trajectory_direction.indexOf("x") + "x".length(),
                    trajectory_direction.lastIndexOf("x")));
            trajectory_y = new Object() {
                double convert(String s) {
                    try {
                        return Double.parseDouble(s.trim());
                    } catch (Exception e) {
                    }
                    return 0;
                }
            }.convert(trajectory_direction.substring(trajectory_direction.indexOf("y") + "y".length(),
                    trajectory_direction.lastIndexOf("y")));
            {
                Entity _ent = entity;
                // The rotation is rounded to one decimal with Math.round(10*v)/10, so 12.345
                // becomes 12.3, and is written as floats by a data merge run as the projectile at
                // permission level 4; on the client side it is skipped.
                if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
                    _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
                            _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
                            _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
                            ("data merge entity @s {Rotation:[" + (Math.round(Math.pow(10, 1) * (trajectory_x)) / Math.pow(10, 1)) + "f,"
                                    + (Math.round(Math.pow(10, 1) * (trajectory_y)) / Math.pow(10, 1)) + "f]}"));
            }
            // Every function call below appends the projectile type and an ending to this prefix.
            path = "function rc:general/item/projectile/";
            // Looping over a copy keeps the loop valid even if a command run inside it changes the
            // passenger list.
            for (Entity entityiterator : new ArrayList<Entity>(entity.m_20197_())) {
                if (entityiterator instanceof Display.ItemDisplay) {
                    // Only displays with a fixed billboard get a rotation, since other billboard
                    // modes turn toward the viewer by themselves; their pitch gets 90 added, so a
                    // heading pitch of 10.0 becomes 100.0.
                    if ((SifcommandProcedure.execute(entityiterator, "execute if data entity @s {billboard:\"fixed\"}"))) {
                        {
                            Entity _ent = entityiterator;
                            if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
                                _ent.m_20194_().m_129892_()
                                        .m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
                                                _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
                                                _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
                                                ("data merge entity @s {Rotation:["
                                                        + (Math.round(Math.pow(10, 1) * (trajectory_x)) / Math.pow(10, 1)) + "f,"
                                                        + (Math.round(Math.pow(10, 1) * (trajectory_y + 90)) / Math.pow(10, 1))
                                                        + "f]}"));
                        }
                    }
                }
            }
            // A set data_hitbox_death flag ends the projectile at once: the death function runs
            // and expire becomes -69, which fails the positive check below, so no tick, wall check
            // or countdown follows in this tick or later ones.
            if (entity.getPersistentData().m_128471_("data_hitbox_death")) {
                {
                    Entity _ent = entity;
                    // The command reads "execute as @s at <owner> run ...", so the function runs
                    // as the projectile but positioned at the stored owner.
                    if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
                        _ent.m_20194_().m_129892_()
                                .m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
                                        _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
                                        _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
                                        ("execute as @s at " + (entity instanceof ProjectileentityEntity _datEntS0
                                                ? _datEntS0.m_20088_().m_135370_(ProjectileentityEntity.DATA_owner) : "")
                                                + " run " + path + (entity instanceof ProjectileentityEntity _datEntS1
                                                ? _datEntS1.m_20088_().m_135370_(ProjectileentityEntity.DATA_proj_type) : "") + "/death"));
                }
                if (entity instanceof ProjectileentityEntity _datEntSetI)
                    _datEntSetI.m_20088_().m_135381_(ProjectileentityEntity.DATA_expire, -69);
            }
            // Expire is read again because the death branch may have just set -69; a projectile
            // that is no longer alive is skipped too.
            if (0 < (entity instanceof ProjectileentityEntity _datEntL36 ? _datEntL36.m_20088_()
                    .m_135370_(ProjectileentityEntity.DATA_expire) : 0) && entity.m_6084_()) {
                {
                    Entity _ent = entity;
                    if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
                        _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
                                _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
                                _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
                                ("execute as @s at " + (entity instanceof ProjectileentityEntity _datEntS0
                                        ? _datEntS0.m_20088_().m_135370_(ProjectileentityEntity.DATA_owner) : "") + " run " + path
                                        + (entity instanceof ProjectileentityEntity _datEntS1
                                        ? _datEntS1.m_20088_().m_135370_(ProjectileentityEntity.DATA_proj_type) : "") + "/tick"));
                }
                // Wall checks need expire above 2, so the ticks that see 2 and 1 never test for
                // blocks.
                if (2 < (entity instanceof ProjectileentityEntity _datEntL69 ? _datEntL69.m_20088_()
                        .m_135370_(ProjectileentityEntity.DATA_expire) : 0)) {
                    // A hit runs the wall function and sets -69, which keeps the countdown below
                    // from also running the death function.
                    if (ProjectileblockcollisionProcedure.execute(world, entity)) {
                        {
                            Entity _ent = entity;
                            if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
                                _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
                                        _ent.m_20182_(), _ent.m_20155_(),
                                        _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(),
                                        _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
                                        ("execute as @s at " + (entity instanceof ProjectileentityEntity _datEntS0
                                                ? _datEntS0.m_20088_().m_135370_(ProjectileentityEntity.DATA_owner) : "") + " run "
                                                + path + (entity instanceof ProjectileentityEntity _datEntS1
                                                ? _datEntS1.m_20088_().m_135370_(ProjectileentityEntity.DATA_proj_type) : "")
                                                + "/wall"));
                        }
                        if (entity instanceof ProjectileentityEntity _datEntSetI)
                            _datEntSetI.m_20088_().m_135381_(ProjectileentityEntity.DATA_expire, -69);
                    }
                }
                // Aliveness is checked again after the commands above, since they run datapack
                // functions that can change the entity.
                if (entity.m_6084_()) {
                    // Excluding the -69 marker means a projectile finished by a wall hit is not
                    // counted down into a second call.
                    if (-69 != (entity instanceof ProjectileentityEntity _datEntL89 ? _datEntL89.m_20088_()
                            .m_135370_(ProjectileentityEntity.DATA_expire) : 0)) {
                        // Expire drops by one per tick: starting from 3, ticks see 3, 2 and 1, and
                        // the tick that takes it from 1 to 0 runs the death function.
                        if (entity instanceof ProjectileentityEntity _datEntSetI)
                            _datEntSetI.m_20088_().m_135381_(ProjectileentityEntity.DATA_expire,
                                    (entity instanceof ProjectileentityEntity _datEntL92
                                            ? _datEntL92.m_20088_().m_135370_(ProjectileentityEntity.DATA_expire)
                                            : 0)
                                            - 1);
                        // Reaching 0 leaves expire non-positive, so later ticks skip everything
                        // and death fires only once.
                        if (0 >= (entity instanceof ProjectileentityEntity _datEntL97 ? _datEntL97.m_20088_()
                                .m_135370_(ProjectileentityEntity.DATA_expire) : 0)) {
                            {
                                Entity _ent = entity;
                                if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
                                    _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
                                            _ent.m_20182_(), _ent.m_20155_(),
                                            _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
                                            _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
                                            ("execute as @s at " + (entity instanceof ProjectileentityEntity _datEntS0
                                                    ? _datEntS0.m_20088_().m_135370_(ProjectileentityEntity.DATA_owner) : "")
                                                    + " run " + path
                                                    + (entity instanceof ProjectileentityEntity _datEntS1
                                                    ? _datEntS1.m_20088_().m_135370_(ProjectileentityEntity.DATA_proj_type) : "")
                                                    + "/death"));
                            }
                        }
                    }
                }
            }
        }
    }
}
