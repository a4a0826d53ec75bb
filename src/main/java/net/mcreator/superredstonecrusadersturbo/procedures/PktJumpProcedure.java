/*
 * Sets the entity's persistent boolean pkt3 to true; a null entity is ignored and nothing here
 * clears it.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import net.minecraft.world.entity.Entity;

public class PktJumpProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        entity.getPersistentData().m_128379_("pkt3", true);
    }
}
