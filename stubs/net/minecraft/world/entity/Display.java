// Stand-in for Minecraft's Display: the display entities (the stand-in spawns none; the mod only tests for them).
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class Display extends Entity {
	protected Display(EntityType<?> type, Level level) {
		super(type, level);
	}

	public abstract static class ItemDisplay extends Display {
		protected ItemDisplay(EntityType<?> type, Level level) {
			super(type, level);
		}
	}
}
