/*
 * Runs as a command handler over each entity the "entity" argument selects. Players are not moved
 * here. Their factor is stored in their synced player variables, and a short effect is added so
 * their own side does the scaling. Every other entity has its motion multiplied on the spot. A bad
 * selector is caught before the loop starts, so it is only printed and no entity is touched.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.superredstonecrusadersturbo.init.RcModMobEffects;
import net.mcreator.superredstonecrusadersturbo.network.RcModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Scales the selected entities' motion by "multiplication". A player's client does it: the factor
 * goes in motion_x and a 2-tick rc:motion at amplifier 100 asks for the scaling.
 */
public class ApplymotionmultiplyProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "entity")) {
				if (entityiterator instanceof Player) {
					entityiterator.getCapability(RcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.motion_x = DoubleArgumentType.getDouble(arguments, "multiplication");
						// The sync sends the new factor to the player's side, so motion_x holds it
						// before the effect that asks for the scaling is added.
						capability.syncPlayerVariables(entityiterator);
					});
					// The effect is added only when the level is not client-side.
					if (entityiterator instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
						_livEnt.m_7292_(new MobEffectInstance(RcModMobEffects.MOTION.get(), 2, 100, false, false));
				} else {
					// Each component is multiplied by the factor. For example, motion (0.2, 0.5,
					// 0) with multiplication 2 becomes (0.4, 1.0, 0); a factor of 0 stops the
					// entity and a negative factor reverses it.
					entityiterator.m_20256_(entityiterator.m_20184_().m_82490_(DoubleArgumentType.getDouble(arguments, "multiplication")));
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
