/*
 * Resolves the GeckoLib animation, geometry and texture for TileentityEntity under the rc
 * namespace, with fixed tile_entity animation and geometry files.
 */
package net.mcreator.superredstonecrusadersturbo.entity.model;

import net.mcreator.superredstonecrusadersturbo.entity.TileentityEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TileentityModel extends GeoModel<TileentityEntity> {
	@Override
	public ResourceLocation getAnimationResource(TileentityEntity entity) {
		return new ResourceLocation("rc", "animations/tile_entity.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TileentityEntity entity) {
		return new ResourceLocation("rc", "geo/tile_entity.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TileentityEntity entity) {
		// Only the texture depends on the entity: a getTexture value of "stone" maps to
		// rc:textures/entities/stone.png, and it is read again on every call.
		return new ResourceLocation("rc", "textures/entities/" + entity.getTexture() + ".png");
	}
}
