/*
 * Ends a super dash. For a player whose m_21255_() is true, it first calls
 * ElytraFlightUtils.disableForcedFlight, then calls m_36321_() if m_21255_() still holds. In every
 * case it then runs the dash-cancel datapack function and a closing effect whose id comes from the
 * entity's stand_color string.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import net.mcreator.superredstonecrusadersturbo.rcpack.ElytraFlightUtils;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SuperdashcancelProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _plr && _plr.m_21255_()) {
			ElytraFlightUtils.disableForcedFlight(_plr);
		}
		// The condition is checked again after disableForcedFlight, so m_36321_() runs only if
		// m_21255_() is still true after that call.
		if (entity instanceof Player _plr && _plr.m_21255_()) {
			_plr.m_36321_();
		}
		{
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(),
						_ent), "execute as @s at @s run function rc:general/utilitaries/dash/effect_sd_cancel");
		}
		{
			Entity _ent = entity;
			// The effect id is built from stand_color. For example, "red" gives
			// rc:z_sd_aura_red_end, so each colour needs a matching effect id.
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(),
						_ent), "execute as @s at @s run photon fx rc:z_sd_aura_" + (entity.getPersistentData().m_128461_("stand_color")) + "_end entity @s 0 0 0 0 0 0 0 true true");
		}
	}
}
