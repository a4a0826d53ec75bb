/*
 * Resets a player's combat and camera state at logout, and also on demand through the public
 * two-argument entry point, which passes a null event. Both paths reach the private execute, which
 * works in order: it runs a stand function, clears the move and blocking flags, runs a lock
 * function, resets the capability fields, and then runs two more commands. Each capability field
 * is written on its own, and each write is followed by its own sync call.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import javax.annotation.Nullable;

import net.mcreator.superredstonecrusadersturbo.network.RcModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber public class ServerleaveProcedure {
	/**
	 * The class annotation subscribes this handler. The logging-out player supplies both the
	 * entity and the level passed on.
	 */
	@SubscribeEvent public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Returns at once on a null entity. Each command below runs as and at the player, at
	 * permission level 4. A command is skipped when its guard on the level and server fails.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The function path comes from two persistent strings: for stand "a" and stand_var "b", it
		// runs rc:stands/a/b/player_leave. Skipped unless stand_on is true.
		if ((entity.getPersistentData().m_128471_("stand_on"))) {
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
								entity.m_9236_().m_7654_(), entity),
						("execute as @s at @s run function rc:stands/" + entity.getPersistentData().m_128461_("stand") + "/" + entity.getPersistentData().m_128461_("stand_var") + "/player_leave"));
		}
		(entity.getPersistentData()).m_128359_("move_id", "0");
		(entity.getPersistentData()).m_128379_("is_blocking", (false));
		// The helper returns 0 when the data_lock objective doesn't exist, so lockstop runs only
		// for a positive score on an existing objective.
		if (0 < (new Object() {
			public int getScore(String score, Entity entity) {
				Scoreboard _sc = entity.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null)
					return _sc.m_83471_(entity.m_6302_(), _so).m_83400_();
				return 0;
			}
		}.getScore("data_lock", entity))) {
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4,
						entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity), "function rc:lock/lockstop");
		}
		{
			double _setval = 0;
			// A write does nothing if the entity lacks the player-variables capability, and
			// syncPlayerVariables is called once per changed field.
			entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.shake_x = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.shake_y = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.shake_r = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// fov_layers goes back to 1, unlike the shake fields, which go to 0.
			double _setval = 1;
			entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fov_layers = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4,
					entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity), "fov enable false");
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4,
					entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity), "function rc:general/utilitaries/on_player_death_respawn_leave");
		// These two resets come after the commands above and still at logout, before the player's
		// data is saved.
		{
			(entity.getPersistentData()).m_128359_("data_comm_delay", ("0"));
			{
				String _setval = "0";
				entity.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.camer_shake = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
