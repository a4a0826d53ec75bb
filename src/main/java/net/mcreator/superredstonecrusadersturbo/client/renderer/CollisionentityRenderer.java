package net.mcreator.superredstonecrusadersturbo.client.renderer;

import net.mcreator.superredstonecrusadersturbo.entity.CollisionentityEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws nothing visible: the entity only carries its data, so its texture is the empty one.
 */
public class CollisionentityRenderer extends EntityRenderer<CollisionentityEntity> {
	public CollisionentityRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(CollisionentityEntity entity) {
		return new ResourceLocation("rc", "textures/entities/empty.png");
	}
}
