/*
 * Draws TileentityEntity with GeckoLib; every tile drawn by this renderer shares the one
 * TileentityModel built here to find its geometry, texture and animations.
 */
package net.mcreator.superredstonecrusadersturbo.client.renderer;

import net.mcreator.superredstonecrusadersturbo.entity.TileentityEntity;
import net.mcreator.superredstonecrusadersturbo.entity.model.TileentityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TileentityRenderer extends GeoEntityRenderer<TileentityEntity> {
	public TileentityRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new TileentityModel());
	}
}
