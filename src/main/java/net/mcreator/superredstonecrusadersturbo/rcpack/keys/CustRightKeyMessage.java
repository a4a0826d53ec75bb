/*
 * Forwards a right-key press to the server, where the right-key procedure runs for the sending
 * player. A message is two ints: buffer writes type then pressedms, and the buffer constructor
 * reads them back in that order. handler queues pressAction on the main thread, and
 * registerMessage adds the encoder, decoder and handler to the mod's channel during common setup.
 */
package net.mcreator.superredstonecrusadersturbo.rcpack.keys;

import java.util.function.Supplier;

import net.mcreator.superredstonecrusadersturbo.RcMod;
import net.mcreator.superredstonecrusadersturbo.procedures.PktRightProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CustRightKeyMessage {
	int type, pressedms;

	public CustRightKeyMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * The read order must mirror buffer, 8 bytes in all; a mismatch would swap type and pressedms.
	 */
	public CustRightKeyMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(CustRightKeyMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(CustRightKeyMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The procedure touches the world, so it is queued for the main thread instead of running
		// on the network thread; the sender is the player who sent the packet.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		// Set right away, outside the queued work.
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Any type but 0 is ignored.
		if (type == 0) {
			PktRightProcedure.execute(entity);
		}
	}

	/**
	 * On the MOD bus, which the class annotation subscribes it to; common setup is the event it
	 * waits for.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RcMod.addNetworkMessage(CustRightKeyMessage.class, CustRightKeyMessage::buffer, CustRightKeyMessage::new, CustRightKeyMessage::handler);
	}
}
