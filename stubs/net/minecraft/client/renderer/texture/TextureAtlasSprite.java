// Stand-in for Minecraft's TextureAtlasSprite: one texture of an atlas, by its name.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record TextureAtlasSprite(ResourceLocation name) {
}
