// Stand-in for Minecraft's LocalPlayer: the client's own player.
package net.minecraft.client.player;

import java.util.UUID;

import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level, String name, UUID uuid) {
		super(level, name, uuid);
	}

	/** Closes the screen, and the menu on the server, as the game's close packet. */
	public void m_6915_() {
		net.minecraft.client.Minecraft.m_91087_().setScreen(null);
		net.minecraft.client.main.Main game = net.minecraft.client.main.Main.current();
		if (game != null && !game.player().isRemoved())
			game.player().m_6915_();
	}

	/** Sneaking follows the sneak key. */
	@Override
	public boolean m_6144_() {
		net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.m_91087_();
		return mc != null && mc.f_91080_ == null && mc.f_91066_.f_92090_.m_90857_();
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		Main.print((actionBar ? "[actionbar] " : "[chat] ") + message.getString());
	}
}
