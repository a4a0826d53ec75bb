// Stand-in for Minecraft's Registry: entries by key; the mod asks it for the holder of a key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Registry<T> {
	Holder.Reference<T> m_246971_(ResourceKey<T> key);
}
