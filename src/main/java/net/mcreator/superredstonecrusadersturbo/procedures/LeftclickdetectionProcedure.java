package net.mcreator.superredstonecrusadersturbo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class LeftclickdetectionProcedure {
    public static double execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return 0;
        double result = 0;
        result = 0;
        // 1 = just pressed, 2 = held, 3 = just released, 0 = idle
        if (IsBreakDownProcedure.execute(world, entity)) {
            // Only a pressed or held previous state counts as down, so pressing right after a
            // release reports 1 again.
            if (1 == entity.getPersistentData().m_128459_("l_click") || 2 == entity.getPersistentData().m_128459_("l_click")) {
                result = 2;
            } else {
                result = 1;
            }
        } else {
            // Only a held state becomes 3; a one-tick press goes straight back to 0.
            if (2 == entity.getPersistentData().m_128459_("l_click")) {
                result = 3;
            }
        }
        entity.getPersistentData().m_128347_("l_click", result);
        return result;
    }
}
