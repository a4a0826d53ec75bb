/*
 * Sends a left-key press from a client to the server and runs the left-key procedure there for the
 * player who sent it. The int constructor and buffer encode a message as two ints, the buffer
 * constructor decodes them, and handler moves the work to the main thread before calling
 * pressAction. registerMessage adds all three to the mod's channel during common setup.
 */
package net.mcreator.superredstonecrusadersturbo.rcpack.keys;

import java.util.function.Supplier;

import net.mcreator.superredstonecrusadersturbo.RcMod;
import net.mcreator.superredstonecrusadersturbo.procedures.PktLeftProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CustLeftKeyMessage {
	/**
	 * type picks the action in pressAction; pressedms travels with it on the wire.
	 */
	int type, pressedms;

	public CustLeftKeyMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads in the order buffer writes: type first, then pressedms, 4 bytes each, so changing one
	 * side means changing both.
	 */
	public CustLeftKeyMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(CustLeftKeyMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(CustLeftKeyMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Network handlers run off the game thread, so enqueueWork moves the procedure to the main
		// thread; getSender gives the player who sent the packet.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		// Marked handled at once, before the queued work runs.
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Only type 0 runs the procedure; every other value does nothing.
		if (type == 0) {
			PktLeftProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RcMod.addNetworkMessage(CustLeftKeyMessage.class, CustLeftKeyMessage::buffer, CustLeftKeyMessage::new, CustLeftKeyMessage::handler);
	}
}
