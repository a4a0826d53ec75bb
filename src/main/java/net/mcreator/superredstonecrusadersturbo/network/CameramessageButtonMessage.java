/*
 * Carries a button press from a client screen to the server as four ints: a button id and an x, y,
 * z position. Forge writes it with buffer, rebuilds it with the reading constructor and hands it
 * to handler, which puts the action onto the main game thread. registerMessage joins these three
 * on the mod's channel during common setup.
 */
package net.mcreator.superredstonecrusadersturbo.network;

import java.util.function.Supplier;

import net.mcreator.superredstonecrusadersturbo.RcMod;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CameramessageButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads the ints in the order buffer writes them: id, then x, y, z. Changing either side alone
	 * shifts every later field.
	 */
	public CameramessageButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public CameramessageButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(CameramessageButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(CameramessageButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork runs the action later on the main thread, so the packet is marked handled at
		// once while the button logic runs in step with the game.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			handleButtonAction(entity, message.buttonID, message.x, message.y, message.z);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Button 0, "I did it", closes the screen for the player.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Any other id does nothing, and the pattern match skips a null sender or a sender that is
		// not a ServerPlayer.
		if (buttonID == 0) {
			if (entity instanceof ServerPlayer _player)
				_player.m_6915_();
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RcMod.addNetworkMessage(CameramessageButtonMessage.class, CameramessageButtonMessage::buffer, CameramessageButtonMessage::new, CameramessageButtonMessage::handler);
	}
}
