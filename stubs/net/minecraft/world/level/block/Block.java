// Stand-in for Minecraft's Block: a kind of block by id.
package net.minecraft.world.level.block;

public class Block {
	private final String id;

	public Block(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public boolean isOpaque() {
		return !id.equals("minecraft:air") && !id.equals("minecraft:glass");
	}
}
