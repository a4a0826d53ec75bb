/*
 * Decides whether an input number may fire a move. The data_lmhx score holds the input already
 * committed in this combo, and data_lmhx_buffer holds a small state. A new input commits and
 * becomes data_lmhx; repeating the current one commits only once more, when m_6144_() has flipped
 * since the first press. The callers pass 1 for right, 2 for left, 3 for both and 4 for the middle
 * click.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class KeydoubleProcedure {
    /**
     * Returns false for a null entity; the scores and persistent data change only on paths that
     * return true.
     */
    public static boolean execute(Entity entity, double input_number) {
        if (entity == null)
            return false;
        boolean commit = false;
        commit = false;
        // Once contact_ground_once is set, inputs lower than data_lmhx are refused: with data_lmhx
        // at 2, input 1 returns false while 3 goes on. Without that flag any input goes on, and a
        // missing objective reads 0, so every positive input counts as new.
        if (!entity.getPersistentData().m_128471_("contact_ground_once") || input_number >= new Object() {
            public int getScore(String score, Entity _ent) {
                Scoreboard _sc = _ent.m_9236_().m_6188_();
                Objective _so = _sc.m_83477_(score);
                if (_so != null)
                    return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                return 0;
            }
        }.getScore("data_lmhx", entity)) {
            if (input_number != new Object() {
                public int getScore(String score, Entity _ent) {
                    Scoreboard _sc = _ent.m_9236_().m_6188_();
                    Objective _so = _sc.m_83477_(score);
                    if (_so != null)
                        return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
                    return 0;
                }
            }.getScore("data_lmhx", entity)) {
                // Remember the sneak state at the first press: 0 = standing, 1 = sneaking
                if (!entity.m_6144_()) {
                    entity.getPersistentData().m_128347_("data_lmhx_buffer", 0);
                } else {
                    entity.getPersistentData().m_128347_("data_lmhx_buffer", 1);
                }
                commit = true;
                {
                    Entity _ent = entity;
                    Scoreboard _sc = _ent.m_9236_().m_6188_();
                    Objective _so = _sc.m_83477_("data_lmhx");
                    if (_so == null)
                        _so = _sc.m_83436_("data_lmhx", ObjectiveCriteria.f_83588_, Component.m_237113_("data_lmhx"), ObjectiveCriteria.RenderType.INTEGER);
                    _sc.m_83471_(_ent.m_6302_(), _so).m_83402_((int) input_number);
                }
            } else {
                // Same input again: commit once more only if the sneak state has flipped (2 = already used)
                if (2 != entity.getPersistentData().m_128459_("data_lmhx_buffer") && (0 == entity.getPersistentData().m_128459_("data_lmhx_buffer") && entity.m_6144_() || 1 == entity.getPersistentData().m_128459_("data_lmhx_buffer") && !entity.m_6144_())) {
                    commit = true;
                    // The value 2 blocks any further commit of this input until a different input
                    // resets the buffer.
                    entity.getPersistentData().m_128347_("data_lmhx_buffer", 2);
                }
            }
        }
        return commit;
    }
}
