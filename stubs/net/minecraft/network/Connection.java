// Stand-in for Minecraft's Connection: a player's connection to the server, here the local client's.
package net.minecraft.network;

public class Connection {
	private boolean connected = true;

	public boolean m_129536_() {
		return connected;
	}

	public boolean m_129537_() {
		return false;
	}

	public void disconnect() {
		connected = false;
	}
}
