/*
 * Places a new projectile at the given coordinates with zero yaw and pitch and adds it to the
 * level before returning it, so callers get an entity already in the world. On a level that is not
 * a server level, nothing spawns and callers receive null.
 */
package net.mcreator.superredstonecrusadersturbo.procedures;

import net.mcreator.superredstonecrusadersturbo.entity.ProjectileentityEntity;
import net.mcreator.superredstonecrusadersturbo.init.RcModEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Summons a projectile entity at the given position and returns it (null off the server).
 */
public class Projectilepre1Procedure {
	public static Entity execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = new ProjectileentityEntity(RcModEntities.PROJECTILEENTITY.get(), _level);
			entityToSpawn.m_7678_(x, y, z, 0, 0);
			_level.m_7967_(entityToSpawn);
			return entityToSpawn;
		}
		return null;
	}
}
