// Stand-in for Minecraft's ThrownPotion: a projectile (the stand-in spawns none; the mod only tests for it).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class ThrownPotion extends Entity {
	protected ThrownPotion(EntityType<?> type, Level level) {
		super(type, level);
	}
}
