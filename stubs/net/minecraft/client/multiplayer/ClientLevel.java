// Stand-in for Minecraft's ClientLevel: the client's copy of the world, holding the local player; its scoreboard and rules are the server's, as the game keeps them in sync.
package net.minecraft.client.multiplayer;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.scores.Scoreboard;

public class ClientLevel extends Level {
	private final MinecraftServer syncedFrom;

	public ClientLevel(MinecraftServer syncedFrom) {
		super(true);
		this.syncedFrom = syncedFrom;
	}

	@Override
	public MinecraftServer m_7654_() {
		return null;
	}

	@Override
	public LevelData m_6106_() {
		return syncedFrom::getGameRules;
	}

	@Override
	public String blockAt(net.minecraft.core.BlockPos pos) {
		return syncedFrom.overworld().blockAt(pos);
	}

	@Override
	public Scoreboard m_6188_() {
		return syncedFrom.getScoreboard();
	}
}
