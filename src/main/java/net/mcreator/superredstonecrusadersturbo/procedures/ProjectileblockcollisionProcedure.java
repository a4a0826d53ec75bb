/*
 * Tells whether a projectile has landed or is about to enter a block. It returns true at once when
 * the projectile is on the ground; otherwise it builds a throwaway Allay, moves it 0.1 along the
 * projectile's facing vector and asks whether that probe is inside a block.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ProjectileblockcollisionProcedure {
    public static boolean execute(LevelAccessor world, Entity projectile_entity) {
        // A null projectile counts as no collision.
        if (projectile_entity == null)
            return false;
        Entity wall_entity = null;
        double length_detect = 0;
        // 0.1 scales the facing vector, so the probe sits a tenth of a block ahead; a projectile
        // at x=5.0 facing straight along +x puts the probe at x=5.1.
        length_detect = 0.1;
        if (projectile_entity.m_20096_())
            return true;
        // probe entity placed just ahead of the projectile to test whether that spot is inside a block
        wall_entity = world instanceof Level _l ? new Allay(EntityType.f_217014_, _l) : null;
        {
            Entity _ent = wall_entity;
            _ent.m_6021_(projectile_entity.m_20185_() + projectile_entity.m_20154_().f_82479_ * length_detect,
                    projectile_entity.m_20186_() + projectile_entity.m_20154_().f_82480_ * length_detect,
                    projectile_entity.m_20189_() + projectile_entity.m_20154_().f_82481_ * length_detect);
            if (_ent instanceof ServerPlayer _serverPlayer)
                _serverPlayer.f_8906_.m_9774_(
                        projectile_entity.m_20185_() + projectile_entity.m_20154_().f_82479_ * length_detect,
                        projectile_entity.m_20186_() + projectile_entity.m_20154_().f_82480_ * length_detect,
                        projectile_entity.m_20189_() + projectile_entity.m_20154_().f_82481_ * length_detect, _ent.m_146908_(),
                        _ent.m_146909_());
        }
        // Only the probe's in-block test at that spot decides the result; its other state plays no
        // part.
        if (wall_entity.m_5830_())
            return true;
        return false;
    }
}
