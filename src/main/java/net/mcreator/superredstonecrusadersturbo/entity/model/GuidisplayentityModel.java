/*
 * Tells GeckoLib where to find the animation, geometry and texture for GuidisplayentityEntity, all
 * under the rc namespace. Only the texture changes from one entity to another.
 */
package net.mcreator.superredstonecrusadersturbo.entity.model;

import net.mcreator.superredstonecrusadersturbo.entity.GuidisplayentityEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GuidisplayentityModel extends GeoModel<GuidisplayentityEntity> {
	@Override
	public ResourceLocation getAnimationResource(GuidisplayentityEntity entity) {
		return new ResourceLocation("rc", "animations/gui_display.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GuidisplayentityEntity entity) {
		return new ResourceLocation("rc", "geo/gui_display.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GuidisplayentityEntity entity) {
		// The texture name is read from the entity on every call, so a getTexture result of "blue"
		// resolves to rc:textures/entities/blue.png.
		return new ResourceLocation("rc", "textures/entities/" + entity.getTexture() + ".png");
	}
}
