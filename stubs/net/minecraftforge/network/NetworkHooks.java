// Stand-in for Forge's NetworkHooks: the packet that spawns a modded entity on the client.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;

public class NetworkHooks {
	public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
		return new PlayMessages.SpawnEntity(entity);
	}

	private static int nextWindowId = 1;

	/**
	 * Opens a menu for a player: the server makes it through the provider, then the player's
	 * client makes its own from the menu type with the position as extra data, and the screen
	 * bound to that type.
	 */
	public static void openScreen(net.minecraft.server.level.ServerPlayer player, net.minecraft.world.MenuProvider provider, net.minecraft.core.BlockPos pos) {
		int id = nextWindowId++;
		net.minecraft.world.inventory.AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
		player.openMenu(menu);
		net.minecraft.client.main.Main game = net.minecraft.client.main.Main.current();
		if (game == null || game.player() != player)
			return;
		net.minecraft.client.Minecraft client = game.client();
		net.minecraft.network.FriendlyByteBuf extra = new net.minecraft.network.FriendlyByteBuf().m_130064_(pos).flip();
		@SuppressWarnings("unchecked")
		net.minecraft.world.inventory.MenuType<net.minecraft.world.inventory.AbstractContainerMenu> type = (net.minecraft.world.inventory.MenuType<net.minecraft.world.inventory.AbstractContainerMenu>) menu.getType();
		net.minecraft.world.inventory.AbstractContainerMenu clientMenu = type.create(id, client.f_91074_.m_150109_(), extra);
		client.setScreen(net.minecraft.client.gui.screens.MenuScreens.create(clientMenu, client.f_91074_.m_150109_(), provider.m_5446_()));
	}
}
