// Stand-in for Minecraft's BlockState: the block at a position.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockState {
	private final Block block;

	public BlockState(String id) {
		this.block = Blocks.byId(id);
	}

	public Block m_60734_() {
		return block;
	}

	/** Whether the block is a full opaque cube: any placed block but air, glass and liquids. */
	public boolean m_60815_() {
		return block.isOpaque();
	}
}
