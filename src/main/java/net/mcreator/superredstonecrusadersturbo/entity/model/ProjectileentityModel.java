/*
 * Gives GeckoLib the animation, geometry and texture locations for ProjectileentityEntity in the
 * rc namespace. It uses the same tile_entity animation and geometry files that TileentityModel
 * returns.
 */
package net.mcreator.superredstonecrusadersturbo.entity.model;

import net.mcreator.superredstonecrusadersturbo.entity.ProjectileentityEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ProjectileentityModel extends GeoModel<ProjectileentityEntity> {
	@Override
	public ResourceLocation getAnimationResource(ProjectileentityEntity entity) {
		return new ResourceLocation("rc", "animations/tile_entity.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ProjectileentityEntity entity) {
		return new ResourceLocation("rc", "geo/tile_entity.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ProjectileentityEntity entity) {
		// The texture file name is read from the entity on every call and wrapped as
		// textures/entities/<name>.png, so each projectile can show its own texture.
		return new ResourceLocation("rc", "textures/entities/" + entity.getTexture() + ".png");
	}
}
