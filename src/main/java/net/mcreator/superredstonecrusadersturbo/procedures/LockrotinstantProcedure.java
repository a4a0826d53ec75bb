/*
 * Instantly turns the entity to face the stored lock point when its data_lock score is positive;
 * KeydetectionProcedure calls it before running a newly pressed move.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import net.mcreator.superredstonecrusadersturbo.network.RcModVariables;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;

public class LockrotinstantProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // A missing data_lock objective reads as 0, so without it the entity is never turned. The
        // lock coordinates come from the player variables capability, or from a fresh
        // PlayerVariables when the capability is absent.
        if (0 < new Object() {
            public int getScore(String score, Entity _ent) {
                Scoreboard _sc = _ent.m_9236_().m_6188_();
                Objective _so = _sc.m_83477_(score);
                if (_so != null)
                    return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                return 0;
            }
        }.getScore("data_lock", entity)) {
            // Turn the eyes toward the locked position, aiming slightly above its base
            entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables()).data_x_lock),
                    (entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables()).data_y_lock + 1.5), (entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables()).data_z_lock)));
        }
    }
}
