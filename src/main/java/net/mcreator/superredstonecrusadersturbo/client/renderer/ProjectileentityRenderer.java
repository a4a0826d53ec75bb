/*
 * Draws ProjectileentityEntity with GeckoLib: the renderer gets one ProjectileentityModel at
 * construction and resolves model, texture and animation resources through it for every projectile
 * it draws.
 */
package net.mcreator.superredstonecrusadersturbo.client.renderer;

import net.mcreator.superredstonecrusadersturbo.entity.ProjectileentityEntity;
import net.mcreator.superredstonecrusadersturbo.entity.model.ProjectileentityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ProjectileentityRenderer extends GeoEntityRenderer<ProjectileentityEntity> {
	public ProjectileentityRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ProjectileentityModel());
	}
}
