// Stand-in for Minecraft's ServerGamePacketListenerImpl: the server's side of a player's connection.
package net.minecraft.server.network;

import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	private final ServerPlayer player;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	/** Moves the player and turns it, as the game's teleport packet does on both sides. */
	public void m_9774_(double x, double y, double z, float yaw, float pitch) {
		player.m_6021_(x, y, z);
		player.m_146922_(yaw);
		player.m_146926_(pitch);
	}
}
