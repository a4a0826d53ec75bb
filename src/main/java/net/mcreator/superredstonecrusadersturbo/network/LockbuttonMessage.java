/*
 * Carries two ints, type and pressedms, from a client to the server and runs
 * LockbuttonpressProcedure for the sending player when type is 0. The writer and the reading
 * constructor share one int order. handler defers the action to the main thread, and
 * registerMessage puts all three on the mod's channel during common setup.
 */
package net.mcreator.superredstonecrusadersturbo.network;

import java.util.function.Supplier;

import net.mcreator.superredstonecrusadersturbo.RcMod;
import net.mcreator.superredstonecrusadersturbo.procedures.LockbuttonpressProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LockbuttonMessage {
	int type, pressedms;

	public LockbuttonMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads type before pressedms, the same order buffer writes them, so the two must change
	 * together.
	 */
	public LockbuttonMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(LockbuttonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(LockbuttonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// The procedure gets the player that sent the packet, and only a type of 0 reaches it.
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		if (type == 0) {
			LockbuttonpressProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RcMod.addNetworkMessage(LockbuttonMessage.class, LockbuttonMessage::buffer, LockbuttonMessage::new, LockbuttonMessage::handler);
	}
}
