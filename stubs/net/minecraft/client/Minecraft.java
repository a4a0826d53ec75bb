// Stand-in for Minecraft's Minecraft: the client, with its level and local player.
package net.minecraft.client;

import java.util.UUID;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;

public class Minecraft {
	private static Minecraft instance;
	public final ClientLevel level;
	public LocalPlayer f_91074_;
	public final Options f_91066_ = new Options();
	public final net.minecraft.client.particle.ParticleEngine particleEngine = new net.minecraft.client.particle.ParticleEngine();
	public net.minecraft.client.gui.screens.Screen f_91080_;
	private final com.mojang.blaze3d.platform.Window window = new com.mojang.blaze3d.platform.Window();

	private Minecraft(MinecraftServer server, String name, UUID uuid, int id) {
		level = new ClientLevel(server);
		f_91074_ = new LocalPlayer(level, name, uuid);
		f_91074_.setId(id);
		level.m_7967_(f_91074_);
	}

	/** Starts the client of a new game, joined to the integrated server as the named player. */
	public static Minecraft start(MinecraftServer server, String name, UUID uuid, int id) {
		instance = new Minecraft(server, name, uuid, id);
		return instance;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	/** One client tick: the key mappings are handled (a use click uses the held item on the server, as the game's use packet; the stand-in's client holds no items), then the client level's entities tick, the local player among them. */
	/** Shows a screen (or none), as the game's setScreen: the new one is initialised for the window. */
	public void setScreen(net.minecraft.client.gui.screens.Screen screen) {
		if (f_91080_ != null)
			net.minecraft.client.main.Main.print("[screen] closed " + f_91080_.getTitle().getString());
		f_91080_ = screen;
		if (screen != null) {
			KeyMapping.ALL.values().forEach(k -> k.m_7249_(false));
			screen.init(this, window.m_85445_(), window.m_85446_());
			net.minecraft.client.main.Main.print("[screen] opened " + screen.getTitle().getString());
		}
	}

	public com.mojang.blaze3d.platform.Window m_91268_() {
		return window;
	}

	public void tick() {
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.ClientTickEvent(net.minecraftforge.event.TickEvent.Phase.START));
		while (f_91066_.f_92095_.m_90859_()) {
			net.minecraft.client.main.Main game = net.minecraft.client.main.Main.current();
			if (game != null && !game.player().isRemoved())
				game.player().useItem(net.minecraft.world.InteractionHand.MAIN_HAND);
		}
		level.tickEntities();
		particleEngine.tick();
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.ClientTickEvent(net.minecraftforge.event.TickEvent.Phase.END));
	}
}
