// Stand-in for Minecraft's EntityRenderer: draws an entity; here it only describes, in one line, what would be drawn.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	protected EntityRenderer(EntityRendererProvider.Context context) {
	}

	/** One line describing what is drawn for the entity: its texture, which must exist on the classpath. */
	public String draw(T entity) {
		ResourceLocation texture = m_5478_(entity);
		return "texture=" + texture + (exists(texture) ? "" : " MISSING");
	}

	public static boolean exists(ResourceLocation resource) {
		return EntityRenderer.class.getClassLoader().getResource("assets/" + resource.getNamespace() + "/" + resource.getPath()) != null;
	}

	public abstract ResourceLocation m_5478_(T entity);
}
