/*
 * Passes a scroll-key event from a client to the server and runs the scroll procedure there for
 * the sender. buffer and the buffer constructor keep a fixed two-int layout, type then pressedms.
 * handler queues pressAction on the main thread, and registerMessage adds this message's encoder,
 * decoder and handler to the mod's channel at common setup.
 */
package net.mcreator.superredstonecrusadersturbo.rcpack.keys;

import java.util.function.Supplier;

import net.mcreator.superredstonecrusadersturbo.RcMod;
import net.mcreator.superredstonecrusadersturbo.procedures.PktScrollProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CustScrollKeyMessage {
	/**
	 * type decides in pressAction whether anything happens; pressedms is sent alongside it.
	 */
	int type, pressedms;

	public CustScrollKeyMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Same field order as buffer, one int each, or the decoded values come out shifted.
	 */
	public CustScrollKeyMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(CustScrollKeyMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(CustScrollKeyMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Deferred to the main thread so the procedure runs with the world in a consistent state;
		// getSender names the player behind the packet.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		// Flagged handled immediately, while the work above may still be pending.
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Type 0 is the only value that reaches the procedure.
		if (type == 0) {
			PktScrollProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RcMod.addNetworkMessage(CustScrollKeyMessage.class, CustScrollKeyMessage::buffer, CustScrollKeyMessage::new, CustScrollKeyMessage::handler);
	}
}
