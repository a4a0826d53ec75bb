// Stand-in for Minecraft's EntityAnchorArgument: the point of an entity (feet or eyes) to look from.
package net.minecraft.commands.arguments;

public class EntityAnchorArgument {
	public enum Anchor {
		FEET, EYES
	}
}
