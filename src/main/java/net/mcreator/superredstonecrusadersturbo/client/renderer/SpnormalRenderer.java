/*
 * Draws SpnormalEntity with GeckoLib's GeoEntityRenderer, which looks up geometry, texture and
 * animations through the single SpnormalModel built here.
 */
package net.mcreator.superredstonecrusadersturbo.client.renderer;

import net.mcreator.superredstonecrusadersturbo.entity.SpnormalEntity;
import net.mcreator.superredstonecrusadersturbo.entity.model.SpnormalModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SpnormalRenderer extends GeoEntityRenderer<SpnormalEntity> {
	public SpnormalRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SpnormalModel());
	}
}
