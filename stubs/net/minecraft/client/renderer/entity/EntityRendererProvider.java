// Stand-in for Minecraft's EntityRendererProvider: makes the renderer for an entity type from the renderer context.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> create(Context context);

	public static class Context {
		public Context() {
		}
	}
}
