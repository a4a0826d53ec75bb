// Stand-in for Minecraft's SpriteSet: the frames of a particle, as its particles/<name>.json lists them.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public interface SpriteSet {
	/** The frame for an age within a lifetime, as the game picks it: frames spread evenly over the lifetime. */
	TextureAtlasSprite m_5819_(int age, int lifetime);
}
