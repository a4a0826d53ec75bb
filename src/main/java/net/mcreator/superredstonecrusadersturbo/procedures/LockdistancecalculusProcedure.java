package net.mcreator.superredstonecrusadersturbo.procedures;

import net.mcreator.superredstonecrusadersturbo.network.RcModVariables;
import net.minecraft.world.entity.Entity;

public class LockdistancecalculusProcedure {
    /**
     * Sums, over x, y and z, the gap between the entity position and the lock point. Example:
     * (10, 64, 5) against (7, 60, 5) gives 7, and (-5, 64, 5) against (5, 64, 5) gives 10.
     */
    public static double execute(Entity entity) {
        if (entity == null)
            return 0;
        return Math.abs((entity.m_20185_() - (entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).data_x_lock))
                + Math.abs((entity.m_20186_() - (entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).data_y_lock))
                + Math.abs((entity.m_20189_() - (entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).data_z_lock));
    }
}
