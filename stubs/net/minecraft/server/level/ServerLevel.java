// Stand-in for Minecraft's ServerLevel: the server's overworld, whose entities tick each server tick.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.storage.LevelData;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	/** Blocks placed by /setblock; below y = 0 the ground is solid, elsewhere air. */
	private final Map<BlockPos, String> blocks = new HashMap<>();
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	@Override
	public net.minecraft.world.scores.Scoreboard m_6188_() {
		return server.getScoreboard();
	}

	@Override
	public LevelData m_6106_() {
		return server::getGameRules;
	}

	/**
	 * Returns count, where the game returns how many players were sent the particles; speed is
	 * ignored here.
	 */
	public <T extends net.minecraft.core.particles.ParticleOptions> int m_8767_(T options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		Main.print(String.format("[particle] %s at %.2f %.2f %.2f count %d", net.minecraftforge.registries.ForgeRegistries.PARTICLE_TYPES.getKey(options.getType()), x, y, z, count));
		Main game = Main.current();
		if (game != null && game.client() != null)
			for (int i = 0; i < count; i++)
				game.client().particleEngine.createParticle(options, game.client().level, x, y, z, dx, dy, dz);
		return count;
	}

	@Override
	public String blockAt(BlockPos pos) {
		return blocks.getOrDefault(pos, pos.y() < 0 ? "minecraft:stone" : "minecraft:air");
	}

	public void setBlock(BlockPos pos, String block) {
		blocks.put(pos, block);
	}
}
