/*
 * Carries an animation request to clients and stores it in the target player's persistent data.
 * RcModAnimationMessage holds the name as a Component, an int target and the override flag. The
 * client handler looks up the target in its own level and passes the name as a plain string to
 * setAnimationClientside.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import java.util.function.Supplier;

import net.mcreator.superredstonecrusadersturbo.RcMod;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Plays an animation on a player on the client. The animation playing is kept in the player's
 * persistent data under "player_animation".
 */
public class ActivateplayeranimationProcedure {
	/**
	 * "empty" always stops the running animation; another name replaces a running one only with
	 * override, and otherwise starts only when none plays.
	 */
	public static void setAnimationClientside(Player player, String animation, boolean override) {
		if (player == null)
			return;
		// "empty" stores an empty string, which the next branch treats as nothing playing. For
		// example, with "wave" stored, a request for "jump" without override leaves "wave", and
		// with override it stores "jump".
		if (animation.equals("empty"))
			player.getPersistentData().m_128359_("player_animation", "");
		else if (override || player.getPersistentData().m_128461_("player_animation").isEmpty())
			player.getPersistentData().m_128359_("player_animation", animation);
	}

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class RcModAnimationMessage {
		/**
		 * Written and read with the buffer's Component methods; the handler turns it back into
		 * text with getString.
		 */
		private final Component animation;
		/**
		 * Int looked up through m_6815_ on the client player's level to find the player to change.
		 */
		private final int target;
		private final boolean override;

		public RcModAnimationMessage(Component animation, int target, boolean override) {
			this.animation = animation;
			this.target = target;
			this.override = override;
		}

		public RcModAnimationMessage(FriendlyByteBuf buffer) {
			this.animation = buffer.m_130238_();
			this.target = buffer.readInt();
			this.override = buffer.readBoolean();
		}

		public static void buffer(RcModAnimationMessage message, FriendlyByteBuf buffer) {
			buffer.m_130083_(message.animation);
			buffer.writeInt(message.target);
			buffer.writeBoolean(message.override);
		}

		public static void handler(RcModAnimationMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Acts only on the receiving client and only when the lookup yields a Player; any
				// other result is ignored.
				if (!context.getDirection().getReceptionSide().isServer() && Minecraft.m_91087_().f_91074_.m_9236_().m_6815_(message.target) instanceof Player player)
					setAnimationClientside(player, message.animation.getString(), message.override);
			});
			context.setPacketHandled(true);
		}

		@SubscribeEvent
		public static void registerMessage(FMLCommonSetupEvent event) {
			// Added to the mod's channel during common setup, like the other messages.
			RcMod.addNetworkMessage(RcModAnimationMessage.class, RcModAnimationMessage::buffer, RcModAnimationMessage::new, RcModAnimationMessage::handler);
		}
	}
}
