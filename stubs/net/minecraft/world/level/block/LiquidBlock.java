// Stand-in for Minecraft's LiquidBlock: water and lava.
package net.minecraft.world.level.block;

public class LiquidBlock extends Block {
	public LiquidBlock(String id) {
		super(id);
	}

	@Override
	public boolean isOpaque() {
		return false;
	}
}
