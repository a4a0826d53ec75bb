/*
 * Interpolates linearly from values_smooth_base toward values_smooth_goal over
 * values_smooth_length steps and returns the value at step values_smooth_stage.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import net.mcreator.superredstonecrusadersturbo.network.RcModVariables;
import net.minecraft.world.entity.Entity;

public class LinearProcedure {
    public static double execute(Entity entity) {
        if (entity == null)
            return 0;
        double difference = 0;
        double actual_result = 0;
        difference 
        = (entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).values_smooth_goal - (entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).values_smooth_base;
        
        // Example: base 0, goal 10 and length 5 give a step of 2, so stage 3 returns 6. A length
        // of 0 makes the step infinite or NaN under double arithmetic.
        difference
        /= (entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).values_smooth_length;
        
        // Stage is not clamped, so stages beyond length go past the goal; each field is read
        // through a fresh capability lookup that falls back to a new PlayerVariables.
        actual_result = (entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).values_smooth_base + (difference * (entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new RcModVariables.PlayerVariables())).values_smooth_stage);
        return actual_result;
    }
}
