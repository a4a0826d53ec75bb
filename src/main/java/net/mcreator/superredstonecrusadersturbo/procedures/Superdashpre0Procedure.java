package net.mcreator.superredstonecrusadersturbo.procedures;

import net.mcreator.superredstonecrusadersturbo.init.RcModMobEffects;
import net.mcreator.superredstonecrusadersturbo.rcpack.ElytraFlightUtils;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Server-side start of the superdash: puts the player into flight, runs the start datapack
 * function, starts the aura effect and screen shake, and resets the tick-sound timer.
 */
public class Superdashpre0Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Forced flight is only requested when the player is not already gliding, so a dash
		// started mid-glide keeps its current flight state.
		if ((entity instanceof Player _plr0 ? _plr0.isFallFlying() : false) == false) {
			if (entity instanceof Player player)
				ElytraFlightUtils.enableForcedFlight(player);
		}
		// Ability flight is switched off and resynced so the dash moves under glide physics, not
		// creative-style hovering.
		if (entity instanceof Player _player) {
			_player.getAbilities().flying = false;
			_player.onUpdateAbilities();
		}
		// Each command runs only on the server, at permission level 4, as and at this entity, so
		// @s and ~ ~ ~ resolve to the dasher.
		if (!entity.level().isClientSide() && entity.getServer() != null)
			entity.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, entity.position(),
					entity.getRotationVector(), entity.level() instanceof ServerLevel _servLvl0 ? _servLvl0 : null, 4, entity.getName().getString(),
					entity.getDisplayName(), entity.level().getServer(), entity), "execute as @s at @s run function rc:general/utilitaries/dash/effect_sd_pre");
		// The aura effect id is built from the "stand_color" persistent string.
		if (!entity.level().isClientSide() && entity.getServer() != null)
			entity.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, entity.position(),
					entity.getRotationVector(), entity.level() instanceof ServerLevel _servLvl1 ? _servLvl1 : null, 4, entity.getName().getString(),
					entity.getDisplayName(), entity.level().getServer(), entity), "execute as @s at @s run photon fx rc:z_sd_aura_"
							+ (entity.getPersistentData().getString("stand_color")) + "_start block ~ ~ ~ 0 0 0 0 0 0 0 true true");
		// The shake length is the remaining SUPERDASH effect duration in ticks, or 0 when the
		// effect is absent.
		if (!entity.level().isClientSide() && entity.getServer() != null)
			entity.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, entity.position(),
					entity.getRotationVector(), entity.level() instanceof ServerLevel _servLvl2 ? _servLvl2 : null, 4, entity.getName().getString(),
					entity.getDisplayName(), entity.level().getServer(), entity), "execute as @s at @s run shake set 0.3 1 0 10 "
							+ (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect((MobEffect) RcModMobEffects.SUPERDASH.get())
									? _livEnt.getEffect((MobEffect) RcModMobEffects.SUPERDASH.get()).getDuration()
									: 0)
							+ " 0");
		// reset tickeff sfx to 0
		entity.getPersistentData().putDouble("data_sd_sfx", 00.0);
	}
}
