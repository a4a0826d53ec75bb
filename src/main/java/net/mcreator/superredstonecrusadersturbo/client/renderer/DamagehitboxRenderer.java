package net.mcreator.superredstonecrusadersturbo.client.renderer;

import net.mcreator.superredstonecrusadersturbo.entity.DamagehitboxEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws nothing visible: the entity only carries its data, so its texture is the empty one.
 */
public class DamagehitboxRenderer extends EntityRenderer<DamagehitboxEntity> {
	public DamagehitboxRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(DamagehitboxEntity entity) {
		return new ResourceLocation("rc", "textures/entities/empty.png");
	}
}
