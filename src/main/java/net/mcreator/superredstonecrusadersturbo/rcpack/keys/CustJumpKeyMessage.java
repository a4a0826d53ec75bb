/*
 * Carries the jump key from client to server as the ints type and pressedms. RcMod registers the
 * packet during common setup using buffer to write and the constructor to read, in the same field
 * order. The handler runs the action on the server's main thread, where type 0 calls
 * PktJumpProcedure for the sending player.
 */
package net.mcreator.superredstonecrusadersturbo.rcpack.keys;

import java.util.function.Supplier;

import net.mcreator.superredstonecrusadersturbo.RcMod;
import net.mcreator.superredstonecrusadersturbo.procedures.PktJumpProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CustJumpKeyMessage {
	/**
	 * Written and read as type, then pressedms.
	 */
	int type, pressedms;

	public CustJumpKeyMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Field order must match buffer, or the two values swap.
	 */
	public CustJumpKeyMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(CustJumpKeyMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(CustJumpKeyMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Deferred to the main thread so the jump procedure can act on the world.
		context.enqueueWork(() -> {
			// getSender supplies the server player who pressed the key.
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		// Flagged handled before the deferred work runs.
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Type 0 is the only value acted on.
		if (type == 0) {
			PktJumpProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RcMod.addNetworkMessage(CustJumpKeyMessage.class, CustJumpKeyMessage::buffer, CustJumpKeyMessage::new, CustJumpKeyMessage::handler);
	}
}
