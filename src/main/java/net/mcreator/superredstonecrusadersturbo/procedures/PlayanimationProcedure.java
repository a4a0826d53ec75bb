/*
 * Plays a named animation on each entity picked by the command's "entity" argument. Players are
 * handled over the network: on the client side the animation is set directly through
 * ActivateplayeranimationProcedure, and on the server an RcModAnimationMessage carrying the name
 * and the player's id goes to each connection that passes the check, so clients play it. A target
 * that is a GeoEntity instead gets the name and a true do_animation flag in its persistent data,
 * for its own code to act on. Targets of neither kind are passed over.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;

import net.mcreator.superredstonecrusadersturbo.RcMod;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

import software.bernie.geckolib.animatable.GeoEntity;

public class PlayanimationProcedure {
    public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) throws CommandSyntaxException {
        try {
            for (Entity target : EntityArgument.m_91461_(arguments, "entity")) {
                if (target instanceof Player) {
                    // The client branch sets the animation locally and the server branch below
                    // broadcasts it, so the same call works on whichever side runs it.
                    if (world.m_5776_())
                        ActivateplayeranimationProcedure.setAnimationClientside((Player) target,
                                StringArgumentType.getString(arguments, "animation_name"), false);
                    if (!world.m_5776_() && target instanceof Player _plr && world instanceof ServerLevel _serverLevel) {
                        List<Connection> connections = _serverLevel.m_7654_().m_129919_().m_184193_();
                        synchronized (connections) {
                            for (Connection connection : connections) {
                                if (connection.m_129537_() || !connection.m_129536_())
                                    continue;
                                // The message carries the animation name as a text component plus
                                // the player's numeric id, so a receiving client can find which
                                // player to animate; the trailing false matches the value passed
                                // on the client path above.
                                RcMod.PACKET_HANDLER.sendTo(
                                        new ActivateplayeranimationProcedure.RcModAnimationMessage(
                                                Component.m_237113_((StringArgumentType.getString(arguments, "animation_name"))),
                                                _plr.m_19879_(), false),
                                        connection, NetworkDirection.PLAY_TO_CLIENT);
                            }
                        }
                    }
                } else if (target instanceof GeoEntity) {
                    // The name and a true do_animation flag are written together; nothing in this
                    // method clears the flag afterwards.
                    target.getPersistentData().m_128359_("animation",
                            StringArgumentType.getString(arguments, "animation_name"));
                    target.getPersistentData().m_128379_("do_animation", true);
                }
            }
        } catch (CommandSyntaxException e) {
            // The trace is logged before the rethrow, so the error shows in the log as well as
            // reaching the command source.
            e.printStackTrace();
            // The command then fails with the selector's error, as the game's own commands do.
            throw e;
        }
    }
}
