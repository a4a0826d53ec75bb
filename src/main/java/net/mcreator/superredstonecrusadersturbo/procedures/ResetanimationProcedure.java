/*
 * Sets the animation of each entity matched by the entity argument back to "empty". Players are
 * reset through ActivateplayeranimationProcedure: on the client side it is called directly, and on
 * the server side an RcModAnimationMessage is sent over each connection that passes the filter.
 * GeckoLib entities instead get persistent-data entries that mark an animation named "empty" as
 * pending. Entities of any other kind are left unchanged.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Iterator;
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

public class ResetanimationProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "entity")) {
				if (entityiterator instanceof Player) {
					// On the client side the reset is applied locally, with "empty" as the
					// animation name and false as the last argument.
					if (world.m_5776_()) {
						ActivateplayeranimationProcedure.setAnimationClientside(((entityiterator) instanceof Player _plr ? _plr : null), "empty", false);
					}
					// The server branch needs a ServerLevel to reach the server's connection list;
					// other server-side levels send nothing.
					if (!world.m_5776_() && (entityiterator instanceof Player && world instanceof ServerLevel _server)) {
						// send the reset to every connected remote client
						List<Connection> connections = _server.m_7654_().m_129919_().m_184193_();
						// Holding the list's lock while iterating stops other code that locks the
						// same list from changing it during the loop.
						synchronized (connections) {
							Iterator<Connection> iterator = connections.iterator();
							while (iterator.hasNext()) {
								Connection connection = iterator.next();
								// Only connections where m_129537_ is false and m_129536_ is true
								// are sent the message.
								if (!connection.m_129537_() && connection.m_129536_()) {
									// The message carries "empty" as a text component, the
									// player's m_19879_ id and false, matching the client-side
									// call.
									RcMod.PACKET_HANDLER.sendTo(
											new ActivateplayeranimationProcedure.RcModAnimationMessage(Component.m_237113_("empty"), entityiterator.m_19879_(), false),
											connection, NetworkDirection.PLAY_TO_CLIENT);
								}
							}
						}
					}
				} else if (entityiterator instanceof GeoEntity) {
					{
						Entity _ent = entityiterator;
						// The flag and the animation name are written together in the same call,
						// so any reader that checks the flag also sees "empty" as the name.
						_ent.getPersistentData().m_128379_("do_animation", true);
					}
					{
						Entity _ent = entityiterator;
						_ent.getPersistentData().m_128359_("animation", "empty");
					}
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
