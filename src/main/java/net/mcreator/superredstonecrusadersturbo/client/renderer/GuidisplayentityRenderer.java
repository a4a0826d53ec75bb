/*
 * Draws GuidisplayentityEntity through GeckoLib's GeoEntityRenderer, which takes geometry, texture
 * and animation files from the GuidisplayentityModel created here, one model per renderer
 * instance.
 */
package net.mcreator.superredstonecrusadersturbo.client.renderer;

import net.mcreator.superredstonecrusadersturbo.entity.GuidisplayentityEntity;
import net.mcreator.superredstonecrusadersturbo.entity.model.GuidisplayentityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class GuidisplayentityRenderer extends GeoEntityRenderer<GuidisplayentityEntity> {
	public GuidisplayentityRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new GuidisplayentityModel());
	}
}
