// Stand-in for Minecraft's AreaEffectCloud: a lingering effect cloud (the stand-in spawns none; the mod only tests for it).
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class AreaEffectCloud extends Entity {
	protected AreaEffectCloud(EntityType<?> type, Level level) {
		super(type, level);
	}
}
