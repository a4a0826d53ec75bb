// Stand-in for Forge's PacketDistributor: which players' clients a server packet goes to.
package net.minecraftforge.network;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(player -> List.of(player.get()));
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(v -> Main.current() == null ? List.of() : List.copyOf(Main.current().server().m_6846_().getPlayers()));
	private final Function<Supplier<T>, List<ServerPlayer>> players;

	private PacketDistributor(Function<Supplier<T>, List<ServerPlayer>> players) {
		this.players = players;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(players.apply(input));
	}

	public PacketTarget noArg() {
		return new PacketTarget(players.apply(() -> null));
	}

	/**
	 * Forge's PacketTarget sends packets itself through a consumer; this stub only lists the
	 * chosen players.
	 */
	public record PacketTarget(List<ServerPlayer> players) {
	}
}
