/*
 * Ends a combo for an entity that no longer carries the INCOMBO mob effect; while the effect is
 * active nothing happens. A player gets a message with the hit count. Then the "data_in_vic_combo"
 * and "data_lmhx" scores and the persistent "data_combo_hits" and "data_knockdown" values are
 * zeroed. Finally the datapack function rc:general/combo/combo_dropped runs as and at the entity.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import net.mcreator.superredstonecrusadersturbo.init.RcModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class Incombocancel0Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A non-living entity can never carry the effect, so it always takes the drop path.
		if (!((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(RcModMobEffects.INCOMBO.get()) == true))) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Combo Dropped! Hits : " + entity.getPersistentData().m_128459_("data_combo_hits")), true);
			{
				Entity _ent = entity;
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_("data_in_vic_combo");
				// The objective is created if absent so the reset always applies.
				if (_so == null)
					_so = _sc.m_83436_("data_in_vic_combo", ObjectiveCriteria.f_83588_, Component.m_237113_("data_in_vic_combo"), ObjectiveCriteria.RenderType.INTEGER);
				_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(0);
			}
			entity.getPersistentData().m_128347_("data_combo_hits", 0);
			entity.getPersistentData().m_128347_("data_knockdown", 0);
			{
				Entity _ent = entity;
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_("data_lmhx");
				if (_so == null)
					_so = _sc.m_83436_("data_lmhx", ObjectiveCriteria.f_83588_, Component.m_237113_("data_lmhx"), ObjectiveCriteria.RenderType.INTEGER);
				_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(0);
			}
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					// The function runs after all the resets, so it sees the combo state already
					// cleared.
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4,
							_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "execute as @s at @s run function rc:general/combo/combo_dropped");
				}
			}
		}
	}
}
