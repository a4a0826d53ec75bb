/*
 * Points GeckoLib at the harpoon item's animation, geometry and texture files in the rc namespace;
 * the item passed in is never consulted, so every harpoon renders with the same normal texture and
 * animation set.
 */
package net.mcreator.superredstonecrusadersturbo.item.model;

import net.mcreator.superredstonecrusadersturbo.item.HarpoonItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HarpoonItemModel extends GeoModel<HarpoonItem> {
	@Override
	public ResourceLocation getAnimationResource(HarpoonItem animatable) {
		return new ResourceLocation("rc", "animations/harpoon_model.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HarpoonItem animatable) {
		return new ResourceLocation("rc", "geo/harpoon_model.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HarpoonItem animatable) {
		return new ResourceLocation("rc", "textures/item/harpoon_normal.png");
	}
}
