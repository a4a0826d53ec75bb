/*
 * Starts a super dash for an entity. For a player whose m_21255_ check is false, it first enables
 * forced flight through ElytraFlightUtils. It then clears the f_35935_ ability flag and calls
 * m_6885_ on the player. Next it runs three commands as and at the entity: a datapack function, a
 * particle effect tinted by the "stand_color" string, and a screen shake. Last, it zeroes
 * "data_sd_sfx", the value that SuperdashticksfxProcedure sets to 20.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import net.mcreator.superredstonecrusadersturbo.init.RcModMobEffects;
import net.mcreator.superredstonecrusadersturbo.rcpack.ElytraFlightUtils;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class Superdashpre0Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Player _plr0 ? _plr0.m_21255_() : false) == false) {
			if (entity instanceof Player player)
				ElytraFlightUtils.enableForcedFlight(player);
		}
		if (entity instanceof Player _player) {
			_player.m_150110_().f_35935_ = false;
			_player.m_6885_();
		}
		// Each command source has permission level 4 and the entity as its source, so "@s"
		// resolves to this entity. The level and server checks skip the call when there is no
		// server to run it.
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(),
					entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLvl0 ? _servLvl0 : null, 4, entity.m_7755_().getString(),
					entity.m_5446_(), entity.m_9236_().m_7654_(), entity), "execute as @s at @s run function rc:general/utilitaries/dash/effect_sd_pre");
		// The stored color is spliced into the effect id, so a "stand_color" of "red" plays
		// "rc:z_sd_aura_red_start" at the entity's block position.
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(),
					entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLvl1 ? _servLvl1 : null, 4, entity.m_7755_().getString(),
					entity.m_5446_(), entity.m_9236_().m_7654_(), entity), "execute as @s at @s run photon fx rc:z_sd_aura_"
							+ (entity.getPersistentData().m_128461_("stand_color")) + "_start block ~ ~ ~ 0 0 0 0 0 0 0 true true");
		// The fifth shake argument is the SUPERDASH effect's m_19557_ value, or 0 when the entity
		// lacks the effect; an effect value of 60 gives "shake set 0.3 1 0 10 60 0".
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(),
					entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLvl2 ? _servLvl2 : null, 4, entity.m_7755_().getString(),
					entity.m_5446_(), entity.m_9236_().m_7654_(), entity), "execute as @s at @s run shake set 0.3 1 0 10 "
							+ (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(RcModMobEffects.SUPERDASH.get())
									? _livEnt.m_21124_(RcModMobEffects.SUPERDASH.get()).m_19557_()
									: 0)
							+ " 0");
		// reset tickeff sfx to 0
		entity.getPersistentData().m_128347_("data_sd_sfx", 0.0);
	}
}
