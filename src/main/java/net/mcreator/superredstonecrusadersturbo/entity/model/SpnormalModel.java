/*
 * Points GeckoLib at the sp_base animation and geometry and at a per-entity texture for
 * SpnormalEntity. Through setCustomAnimations, it also turns the bone named tout to follow the
 * entity's head pitch and yaw.
 */
package net.mcreator.superredstonecrusadersturbo.entity.model;

import net.mcreator.superredstonecrusadersturbo.entity.SpnormalEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class SpnormalModel extends GeoModel<SpnormalEntity> {
	@Override
	public ResourceLocation getAnimationResource(SpnormalEntity entity) {
		return new ResourceLocation("rc", "animations/sp_base.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SpnormalEntity entity) {
		return new ResourceLocation("rc", "geo/sp_base.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SpnormalEntity entity) {
		return new ResourceLocation("rc", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public void setCustomAnimations(SpnormalEntity animatable, long instanceId, AnimationState animationState) {
		CoreGeoBone head = getAnimationProcessor().getBone("tout");
		// A geometry without a bone named tout gives null here, and the head turn is then skipped
		// instead of failing.
		if (head != null) {
			EntityModelData entityData = (EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA);
			// Pitch and yaw come in degrees and are scaled by pi/180 to radians, so a pitch of 90
			// becomes about 1.571.
			head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
			head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
		}
	}
}
