// Stand-in for Minecraft's ServerPlayer: the server's side of a connected player; what it is shown is printed.
package net.minecraft.server.level;

import java.util.UUID;

import net.minecraft.client.main.Main;
import net.minecraft.commands.CommandSource;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player implements CommandSource {
	public final net.minecraft.server.network.ServerGamePacketListenerImpl f_8906_ = new net.minecraft.server.network.ServerGamePacketListenerImpl(this);

	public ServerPlayer(ServerLevel level, String name, UUID uuid) {
		super(level, name, uuid);
	}

	/** The player's client, where its movement is worked out; null for a player without one. */
	private net.minecraft.world.entity.player.Player client() {
		Main game = Main.current();
		return game != null && game.player() == this && game.client() != null ? game.client().f_91074_ : null;
	}

	private net.minecraft.world.inventory.AbstractContainerMenu containerMenu;

	public void openMenu(net.minecraft.world.inventory.AbstractContainerMenu menu) {
		this.containerMenu = menu;
		Main.print("[server] " + m_7755_().getString() + " opened menu " + net.minecraftforge.registries.ForgeRegistries.MENU_TYPES.getKey(menu.getType()));
	}

	public net.minecraft.world.inventory.AbstractContainerMenu getContainerMenu() {
		return containerMenu;
	}

	/** Closes the open menu on the server, and the screen on the client, as the game's close packet. */
	public void m_6915_() {
		if (containerMenu != null) {
			Main.print("[server] " + m_7755_().getString() + " closed menu " + net.minecraftforge.registries.ForgeRegistries.MENU_TYPES.getKey(containerMenu.getType()));
			containerMenu = null;
		}
		Main game = Main.current();
		if (game != null && game.player() == this && game.client().f_91080_ != null)
			game.client().setScreen(null);
	}

	/** The server does not move its players: their clients do, and tell it where they went. */
	@Override
	public void m_8107_() {
	}

	/** A teleport reaches the client, as the game's position packet. */
	@Override
	public void m_6021_(double x, double y, double z) {
		super.m_6021_(x, y, z);
		if (client() != null)
			client().m_6021_(x, y, z);
	}

	/** A motion the server gives the player reaches its client, as the game's motion packet. */
	@Override
	public void m_20256_(net.minecraft.world.phys.Vec3 motion) {
		super.m_20256_(motion);
		if (client() != null)
			client().m_20256_(motion);
	}

	/** Looking at a point reaches the client, as the game's look-at packet. */
	@Override
	public void m_7618_(net.minecraft.commands.arguments.EntityAnchorArgument.Anchor anchor, net.minecraft.world.phys.Vec3 target) {
		super.m_7618_(anchor, target);
		if (client() != null)
			client().m_7618_(anchor, target);
	}

	/** Takes the position, motion and facing the player's client reports after its tick. */
	public void acceptClientMovement(net.minecraft.world.entity.player.Player from) {
		setPos(from.m_20185_(), from.m_20186_(), from.m_20189_());
		super.m_20256_(from.m_20184_());
		m_146922_(from.m_146908_());
		m_146926_(from.m_146909_());
		onGround = from.m_20096_();
		setShiftKeyDown(from.m_6144_());
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		Main.print((actionBar ? "[actionbar] " : "[chat] ") + message.getString());
	}

	@Override
	public void m_213846_(Component message) {
		Main.print("[chat] " + message.getString());
	}

	@Override
	public void sendFailure(Component message) {
		Main.print("[error] " + message.getString());
	}

	@Override
	public boolean m_6999_() {
		return true;
	}

	@Override
	public boolean m_7028_() {
		return true;
	}

	@Override
	public boolean m_6102_() {
		return true;
	}
}
