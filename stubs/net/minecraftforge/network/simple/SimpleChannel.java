// Stand-in for Forge's SimpleChannel: messages registered by class are encoded to bytes, decoded on the other side and handed to their handler there.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.main.Main;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Message<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Message<?>> messages = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		messages.put(type, new Message<>(index, encoder, decoder, handler));
	}

	/** Sends a message from the server to the clients of the target's players (fake players have none). */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		for (ServerPlayer player : target.players())
			if (Main.current() != null && player == Main.current().player())
				deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
	}

	/** Sends a message over one connection; the local client's connection is the only one. */
	public <M> void sendTo(M message, net.minecraft.network.Connection connection, NetworkDirection direction) {
		if (Main.current() != null && connection == Main.current().connection() && connection.m_129536_())
			deliver(message, direction, direction == NetworkDirection.PLAY_TO_SERVER ? Main.current().player() : null);
	}

	/** Sends a message from the client to the server, where its sender is the local player's server side. */
	public <M> void sendToServer(M message) {
		deliver(message, NetworkDirection.PLAY_TO_SERVER, Main.current().player());
	}

	/** Encodes a message, decodes it as the receiving side does and runs its handler there. */
	@SuppressWarnings("unchecked")
	public <M> void deliver(M message, NetworkDirection direction, ServerPlayer sender) {
		Message<M> registered = (Message<M>) messages.get(message.getClass());
		if (registered == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on channel " + name);
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		registered.encoder.accept(message, buffer);
		M received = registered.decoder.apply(buffer.flip());
		NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
		registered.handler.accept(received, () -> context);
	}
}
