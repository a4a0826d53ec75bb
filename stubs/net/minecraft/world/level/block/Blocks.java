// Stand-in for Minecraft's Blocks: the blocks the stand-in's world knows; any other id is a plain solid block.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

public class Blocks {
	private static final Map<String, Block> BY_ID = new HashMap<>();
	public static final Block AIR = register(new Block("minecraft:air"));
	public static final Block f_49990_ = register(new LiquidBlock("minecraft:water"));
	public static final Block LAVA = register(new LiquidBlock("minecraft:lava"));

	private static Block register(Block block) {
		BY_ID.put(block.getId(), block);
		return block;
	}

	public static synchronized Block byId(String id) {
		return BY_ID.computeIfAbsent(id, Block::new);
	}
}
