// Stand-in for Minecraft's Direction: the six faces; an entity's horizontal facing comes from its yaw.
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;

	/** The horizontal direction a yaw faces (south at 0, west at 90), as the game's fromYRot. */
	public static Direction fromYRot(double yRot) {
		Direction[] byIndex = {SOUTH, WEST, NORTH, EAST};
		return byIndex[Math.floorMod((int) Math.floor(yRot / 90.0 + 0.5), 4)];
	}
}
