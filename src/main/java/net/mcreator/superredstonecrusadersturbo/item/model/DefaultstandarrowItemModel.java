/*
 * Supplies GeckoLib with the stand arrow item's animation, geometry and texture locations, all
 * under the rc namespace.
 */
package net.mcreator.superredstonecrusadersturbo.item.model;

import net.mcreator.superredstonecrusadersturbo.item.DefaultstandarrowItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DefaultstandarrowItemModel extends GeoModel<DefaultstandarrowItem> {
	@Override
	public ResourceLocation getAnimationResource(DefaultstandarrowItem animatable) {
		// Each getter ignores its animatable argument, so every stand arrow instance shares these
		// same three files.
		return new ResourceLocation("rc", "animations/stand_arrow.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DefaultstandarrowItem animatable) {
		return new ResourceLocation("rc", "geo/stand_arrow.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DefaultstandarrowItem animatable) {
		return new ResourceLocation("rc", "textures/item/stand_arrow_texture.png");
	}
}
